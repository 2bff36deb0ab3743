/*
 * Robolectric tests cover membership application from the 我 tab: checking the phone number, the
 * four-page wizard with its per-page checks and submission, and the join and transfer query with
 * its keyword history. The phone page leads either to the wizard (RegistPageFragment with its page
 * fragments as children) or, for a phone that has already applied, to the query screen
 * (UnionAuditFragment). Tests find each page through wizardPage or Mine.screen, fill it with the
 * step helpers and press its next button, then check field errors, toasts, saved preferences and
 * the userApplies records in the backend. Backend answers arrive asynchronously, so Screen.until
 * waits for them.
 */
package com.zenlenix.internetunion.mine_func;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.mine_func.ui.JobInfoFragment;
import com.zenlenix.internetunion.mine_func.ui.MoreInfoFragment;
import com.zenlenix.internetunion.mine_func.ui.RegistConfirmVerifFragment;
import com.zenlenix.internetunion.mine_func.ui.RegistPageFragment;
import com.zenlenix.internetunion.mine_func.ui.UnionAuditFragment;
import com.zenlenix.internetunion.mine_func.ui.UnionChooseFragment;
import com.zenlenix.internetunion.mine_func.ui.UnionSearchFragment;
import com.zenlenix.internetunion.mine_func.ui.UserInfoFragment;
import com.zenlenix.internetunion.union_func.ui.AreaSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Random;

import static com.zenlenix.internetunion.mine_func.Mine.*;
import static org.junit.Assert.*;

@RunWith(AppRunner.class)
public class MemberApplyTest {

    /** 会员申请 with a phone nobody has applied with nor registered opens the four-page wizard. */
    @Test
    public void unknownPhoneOpensTheApplicationWizard() {
        HomeAct act = Screen.launch();
        View page = phonePage(act);
        type(page, R.id.Union__Phone_Confirm_Phone, newPhone());
        click(page, R.id.Union_Phone_Confirm_NextBtn);
        // The phone check calls the backend, so the test waits until the wizard screen exists.
        Screen.until(() -> screen(act, RegistPageFragment.class) != null);
        assertNotNull(wizardPage(act, UnionChooseFragment.class));
    }

    /** Checks: empty and malformed phone; applied (audit passed) → the join query; registered; frozen. */
    @Test
    public void phoneCheckBranches() {
        HomeAct act = Screen.launch();
        View page = phonePage(act);
        // An empty phone fails before any request, so its error can be read at once.
        click(page, R.id.Union_Phone_Confirm_NextBtn);
        assertEquals("不能为空", error(page, R.id.Union__Phone_Confirm_Phone));
        // Ten digits not starting with 1 fail the local format check.
        type(page, R.id.Union__Phone_Confirm_Phone, "2380000000");
        click(page, R.id.Union_Phone_Confirm_NextBtn);
        assertEquals("手机号码格式不正确", error(page, R.id.Union__Phone_Confirm_Phone));

        type(page, R.id.Union__Phone_Confirm_Phone, "13800000001");
        click(page, R.id.Union_Phone_Confirm_NextBtn);
        // From here the answers come from the backend, so the test waits for an error to appear
        // before reading it.
        Screen.until(() -> error(page, R.id.Union__Phone_Confirm_Phone) != null);
        assertEquals("该账号已被注册，请更换手机号注册或联系管理员处理", error(page, R.id.Union__Phone_Confirm_Phone));

        type(page, R.id.Union__Phone_Confirm_Phone, "13800000004");
        click(page, R.id.Union_Phone_Confirm_NextBtn);
        Screen.until(() -> error(page, R.id.Union__Phone_Confirm_Phone) != null);
        assertEquals("该帐号处于冻结状态，请联系管理员处理或更换手机号注册", error(page, R.id.Union__Phone_Confirm_Phone));

        type(page, R.id.Union__Phone_Confirm_Phone, "13800000003");
        click(page, R.id.Union_Phone_Confirm_NextBtn);
        // A phone that already applied skips the wizard and opens the query screen with that
        // application, showing 赵六.
        Screen.until(() -> screen(act, UnionAuditFragment.class) != null
                && Screen.texts(screen(act, UnionAuditFragment.class)).contains("赵六"));
        assertNull(screen(act, RegistPageFragment.class));
    }

