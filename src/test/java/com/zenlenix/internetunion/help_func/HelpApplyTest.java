/*
 * Drives the three-page hardship-record application under Robolectric, against the test backend
 * that the runner serves. Each test reaches page 1 through the help home and a login. It then
 * fills or checks fields with the HelpUi helpers, and asserts either the toast or field error that
 * a check raises, or the record row that the save leaves in the backend. Every test starts and
 * ends with clearRecord, so existData answers as for a first application unless a test seeds a
 * record. The one test that blanks the user's personType restores it in a finally block, because
 * later tests rely on it.
 */
package com.zenlenix.internetunion.help_func;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.help_func.ui.DiffChildListFragment;
import com.zenlenix.internetunion.help_func.ui.HelpApply2Fragment;
import com.zenlenix.internetunion.help_func.ui.HelpApply3Fragment;
import com.zenlenix.internetunion.help_func.ui.HelpApplyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.zenlenix.internetunion.help_func.HelpUi.check;
import static com.zenlenix.internetunion.help_func.HelpUi.choose;
import static com.zenlenix.internetunion.help_func.HelpUi.error;
import static com.zenlenix.internetunion.help_func.HelpUi.pick;
import static com.zenlenix.internetunion.help_func.HelpUi.tap;
import static com.zenlenix.internetunion.help_func.HelpUi.tapId;
import static com.zenlenix.internetunion.help_func.HelpUi.text;
import static com.zenlenix.internetunion.help_func.HelpUi.texts;
import static com.zenlenix.internetunion.help_func.HelpUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 困难建档: the three application pages, their pickers and checks, and the save. */
@RunWith(AppRunner.class)
public class HelpApplyTest {

    /**
     * Clears before each test so that a record left by an earlier failed test cannot turn page 1
     * into the edit of an existing record.
     */
    @Before
    public void before() {
        HelpUi.clearRecord();
    }

    /**
     * Clears afterwards as well, so that other test classes sharing the backend see no record from
     * here.
     */
    @After
    public void after() {
        HelpUi.clearRecord();
    }

    /** 困难帮扶 → 困难建档 → login as zhangsan, who has no record yet → 困难建档 again: page 1 of a new application. */
    static HomeAct page1() {
        // Clearing here makes page1 open a new application even when a caller runs it without this
        // class's @Before.
        HelpUi.clearRecord();
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        // With no one logged in, the first tap meets the login gate; only the second tap, made
        // after login, reaches the application.
        tap(act, "困难建档");
        HelpUi.login(act, "zhangsan");
        tap(act, "困难建档");
        // onTop waits until the first page's fragment is the one showing, so callers can fill
        // fields straight away.
        HelpUi.onTop(act, HelpApplyFragment.class);
        return act;
    }

    /**
     * Fills every field page 1 requires for a member with a contract. Marital status is a
     * parameter because later checks depend on it; for example, 未婚 forbids 子女上学 as a secondary
     * reason on page 3.
     */
    static void fillPage1(HomeAct act, String marital) {
        pick(act, R.id.Diff_DiffType, "低保户");
        pick(act, R.id.Diff_Health, "健康");
        pick(act, R.id.Diff_ContractPeriod, "一至三年");
        // The contract date is chosen in a date dialog, and sureDate accepts its preset value.
        tapId(act, R.id.Diff_ContractCreated);
        HelpUi.sureDate(act);
        // Housing type is a two-level choice: first the group, then the item inside it.
        tapId(act, R.id.Diff_HouseType);
        choose(act, "自有住房", "商品房");
        pick(act, R.id.Diff_ModelWorkerType, "非劳模");
        pick(act, R.id.Diff_MaryStatus, marital);
    }

