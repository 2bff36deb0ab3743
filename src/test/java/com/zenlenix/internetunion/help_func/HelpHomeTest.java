/*
 * Checks the help home screen and its two entries, record application and approval flow, under
 * Robolectric against the test backend. Each test launches the app, opens the help home, and
 * follows taps through login to the screen the entry leads to, waiting on texts and on the
 * fragment on top. The approval status of a record seeded beforehand decides where the application
 * entry lands. Records are cleared before and after each test. The test that points the HTTP
 * client at an unreachable address restores the saved base URL in a finally block.
 */
package com.zenlenix.internetunion.help_func;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.help_func.ui.DiffApplyProgressFragment;
import com.zenlenix.internetunion.help_func.ui.DiffInfoShowFragment;
import com.zenlenix.internetunion.help_func.ui.HelpApplyFragment;
import com.zenlenix.internetunion.help_func.ui.HelpHomeFragment;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;


import static com.zenlenix.internetunion.help_func.HelpUi.tap;
import static com.zenlenix.internetunion.help_func.HelpUi.texts;
import static org.junit.Assert.assertFalse;

/** The 困难帮扶 home, the 困难建档 entry and 审批流程. */
@RunWith(AppRunner.class)
public class HelpHomeTest {

    /**
     * Clearing first means existData finds no record unless the test seeds one.
     */
    @Before
    public void before() {
        HelpUi.clearRecord();
    }

    /**
     * Clears afterwards too, so later classes start without this class's records.
     */
    @After
    public void after() {
        HelpUi.clearRecord();
    }

    @Test
    public void homeShowsBannerTilesAndNoticesAndANoticeOpensItsArticle() {
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        HelpUi.onTop(act, HelpHomeFragment.class);
        // the banner (3 articles of category 35, with its "1/3" indicator), the two tiles, the notice list
        HelpUi.waitFor(act, "困难帮扶", "1/3", "困难建档", "审批流程", "帮扶公示",
                "帮扶公示第1期", "帮扶公示第2期", "帮扶公示第3期");
        // Tapping a notice row opens the article detail, whose source line names the notice
        // category.
        tap(act, "帮扶公示第2期");
        HelpUi.onTop(act, NewsDetailFragment.class);
        HelpUi.waitFor(act, "帮扶公示第2期", "来源：帮扶公示", "2026-11-26 09:30:00");
    }

    @Test
    public void applyingNeedsLoginThenAFirstApplicationOpensItsFirstPage() {
        HelpUi.clearRecord();
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        tap(act, "困难建档");
        // Without a login, the entry shows the login page first; after login the app returns to
        // the help home, not to the application.
        HelpUi.onTop(act, LoginPageFragment.class);
        HelpUi.login(act, "zhangsan");
        HelpUi.onTop(act, HelpHomeFragment.class);
        tap(act, "困难建档");
        HelpUi.onTop(act, HelpApplyFragment.class);
        HelpUi.waitFor(act, "困难建档", "张三", "东湖区机械厂工会", "下一步");
        // A new application has no saved record, so page 1 offers no link to members and
        // attachments.
        assertFalse(texts(act).contains("成员及附件"));
    }

    @Test
    public void aMemberWithoutTheFarmerFieldGetsTheCodesMessage() {
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        tap(act, "困难建档");
        // This account lacks the farmer-worker field, so the entry stops with a toast and the help
        // home stays on top.
        HelpUi.login(act, "lisi");
        tap(act, "困难建档");
        HelpUi.toastIs("个人信息不完善，请联系所在工会管理员补充是否是农民工字段");
        HelpUi.onTop(act, HelpHomeFragment.class);
    }

    @Test
    public void existDataOpensAnEditableRecordOn200AndTheReadOnlyOneOn400() {
        // Status 5 makes existData answer 200, which opens page 1 of the editable record with its
        // link to members and attachments.
        HelpUi.seedRecord("910000000000000201", "5");
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        tap(act, "困难建档");
        HelpUi.login(act, "zhangsan");
        tap(act, "困难建档");
        HelpUi.onTop(act, HelpApplyFragment.class);
        HelpUi.waitFor(act, "成员及附件", "低保户", "下一步");
        act.onBackPressed();
        com.zenlenix.internetunion.Screen.settle();

        // A second record is seeded with status 1, and the next tap opens the read-only view
        // instead of page 1.
        HelpUi.seedRecord("910000000000000202", "1");
        tap(act, "困难建档");
        HelpUi.onTop(act, DiffInfoShowFragment.class);
        HelpUi.waitFor(act, "查看户主信息", "张三", "低保户");
    }

    @Test
    public void approvalFlowNeedsLoginThenListsTheRecordsAuditSteps() {
        HelpUi.seedRecord("910000000000001301", "1");
        HelpUi.seed("auditLogs", "{\"id\":910000000000001399,\"dwId\":\"910000000000001301\",\"workerName\":\"张三\","
                + "\"auditState\":\"1\",\"reason\":\"材料齐全\",\"remarks\":\"转区总工会审批\",\"createDate\":\"2026-12-01 10:00:00\"}");
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        tap(act, "审批流程");
        HelpUi.onTop(act, LoginPageFragment.class);
        HelpUi.login(act, "zhangsan");
        tap(act, "审批流程");
        HelpUi.onTop(act, DiffApplyProgressFragment.class);
        HelpUi.waitFor(act, "审批流程", "2026-12-01 10:00:00", "户主：张三", "审批状态：审核通过", "审批意见：材料齐全",
                "备注：转区总工会审批");
    }

    @Test
    public void approvalFlowShownWithoutNetworkListsTheStepsOnRetry() {
        HelpUi.seedRecord("910000000000001401", "1");
        HelpUi.seed("auditLogs", "{\"id\":910000000000001499,\"dwId\":\"910000000000001401\",\"workerName\":\"张三\","
                + "\"auditState\":\"1\",\"reason\":\"材料齐全\",\"createDate\":\"2026-12-02 10:00:00\"}");
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        tap(act, "审批流程");
        HelpUi.login(act, "zhangsan");
        // The base URL is kept so that the finally block can put it back whatever happens.
        String server = EasyHttp.getInstance().getBaseUrl();
        try {
            // Nothing listens on port 1 of the loopback address, so the request fails and the
            // screen shows its retry text.
            EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1/api/");
            tap(act, "审批流程");
            HelpUi.waitFor(act, "网络异常，点击重试");
        } finally {
            EasyHttp.getInstance().setBaseUrl(server);
        }
        // The retry runs with the real base URL again: it lists the seeded audit log, and the
        // retry text goes away.
        tap(act, "网络异常，点击重试");
        HelpUi.waitFor(act, "户主：张三", "审批状态：审核通过", "审批意见：材料齐全");
        HelpUi.gone(act, "网络异常，点击重试");
    }
}
