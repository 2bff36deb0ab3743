/*
 * Robolectric tests drive the legal services of HomeAct the way a user does, through the Legal
 * helpers: they tap labels, type into fields and confirm dialogs, then check the screen on top,
 * toasts, started intents, saved preferences and the backend records that AppRunner serves.
 * Several steps load asynchronously, so Screen.until polls for the expected text or screen before
 * the test goes on. The chairperson mailbox and the lawyer messages button open the login page
 * first, so those tests call Legal.logIn on it and then tap again. The private helpers at the end
 * send the mailbox form, read a field's error and look up a saved mailbox record.
 */
package com.zenlenix.internetunion.legal_func;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.legal_func.ui.ChairPersonEmailFragment;
import com.zenlenix.internetunion.legal_func.ui.LawyerMassageFragment;
import com.zenlenix.internetunion.legal_func.ui.LawyerServiceListFragment;
import com.zenlenix.internetunion.legal_func.ui.LeaveMassageFragment;
import com.zenlenix.internetunion.legal_func.ui.LegalHomeFragment;
import com.zenlenix.internetunion.public_func.ui.CityChooseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legal services: the legal home, the 12351 hotline, the chairperson mailbox, the lawyer list. */
@RunWith(AppRunner.class)
public class LegalHomeTest {

    /**
     * Set by each test through Legal.openLegalHome before anything reads it.
     */
    HomeAct act;

    @Test
    public void legalHomeShowsBannerMenuTopLawyersAndNewsTabsAndItsMessagesButtonNeedsLogin() {
        act = Legal.openLegalHome();
        View home = Legal.screen(act);
        // The lawyer cards load after the home opens, so this waits for one of them before taking
        // a single snapshot of the texts.
        Screen.until(() -> Screen.texts(home).contains("律师：赵律师"));
        List<String> shown = Screen.texts(home);
        assertEquals("法律服务", Legal.title(act));
        assertTrue(shown.toString(), shown.containsAll(List.of("法律资讯第1期", "12351热线", "主席邮箱",
                "律师：赵律师", "律师：钱律师", "律师：孙律师", "刑事", "民事", "经济", "行政")));
        // 李律师 is missing from the home although the full list below finds a 李律师 under 劳动争议, so the
        // home shows only some of the lawyers.
        assertFalse(shown.toString(), shown.contains("律师：李律师"));

        Screen.tap(home, "民事");
        // Switching the news tab to 民事 reloads the news list, and the test waits for that tab's
        // first item to appear.
        Screen.until(() -> Screen.texts(home).contains("民事法律资讯第1期"));

        // Without a login, the messages button leads to the login page, which Legal.logIn asserts
        // is on top.
        Legal.tapRight(act);
        Legal.logIn(act, "zhangsan");
        // After the login the legal home is on top again, and the same button now opens the
        // messages screen.
        Legal.tapRight(act);
        assertTrue(String.valueOf(Legal.top(act)), Legal.top(act) instanceof LawyerMassageFragment);
        assertTrue(Screen.texts(Legal.screen(act)).containsAll(List.of("消息", "聊天列表", "预约记录")));
    }