    /**
     * Types a monthly income of 3000 and other yearly income of 2000, which page 2 turns into the
     * yearly family income asserted as 38000.00.
     */
    static void fillPage2(HomeAct act) {
        tapId(act, R.id.Diff_2_HospSave);
        check(act, "城镇职工医保");
        type(act, R.id.Diff_2_HouseAddr, "南昌市东湖区民德路12号");
        tapId(act, R.id.Diff_2_IndustryOwned);
        choose(act, "制造业", "机械制造");
        type(act, R.id.Diff_2_MakeMoneyMouth, "3000");
        type(act, R.id.Diff_2_MakeMoneyOtherYear, "2000");
        tapId(act, R.id.Diff_2_MainPoorReason);
        choose(act, "因失业收入低", "收入低");
        tapId(act, R.id.Diff_2_Area);
        tap(act, "南昌市");
    }

    @Test
    public void threePagesWithTheirPickersSaveTheRecordThatExistDataThenGivesBack() {
        HomeAct act = page1();
        // Page 1 prefills name, gender, birth date and person type from the logged-in member
        // before anything is typed. 合同期限 shows because this member has a person type set.
        HelpUi.waitFor(act, "张三", "男", "1990-01-01", "农民工", "合同期限");
        fillPage1(act, "已婚");
        HelpUi.waitFor(act, "低保户", "商品房", "一至三年");
        tap(act, "下一步");
        HelpUi.onTop(act, HelpApply2Fragment.class);

        fillPage2(act);
        HelpUi.waitFor(act, "城镇职工医保", "机械制造", "收入低", "南昌市");
        // family income: 3000 × 12 + 2000; per head and month: / (1 × 12)
        assertEquals("38000.00", text(act, R.id.Diff_2_MakeMoneyFamilyYear));
        // 38000 / 12 = 3166.666…, which the field shows rounded to two decimals as 3166.67.
        assertEquals("3166.67", text(act, R.id.Diff_MakeMoneyFamilyMouth));
        tap(act, "下一步");
        HelpUi.onTop(act, HelpApply3Fragment.class);

        // The secondary-reason picker is a multi-choice list; check ticks entries by their text,
        // and the field then shows the picked text.
        tapId(act, R.id.Diff_3_OtherPoorReason);
        check(act, "家庭成员大病");
        assertEquals("家庭成员大病", text(act, R.id.Diff_3_OtherPoorReason));
        pick(act, R.id.Diff_3_BankName, "中国银行");
        type(act, R.id.Diff_3_BankChildCompany, "东湖支行");
        type(act, R.id.Diff_3_BankCardNum, "6217001234567890");
        // Success shows twice: as the toast, and as the switch to the member and attachment list.
        tap(act, "保存");
        HelpUi.toastIs("保存成功");
        HelpUi.onTop(act, DiffChildListFragment.class);

        // The assertions below read the saved row from the backend. Picker choices arrive there as
        // the codes or ids of their options, not their texts, and the derived yearly income is
        // stored exactly as shown.
        JSONObject dw = HelpUi.record();
        assertEquals("张三", dw.getString("workerName"));
        assertEquals("2", dw.getString("fileType"));
        assertEquals("1", dw.getString("gender"));
        assertEquals("2", dw.getString("contractPeriod"));
        assertEquals("880000000000000250", dw.getString("housingType"));
        assertEquals("431596144930328576", dw.getString("medicalStatus"));
        assertEquals("880000000000000213", dw.getString("industryOwned"));
        assertEquals("10080", dw.getString("administraDivision"));
        assertEquals("438392376755490816", dw.getString("difficultReason"));
        assertEquals("38000.00", dw.getString("annualIn"));
        assertEquals("2", dw.getString("secondReason"));
        assertEquals("3", dw.getString("openingBank"));
        assertEquals("6217001234567890", dw.getString("bankcardNum"));
        // 5 is the status the other tests seed for an editable record.
        assertEquals("5", dw.getString("approvalStatus"));

        // existData now answers 200 with the saved record: page 1 opens it, with the way to its members
        tap(act, "上一步");
        tap(act, "困难建档");
        HelpUi.onTop(act, HelpApplyFragment.class);
        // 成员及附件 shows only when page 1 opens a saved record; the new-application test in
        // HelpHomeTest asserts it is absent.
        HelpUi.waitFor(act, "成员及附件");
        HelpUi.waitFor(act, "低保户");
    }