    /** The four pages filled as a user does, submitted; the wizard closes and the join query finds it. */
    @Test
    public void applicationWizardSubmitsAndTheJoinQueryFindsIt() {
        HomeAct act = Screen.launch();
        String phone = newPhone();
        // A fresh random phone takes the unknown-phone branch into the wizard.
        openWizard(act, phone);

        fillUnionPage(act);
        click(wizardPage(act, UnionChooseFragment.class), R.id.Union_Join_StepOne_Btn);
        fillPersonPage(act, "孙七", idNumber());
        click(wizardPage(act, UserInfoFragment.class), R.id.Union_Join_StepTwo_NextBtn);
        fillJobPage(act);
        click(wizardPage(act, JobInfoFragment.class), R.id.Union_Join_StepThree_NextBtn);
        // After page three the first three pages are stored together under IU_RE_STEPONE, and the
        // draft holds a value from each of them.
        String draft = prefs().getString("IU_RE_STEPONE", "");
        assertTrue(draft, draft.contains("南昌市总工会") && draft.contains("孙七") && draft.contains("南昌市第九中学"));

        View more = wizardPage(act, MoreInfoFragment.class);
        type(more, R.id.Union_Join_StepFive_Pwd, "abc12345");
        type(more, R.id.Union_Join_StepFive_ContrimPwd, "abc12345");
        click(more, R.id.Union_Join_StepFive_NextBtn);
        // Submitting closes the whole wizard, which is why the test waits for RegistPageFragment
        // to be gone.
        Screen.until(() -> screen(act, RegistPageFragment.class) == null);
        assertEquals("入会成功，等待工会审核!", toast());
        // The new application record is found by the phone used, and its type is stored as the
        // text 1.
        Object saved = record("userApplies", "phone", phone);
        assertEquals("孙七", field(saved, "name"));
        assertEquals("1", field(saved, "type"));
        // The default x makes a missing key fail here, so the app must have stored an empty
        // string, not removed the key.
        assertEquals("", prefs().getString("IU_RE_STEPONE", "x"));

        act.onBackPressed();
        Screen.settle();
        // Back on the 我 tab, a search by the new phone lists the application with the 待审核 status.
        View audit = search(act, phone);
        Screen.until(() -> Screen.texts(audit).contains("孙七"));
        assertTrue(Screen.texts(audit).contains(phone));
        assertTrue(Screen.texts(audit).toString(), Screen.texts(audit).stream().anyMatch(t -> t.contains("待审核")));
    }