    @Test
    public void hotlineKeepsTheDraftGatesSubmitOnTheCheckboxAndDialsTheDeviceDialer() {
        act = Legal.openLegalHome();
        Screen.tap(Legal.screen(act), "12351热线");
        assertTrue(Legal.top(act) instanceof LeaveMassageFragment);
        View page = Legal.screen(act);
        Legal.type(page, R.id.Legal_LeaveMess_EDT, "单位拖欠工资三个月");
        // Typing alone stores the draft under the preference key IU_LE_MESS; the test polls until
        // the stored text matches.
        Screen.until(() -> "单位拖欠工资三个月".equals(SPCenter.getInstance().getDefaultSP().getString("IU_LE_MESS", "")));
        Screen.tap(page, "拨打12351热线");
        // The dial button first asks for confirmation in a dialog, and only tapping its OK button
        // produces the dial intent.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // Robolectric records the started activity instead of running a dialer, so the intent can
        // be read back here.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12351", dial.getDataString());

        act.onBackPressed();
        Screen.settle();
        Screen.tap(Legal.screen(act), "12351热线");
        page = Legal.screen(act);
        // Going back and opening the hotline again brings the draft back from the preference.
        assertEquals("单位拖欠工资三个月", ((EditText) page.findViewById(R.id.Legal_LeaveMess_EDT)).getText().toString());
        View submit = page.findViewById(R.id.Legal_LeaveMess_Btn);
        // Legal.touch sends real touch events, which a button that is not clickable ignores, so
        // the page stays while the agreement box is unticked.
        Legal.touch(submit);
        assertTrue(Legal.top(act) instanceof LeaveMassageFragment);
        Screen.tap(page, "我已阅读并同意留言须知");
        // With the agreement ticked, the same touch submits, shows the success toast and returns
        // to the legal home.
        Legal.touch(submit);
        assertEquals("留言提交成功，请耐心等候回复", ShadowToast.getTextOfLatestToast());
        assertTrue(Legal.top(act) instanceof LegalHomeFragment);
    }

    @Test
    public void chairpersonMailboxNeedsLoginChecksEachFieldThenSavesTheGuestbookMessage() {
        act = Legal.openLegalHome();
        // The first tap leads to the login page because no one is signed in; after the login the
        // second tap opens the mailbox.
        Screen.tap(Legal.screen(act), "主席邮箱");
        Legal.logIn(act, "zhangsan");
        Screen.tap(Legal.screen(act), "主席邮箱");
        assertTrue(Legal.top(act) instanceof ChairPersonEmailFragment);
        View page = Legal.screen(act);
        Spinner type = page.findViewById(R.id.Book_Type);

        // The checks run one at a time in a fixed order: category toast, then the phone, email,
        // email format, subject and content field errors.
        send(act);
        assertEquals("请填写分类", ShadowToast.getTextOfLatestToast());
        type.setSelection(2);
        send(act);
        assertEquals("联系方式不能为空", error(page, R.id.Book_Phone));
        Legal.type(page, R.id.Book_Phone, "13900000002");
        send(act);
        assertEquals("邮件地址不能为空", error(page, R.id.Book_Email));
        // An address without @ is caught by the format check; the next line's address passes it.
        Legal.type(page, R.id.Book_Email, "zhangsan.example.org");
        send(act);
        assertEquals("邮件格式不正确", error(page, R.id.Book_Email));
        Legal.type(page, R.id.Book_Email, "zhangsan@example.org");
        send(act);
        assertEquals("主题不能为空", error(page, R.id.Book_Theme));
        Legal.type(page, R.id.Book_Theme, "食堂卫生");
        send(act);
        assertEquals("内容不能为空", error(page, R.id.Book_Content));
        // A send that fails a check saves nothing in the guestbooks collection.
        assertNull(guestbook("食堂卫生"));

        Legal.type(page, R.id.Book_Content, "建议每周检查一次职工食堂的卫生。");
        send(act);
        Screen.until(() -> Legal.top(act) instanceof LegalHomeFragment);
        assertEquals("发送成功，请耐心等待回复", ShadowToast.getTextOfLatestToast());
        // The record is found by its workunit field, which holds the subject typed into
        // Book_Theme.
        JsonObject saved = guestbook("食堂卫生");
        assertEquals("建议每周检查一次职工食堂的卫生。", saved.get("content").getAsString());
        // The stored type is the spinner position chosen above, saved as the text 2.
        assertEquals("2", saved.get("type").getAsString());
        assertEquals("13900000002", saved.get("phone").getAsString());
        assertEquals("zhangsan@example.org", saved.get("email").getAsString());
        // No name is typed on this form; the saved name 张三 belongs to the zhangsan login.
        assertEquals("张三", saved.get("name").getAsString());
    }