    @Test
    public void eachPageStopsOnItsChecksWithTheirMessages() {
        HomeAct act = page1();
        // page 1: required fields, illness type, phone
        tap(act, "下一步");
        HelpUi.toastIs("还有未填写内容");
        fillPage1(act, "未婚");
        // Health 疾病 makes the illness type required; switching back to 健康 drops that demand.
        pick(act, R.id.Diff_Health, "疾病");
        tap(act, "下一步");
        HelpUi.toastIs("未填写疾病类别");
        pick(act, R.id.Diff_Health, "健康");
        // A five-digit phone fails the format check, and the message shows as an error on the
        // field rather than as a toast.
        type(act, R.id.Diff_Phone, "12345");
        tap(act, "下一步");
        assertEquals("手机号码格式错误", String.valueOf(error(act, R.id.Diff_Phone)));
        // An empty phone passes the format check but then trips the rule that either the phone or
        // the other contact must be given.
        type(act, R.id.Diff_Phone, "");
        tap(act, "下一步");
        HelpUi.toastIs("“手机号码”和“其他联系方式”其中一项必填");
        // After a failed check, page 1 must still be the one on top.
        HelpUi.onTop(act, HelpApplyFragment.class);
        type(act, R.id.Diff_Phone, "13800000001");
        tap(act, "下一步");

        // page 2: postal code, single parent, the "other" reason's text
        HelpUi.onTop(act, HelpApply2Fragment.class);
        fillPage2(act);
        // Four digits break the six-digit postal code rule.
        type(act, R.id.Diff_2_Code, "3300");
        tap(act, "下一步");
        assertEquals("格式不正确,邮政编码格式为6位数字", String.valueOf(error(act, R.id.Diff_2_Code)));
        HelpUi.onTop(act, HelpApply2Fragment.class);
        type(act, R.id.Diff_2_Code, "330000");
        // Ticking single parent clashes with the 未婚 status set on page 1; the second tap unticks
        // it so that the next check can be reached.
        tapId(act, R.id.Diff_2_Single);
        tap(act, "下一步");
        HelpUi.toastIs("选中单亲家庭，户主婚姻状态必须为“离异或丧偶”");
        tapId(act, R.id.Diff_2_Single);
        tapId(act, R.id.Diff_2_MainPoorReason);
        // Choosing the "other" reason makes its text field required. Once the text is typed, the
        // main reason goes back to 收入低 so that page 3 can test a clash with it.
        choose(act, "其他", "其他（需文字描述）");
        tap(act, "下一步");
        HelpUi.toastIs("其他（需要文字描述）项不能为空");
        type(act, R.id.Diff_2_OtherReason, "家中房屋失火");
        tapId(act, R.id.Diff_2_MainPoorReason);
        choose(act, "因失业收入低", "收入低");
        tap(act, "下一步");

        // page 3: bank card, a secondary reason that 未婚 excludes, one equal to the main reason
        HelpUi.onTop(act, HelpApply3Fragment.class);
        // A three-digit card number fails the bank card check, whose message comes from a string
        // resource.
        type(act, R.id.Diff_3_BankCardNum, "123");
        tap(act, "保存");
        assertEquals(act.getString(R.string.ERR_BANKCARD_ERR), String.valueOf(error(act, R.id.Diff_3_BankCardNum)));
        type(act, R.id.Diff_3_BankCardNum, "6217001234567890");
        pick(act, R.id.Diff_3_BankName, "中国银行");
        tapId(act, R.id.Diff_3_OtherPoorReason);
        // 子女上学 breaks the 未婚 rule from page 1. The next pick includes 收入低, the main reason from
        // page 2, so the duplicate-reason check fires instead.
        check(act, "子女上学");
        tap(act, "保存");
        HelpUi.toastIs("户主婚姻状态为“未婚”,次要致困原因不允许为“子女上学'");
        tapId(act, R.id.Diff_3_OtherPoorReason);
        check(act, "子女上学", "收入低");
        tap(act, "保存");
        HelpUi.toastIs("次要致困不允许存在和主要致困相同的原因");
        HelpUi.onTop(act, HelpApply3Fragment.class);
        // No save got past the checks, so the backend holds no record.
        assertNull(HelpUi.record());
    }