    /** Checks: each page's checks and messages, in the order the pages give them. */
    @Test
    public void wizardPagesCheckTheirFields() {
        HomeAct act = Screen.launch();
        openWizard(act, newPhone());
        View union = wizardPage(act, UnionChooseFragment.class);
        click(union, R.id.Union_Join_StepOne_Btn);
        // Pressing next with nothing chosen marks the union field first.
        assertEquals("请填选申请工会", error(union, R.id.Union_Join_StepOne_BelowUnion));
        fillUnionPage(act);
        // Eleven digits with no leading letter fail the member card format; the letter plus 11
        // digits on the next try passes and moves on.
        type(union, R.id.Union_Join_StepOne_UnionUserID, "12345678901");
        click(union, R.id.Union_Join_StepOne_Btn);
        assertEquals("会员证编号格式错误，格式为：第1位为字母，后11位为数字", error(union, R.id.Union_Join_StepOne_UnionUserID));
        type(union, R.id.Union_Join_StepOne_UnionUserID, "A12345678901");
        click(union, R.id.Union_Join_StepOne_Btn);

        View person = wizardPage(act, UserInfoFragment.class);
        assertTrue(person.isShown());
        // On page two the name is checked first with a field error, then the unset spinners
        // together with a toast.
        click(person, R.id.Union_Join_StepTwo_NextBtn);
        assertEquals("必需填写姓名", error(person, R.id.Union_Join_StepTwo_TrueName));
        type(person, R.id.Union_Join_StepTwo_TrueName, "周八");
        click(person, R.id.Union_Join_StepTwo_NextBtn);
        assertEquals("还有未填写内容", toast());
        for (int id : new int[]{R.id.Union_Join_StepTwo_Sex, R.id.Union_Join_StepTwo_Nation, R.id.Union_Join_StepTwo_Edu,
                R.id.Union_Join_StepTwo_MerryStatus, R.id.Union_Join_StepTwo_IdCard})
            ((Spinner) person.findViewById(id)).setSelection(1);
        click(person, R.id.Union_Join_StepTwo_NextBtn);
        // With the spinners set, the birthday is checked next, then the ID number.
        assertEquals("请填写生日日期", error(person, R.id.Union_Join_StepTwo_Birthday));
        pickDate(person, R.id.Union_Join_StepTwo_Birthday);
        click(person, R.id.Union_Join_StepTwo_NextBtn);
        assertEquals("必须填写证件编号", error(person, R.id.Union_Join_StepTwo_IdCard_Num));
        // By idNumber's rule this number's check digit would be 2, not 0; the test asserts only
        // that some error is set and the page stays.
        type(person, R.id.Union_Join_StepTwo_IdCard_Num, "360102199003030010");
        click(person, R.id.Union_Join_StepTwo_NextBtn);
        assertNotNull(error(person, R.id.Union_Join_StepTwo_IdCard_Num));
        assertTrue(person.isShown());
        type(person, R.id.Union_Join_StepTwo_IdCard_Num, idNumber());
        click(person, R.id.Union_Join_StepTwo_NextBtn);

        View job = wizardPage(act, JobInfoFragment.class);
        assertTrue(job.isShown());
        click(job, R.id.Union_Join_StepThree_NextBtn);
        assertEquals("还有未填写内容", toast());
        assertTrue(job.isShown());
        // The back button returns to page two with the typed name kept, and next brings page three
        // back.
        click(job, R.id.Union_Join_StepThree_LastBtn);
        assertTrue(person.isShown());
        assertEquals("周八", text(person, R.id.Union_Join_StepTwo_TrueName));
        click(person, R.id.Union_Join_StepTwo_NextBtn);
        fillJobPage(act);
        click(job, R.id.Union_Join_StepThree_NextBtn);

        View more = wizardPage(act, MoreInfoFragment.class);
        click(more, R.id.Union_Join_StepFive_NextBtn);
        assertEquals("请输入密码", error(more, R.id.Union_Join_StepFive_Pwd));
        // Eight digits only are rejected; abc12345, with letters and digits, passes.
        type(more, R.id.Union_Join_StepFive_Pwd, "12345678");
        click(more, R.id.Union_Join_StepFive_NextBtn);
        assertEquals("密码必须由8~16位的字母和数字组成", error(more, R.id.Union_Join_StepFive_Pwd));
        type(more, R.id.Union_Join_StepFive_Pwd, "abc12345");
        click(more, R.id.Union_Join_StepFive_NextBtn);
        assertEquals("请输入确认密码", error(more, R.id.Union_Join_StepFive_ContrimPwd));
        // Confirmation mismatch is the last check, and the wizard stays open after it.
        type(more, R.id.Union_Join_StepFive_ContrimPwd, "abc12346");
        click(more, R.id.Union_Join_StepFive_NextBtn);
        assertEquals("两次密码输入不一致", error(more, R.id.Union_Join_StepFive_ContrimPwd));
        assertNotNull(screen(act, RegistPageFragment.class));
    }