    /** The mailbox text typed just before leaving comes back on reopening; once sent, the draft is gone. */
    @Test
    public void chairpersonMailboxKeepsTheDraftWhenLeftAtOnceAndDropsItOnceSent() {
        act = Legal.openLegalHome();
        Screen.tap(Legal.screen(act), "主席邮箱");
        Legal.logIn(act, "zhangsan");
        Screen.tap(Legal.screen(act), "主席邮箱");
        Legal.type(Legal.screen(act), R.id.Book_Content, "建议增设职工书屋。");
        // Leaving right after typing keeps the content as a draft for the next visit.
        act.onBackPressed();
        Screen.settle();
        Screen.tap(Legal.screen(act), "主席邮箱");
        View page = Legal.screen(act);
        assertEquals("建议增设职工书屋。", ((EditText) page.findViewById(R.id.Book_Content)).getText().toString());

        ((Spinner) page.findViewById(R.id.Book_Type)).setSelection(1);
        Legal.type(page, R.id.Book_Phone, "13900000002");
        Legal.type(page, R.id.Book_Email, "zhangsan@example.org");
        Legal.type(page, R.id.Book_Theme, "职工书屋");
        send(act);
        Screen.until(() -> Legal.top(act) instanceof LegalHomeFragment);
        Screen.tap(Legal.screen(act), "主席邮箱");
        // A successful send clears the draft, so reopening shows an empty content field.
        assertEquals("", ((EditText) Legal.screen(act).findViewById(R.id.Book_Content)).getText().toString());
    }

    @Test
    public void lawyerListPagesToTheEndAndFiltersByFieldAndCity() {
        act = Legal.openLegalHome();
        Screen.until(() -> Screen.texts(Legal.screen(act)).contains("律师：赵律师"));
        Screen.tap(Legal.screen(act), "更多 >");
        assertTrue(Legal.top(act) instanceof LawyerServiceListFragment);
        View page = Legal.screen(act);
        assertEquals("服务律师", Legal.title(act));
        // The first load fills the list with 10 rows.
        Screen.until(() -> Legal.rowCount(page) == 10);
        Legal.scrollToEnd(page);
        // Scrolling to the end loads another page; 13 rows in all means that page held 3.
        Screen.until(() -> Legal.rowCount(page) == 13);
        Legal.scrollToEnd(page);
        // A further scroll past the last page adds no rows.
        assertEquals("no page after the last", 13, Legal.rowCount(page));

        Screen.tap(page, "擅长范围 ▾");
        // The field filter opens as a ListView dropdown, so the row is chosen through an item
        // click, not a plain tap.
        Legal.tapRow(page, "劳动争议");
        Screen.until(() -> Legal.rowCount(page) == 2);
        assertTrue(Screen.texts(page).containsAll(List.of("律师：赵律师", "律师：李律师")));

        // The province label opens the city chooser, and picking a city returns to the list with
        // the new city in place.
        Screen.tap(page, "江西省");
        assertTrue(Legal.top(act) instanceof CityChooseFragment);
        Screen.tap(Legal.screen(act), "南昌市");
        assertTrue(Legal.top(act) instanceof LawyerServiceListFragment);
        // Field and city filters apply together: 劳动争议 in 南昌市 leaves one lawyer.
        Screen.until(() -> Legal.rowCount(page) == 1);
        assertTrue(Screen.texts(page).containsAll(List.of("南昌市", "劳动争议 ▾", "律师：赵律师")));
    }

    /**
     * Sending takes two steps: the top bar's right button, then 发送 in the dialog it opens.
     */
    private static void send(HomeAct act) {
        Legal.tapRight(act);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screen.tap(dialog.getWindow().getDecorView(), "发送");
    }

    /**
     * Null when the field shows no error, so tests can tell a passed check from a failed one.
     */
    private static String error(View page, int id) {
        CharSequence e = ((EditText) page.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Scans every guestbook record and returns the first whose workunit equals the subject, or
     * null when none matches.
     */
    private static JsonObject guestbook(String theme) {
        for (JsonElement e : Legal.table("guestbooks"))
            if (theme.equals(e.getAsJsonObject().get("workunit").getAsString())) return e.getAsJsonObject();
        return null;
    }
}