    @Test
    public void aFarmerWithoutPersonTypeFillsTheJobBlockPage1ShowsAndGoesOn() {
        // personType is blanked before page1 logs in, so page 1 shows the job block in place of
        // the contract fields.
        HelpUi.setUserField("personType", null);
        try {
            HomeAct act = page1();
            HelpUi.waitFor(act, "工作状态");
            assertFalse(texts(act).contains("合同期限"));
            pick(act, R.id.Diff_DiffType, "低保户");
            pick(act, R.id.Diff_Health, "健康");
            pick(act, R.id.Diff_JobStatus, "在岗");
            tapId(act, R.id.Diff_JobJoinTime);
            HelpUi.sureDate(act);
            tapId(act, R.id.Diff_HouseType);
            choose(act, "自有住房", "商品房");
            pick(act, R.id.Diff_ModelWorkerType, "非劳模");
            tap(act, "下一步");
            HelpUi.onTop(act, HelpApply2Fragment.class);
            // The draft holds page 1's data for the later pages. Without a person type it carries
            // fileType 1, against 2 in the first test's saved record, and the 在岗 job status
            // becomes workingCondition 1.
            String draft = HelpUi.draft();
            assertTrue(draft, draft.contains("\"fileType\":\"1\"") && draft.contains("\"workingCondition\":\"1\""));
        } finally {
            // Restored in finally so that a failed assertion cannot leave later tests with a user
            // who lacks personType.
            HelpUi.setUserField("personType", "1");
        }
    }

    @Test
    public void aSavedOtherReasonKeepsItsEditedDescriptionWhenTheReasonIsNotPickedAgain() {
        // Seeds an editable record (status 5), then sets the "other" main reason and its
        // description on the last row of the table, the one just seeded, so that page 2 opens with
        // both.
        HelpUi.seedRecord("910000000000000301", "5");
        JsonArray t = HelpUi.table("difficultWorkers");
        JsonObject saved = t.get(t.size() - 1).getAsJsonObject();
        saved.addProperty("difficultReason", "438390645934002176");
        saved.addProperty("otherMatters", "家中房屋失火");
        HomeAct act = Screen.launch();
        HelpUi.openHelp(act);
        tap(act, "困难建档");
        HelpUi.login(act, "zhangsan");
        tap(act, "困难建档");
        HelpUi.waitFor(act, "成员及附件");
        // Opening a saved record still requires page 1's fields to pass, so they are filled again.
        fillPage1(act, "已婚");
        tap(act, "下一步");
        HelpUi.onTop(act, HelpApply2Fragment.class);
        // The saved description is loaded into page 2's text field.
        assertEquals("家中房屋失火", text(act, R.id.Diff_2_OtherReason));
        tapId(act, R.id.Diff_2_HospSave);
        check(act, "城镇职工医保");
        tapId(act, R.id.Diff_2_IndustryOwned);
        choose(act, "制造业", "机械制造");
        tapId(act, R.id.Diff_2_Area);
        tap(act, "南昌市");
        // Only the text is edited and the main reason is not picked again, yet the save must still
        // send the edited description.
        type(act, R.id.Diff_2_OtherReason, "家中房屋漏雨");
        tap(act, "下一步");
        HelpUi.onTop(act, HelpApply3Fragment.class);
        tap(act, "保存");
        HelpUi.toastIs("保存成功");
        assertEquals("家中房屋漏雨", HelpUi.record().getString("otherMatters"));
    }
}