    /** The join and transfer queries by keyword; the keywords are kept as suggestions for the next visit. */
    @Test
    public void joinAndTransferQueriesByKeywordKeepHistory() {
        HomeAct act = Screen.launch();
        // A search by ID number finds the seeded 赵六 application.
        View audit = search(act, "360102199202020021");
        Screen.until(() -> Screen.texts(audit).contains("赵六"));

        ((Spinner) audit.findViewById(R.id.UnionDo)).setSelection(1);
        Screen.settle();
        confirm(audit, "13800000003");
        Screen.until(() -> !Screen.texts(audit).contains("赵六"));
        ((Spinner) audit.findViewById(R.id.UnionDo)).setSelection(0);
        confirm(audit, "13800000003");
        Screen.until(() -> Screen.texts(audit).contains("赵六"));

        act.onBackPressed();
        Screen.settle();
        // After leaving, the searched keywords are kept in the preference IU_SEARCH_UNION.
        assertTrue(prefs().getString("IU_SEARCH_UNION", ""), prefs().getString("IU_SEARCH_UNION", "").contains("13800000003"));
        click(mineTab(act), R.id.Mine_Fir_Part_AuditTV);
        AutoCompleteTextView field = searchField(screen(act, UnionAuditFragment.class));
        java.util.List<Object> offered = new java.util.ArrayList<>();
        // The search field offers exactly two suggestions although 13800000003 was searched twice,
        // so a repeated keyword is kept once.
        for (int i = 0; i < field.getAdapter().getCount(); i++) offered.add(field.getAdapter().getItem(i));
        assertEquals(2, offered.size());
        assertTrue(offered.containsAll(java.util.List.of("360102199202020021", "13800000003")));
    }

    // ------------------------------------------------------------------------------------------------ steps

    private static String newPhone() {
        // nextInt(89999999) gives 0 to 89999998, so the suffix runs 10000000 to 99999998 and the
        // phone always has 11 digits.
        return "139" + (10000000 + new Random().nextInt(89999999));
    }

    /** An 18-digit ID-card number with a valid check digit, born 1990-03-03. */
    private static String idNumber() {
        // Fourteen fixed digits hold the area and the birth date, plus a random 100 to 998, giving
        // the first 17 digits.
        String body = "36010219900303" + (100 + new Random().nextInt(899));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each digit is weighted and summed; the sum mod 11 picks the check character. For suffix
        // 100 the sum is 203, 203 mod 11 is 5 and index 5 of the table is 7.
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        return body + "10X98765432".charAt(sum % 11);
    }

    /**
     * Opens the phone page through the 我 tab's apply entry.
     */
    private static View phonePage(HomeAct act) {
        click(mineTab(act), R.id.Mine_Fir_Part_RegistTV);
        return screen(act, RegistConfirmVerifFragment.class);
    }

    private static void openWizard(HomeAct act, String phone) {
        View page = phonePage(act);
        type(page, R.id.Union__Phone_Confirm_Phone, phone);
        click(page, R.id.Union_Phone_Confirm_NextBtn);
        // Waits for the first wizard page because the phone check answers asynchronously.
        Screen.until(() -> wizardPage(act, UnionChooseFragment.class) != null);
    }

    /**
     * Returns null when the wizard is closed or the page is not among its children; otherwise the
     * view of the first child of that class.
     */
    static View wizardPage(HomeAct act, Class<? extends Fragment> page) {
        Object wizard = act.findFragment(RegistPageFragment.class);
        if (wizard == null) return null;
        for (Fragment f : ((Fragment) wizard).getChildFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView();
        return null;
    }

    /** Pick 南昌市 as the area, then 南昌市总工会 after choosing the city 南昌市; then a join date. */
    private static void fillUnionPage(HomeAct act) {
        View union = wizardPage(act, UnionChooseFragment.class);
        click(union, R.id.Union_Join_StepOne_UnionArea);
        View areas = screen(act, AreaSearchFragment.class);
        // The area list loads asynchronously; 九江市 appearing shows it has loaded before 南昌市 is
        // tapped.
        Screen.until(() -> Screen.texts(areas).contains("九江市"));
        Screen.tap(areas, "南昌市");
        assertNull(screen(act, AreaSearchFragment.class));
        assertEquals("南昌市", text(union, R.id.Union_Join_StepOne_UnionArea));

        click(union, R.id.Union_Join_StepOne_BelowUnion);
        View unions = screen(act, UnionSearchFragment.class);
        Spinner city = unions.findViewById(R.id.Union_Search_City);
        // The city spinner starts with a single item until the cities load, so this waits for
        // more.
        Screen.until(() -> city.getCount() > 1);
        // The loop runs to the end, so if several items matched, the last one would stay selected.
        for (int i = 0; i < city.getCount(); i++)
            if (String.valueOf(city.getItemAtPosition(i)).equals("南昌市")) city.setSelection(i);
        Screen.until(() -> Screen.texts(unions).contains("南昌市总工会"));
        Screen.tap(unions, "南昌市总工会");
        assertNull(screen(act, UnionSearchFragment.class));
        assertEquals("南昌市总工会", text(union, R.id.Union_Join_StepOne_BelowUnion));

        pickDate(union, R.id.Union_Join_StepOne_JoinDate);
    }

    private static void fillPersonPage(HomeAct act, String name, String id) {
        // Spinners are set to position 1, the first item after position 0, which the page treats
        // as unfilled as the checks test shows.
        View person = wizardPage(act, UserInfoFragment.class);
        type(person, R.id.Union_Join_StepTwo_TrueName, name);
        for (int spinner : new int[]{R.id.Union_Join_StepTwo_Sex, R.id.Union_Join_StepTwo_Nation, R.id.Union_Join_StepTwo_Edu,
                R.id.Union_Join_StepTwo_MerryStatus, R.id.Union_Join_StepTwo_IdCard})
            ((Spinner) person.findViewById(spinner)).setSelection(1);
        pickDate(person, R.id.Union_Join_StepTwo_Birthday);
        type(person, R.id.Union_Join_StepTwo_IdCard_Num, id);
    }

    private static void fillJobPage(HomeAct act) {
        View job = wizardPage(act, JobInfoFragment.class);
        // Page three is complete once these three spinners and the company address are filled.
        for (int spinner : new int[]{R.id.Union_Join_StepThree_JobStatus, R.id.Union_Join_StepThree_Skill,
                R.id.Union_Join_StepThree_Residence})
            ((Spinner) job.findViewById(spinner)).setSelection(1);
        type(job, R.id.Union_Join_StepThree_CompanyAddr, "南昌市第九中学");
    }

    /** Taps a date field and confirms the picker's date (today). */
    private static void pickDate(View page, int field) {
        click(page, field);
        Dialog picker = ShadowDialog.getLatestDialog();
        Screen.tap(picker.getWindow().getDecorView(), "确定");
        // The field must show a date afterwards, proving the picker's confirm button filled it.
        assertFalse(text(page, field).isEmpty());
    }

    private static AutoCompleteTextView searchField(View audit) {
        // The text field is the second child of the search bar.
        return (AutoCompleteTextView) ((ViewGroup) audit.findViewById(R.id.searchBar)).getChildAt(1);
    }

    private static void confirm(View audit, String keyword) {
        AutoCompleteTextView field = searchField(audit);
        field.setText(keyword);
        // The keyboard's search action runs the query, as pressing search on the keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.settle();
    }

    /** 我 tab → 入(转)会查询, join query for the keyword. */
    private static View search(HomeAct act, String keyword) {
        // Every search starts from the 我 tab, so it also works after the query screen was closed.
        click(mineTab(act), R.id.Mine_Fir_Part_AuditTV);
        View audit = screen(act, UnionAuditFragment.class);
        confirm(audit, keyword);
        return audit;
    }
}
