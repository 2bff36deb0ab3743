package com.zenlenix.internetunion.union_func;

import android.view.View;
import android.widget.Spinner;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.mine_func.ui.UnionAuditFragment;
import com.zenlenix.internetunion.mine_func.ui.UnionSearchFragment;
import com.zenlenix.internetunion.union_func.ui.AreaSearchFragment;
import com.zenlenix.internetunion.union_func.ui.MUHomeFragment;
import com.zenlenix.internetunion.union_func.ui.UnionCreateFragment;
import com.zenlenix.internetunion.union_func.ui.UnionCreaterAuditFragment;
import com.zenlenix.internetunion.union_func.ui.UnionTransferFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Random;

import static com.zenlenix.internetunion.mine_func.Mine.*;
import static org.junit.Assert.*;

@RunWith(AppRunner.class)
public class UnionTest {

    /** 我的工会 from the home grid shows the union business menu; its items open their screens. */
    @Test
    public void myUnionHomeShowsTheBusinessMenu() {
        HomeAct act = Screen.launch();
        View home = myUnion(act);
        assertTrue(Screen.texts(home).containsAll(List.of("我的工会", "工会业务", "个人转会", "单位建会", "工会查询", "入(转)会查询")));
        Screen.tap(home, "入(转)会查询");
        assertNotNull(screen(act, UnionAuditFragment.class));
        act.onBackPressed();
        Screen.settle();
        Screen.tap(home, "工会查询");
        assertNotNull(screen(act, UnionCreaterAuditFragment.class));
        act.onBackPressed();
        Screen.settle();
        Screen.tap(home, "单位建会");
        assertNotNull(screen(act, UnionCreateFragment.class));
    }

    /** Check: 个人转会 needs a login; logged out it opens the login page, and then goes on as the user logged in. */
    @Test
    public void transferAsksForLoginWhenLoggedOut() {
        HomeAct act = Screen.launch();
        View home = myUnion(act);
        Screen.tap(home, "个人转会");
        View login = screen(act, LoginPageFragment.class);
        assertNotNull(login);
        assertNull(screen(act, UnionTransferFragment.class));

        type(login, R.id.Fra_Login_Page_ET_Name, "wangwu");
        type(login, R.id.Fra_Login_Page_ET_Pwd, "123456");
        click(login, R.id.Fra_Login_Page_Btn);
        Screen.until(() -> loggedIn() && screen(act, LoginPageFragment.class) == null);
        Screen.tap(home, "个人转会");
        Screen.until(() -> screen(act, UnionTransferFragment.class) != null);
        assertTrue(Screen.texts(screen(act, UnionTransferFragment.class)).containsAll(List.of("王五", "13800000004")));
    }

    /** A logged-in member picks the union to move to and applies; a pending transfer then opens the transfer query. */
    @Test
    public void transferMembershipToAnotherUnion() {
        HomeAct act = Screen.launch();
        login(act, "zhangsan");
        Screen.tap(myUnion(act), "个人转会");
        Screen.until(() -> screen(act, UnionTransferFragment.class) != null);
        View page = screen(act, UnionTransferFragment.class);
        assertTrue(Screen.texts(page).containsAll(List.of("张三", "13800000001", "东湖区", "360102199001010018")));

        click(page, R.id.Union_Transfer_ApplyBtn);
        assertEquals("请选择代转工会", error(page, R.id.Union_Create_BelowUnion));

        click(page, R.id.Union_Create_BelowUnion);
        pickUnion(act, "九江市纺织厂工会", "九江市", "浔阳区");
        assertEquals("九江市纺织厂工会", text(page, R.id.Union_Create_BelowUnion));
        click(page, R.id.Union_Transfer_ApplyBtn);
        Screen.until(() -> screen(act, UnionTransferFragment.class) == null);
        Object apply = record("userApplies", "certificateNo", "360102199001010018");
        try {
            assertEquals("申请成功，请耐心等待审核结果!", toast());
            assertEquals("2", field(apply, "type"));
            assertTrue(String.valueOf(apply).contains("九江市纺织厂工会"));

            Screen.tap(screen(act, MUHomeFragment.class), "个人转会");
            Screen.until(() -> screen(act, UnionAuditFragment.class) != null);
            View audit = screen(act, UnionAuditFragment.class);
            Screen.until(() -> Screen.texts(audit).contains("张三"));
            assertEquals("转会查询", ((Spinner) audit.findViewById(R.id.UnionDo)).getSelectedItem());
        } finally {
            drop("userApplies", apply);
        }
    }

    /** A union is created with its parent union, area and the dictionaries' choices; office/add keeps it. */
    @Test
    public void createUnion() {
        HomeAct act = Screen.launch();
        View page = createPage(act);
        String name = "测试单位" + System.nanoTime() + "工会";
        fill(act, page, name, "91360100" + (1000000000L + new Random().nextInt(999999999)) + "Q");
        click(page, R.id.Union_Create_ApplyBtn);
        Screen.until(() -> screen(act, UnionCreateFragment.class) == null);
        assertEquals("申请成功,请等待审核", toast());
        Object office = record("offices", "name", name);
        assertEquals("0", field(office, "status"));
        assertEquals("13912345678", field(office, "personPhone"));
        assertTrue(String.valueOf(office).contains("南昌市总工会"));
    }

    /** Checks: required fields in order, the applicant phone format, an unpicked dictionary, a credit code in use. */
    @Test
    public void createUnionChecks() {
        HomeAct act = Screen.launch();
        View page = createPage(act);
        click(page, R.id.Union_Create_ApplyBtn);
        assertEquals("请选择上级工会", error(page, R.id.Union_Create_BelowUnion));
        fill(act, page, "重复工会", "91360100000000001A");
        type(page, R.id.Union_Create_UnionName, "");
        click(page, R.id.Union_Create_ApplyBtn);
        assertEquals("请填写工会名称", error(page, R.id.Union_Create_UnionName));
        type(page, R.id.Union_Create_UnionName, "重复工会");
        type(page, R.id.Union_Create_ApplyUserNum, "1391234");
        click(page, R.id.Union_Create_ApplyBtn);
        assertEquals("手机号格式错误", error(page, R.id.Union_Create_ApplyUserNum));
        type(page, R.id.Union_Create_ApplyUserNum, "13912345678");
        ((Spinner) page.findViewById(R.id.Union_Create_EconomicType)).setSelection(0);
        click(page, R.id.Union_Create_ApplyBtn);
        assertEquals("还有未填写内容", toast());
        ((Spinner) page.findViewById(R.id.Union_Create_EconomicType)).setSelection(1);
        click(page, R.id.Union_Create_ApplyBtn);
        Screen.until(() -> error(page, R.id.Union_Create_SocialCredit) != null);
        assertEquals("该社会信用代码已存在", error(page, R.id.Union_Create_SocialCredit));
        assertNotNull(screen(act, UnionCreateFragment.class));
    }

    /** Union-creation applications by the applicant's phone; empty input and no result are told. */
    @Test
    public void queryUnionCreationByPhone() {
        HomeAct act = Screen.launch();
        Screen.tap(myUnion(act), "工会查询");
        View page = screen(act, UnionCreaterAuditFragment.class);
        click(page, R.id.Union_Join_SearchBtn);
        assertEquals("请输入工会申请者手机号", toast());
        type(page, R.id.Union_Join_ET, "13900000002");
        click(page, R.id.Union_Join_SearchBtn);
        Screen.until(() -> Screen.texts(page).contains("东湖区机械厂工会"));
        assertTrue(Screen.texts(page).contains("91360102000000002B"));
        type(page, R.id.Union_Join_ET, "13700000000");
        click(page, R.id.Union_Join_SearchBtn);
        Screen.until(() -> "未查询到工会信息".equals(toast()));
    }

    /** In the union picker, the district set back to its placeholder widens the list back to the city. */
    @Test
    public void unionPickerWidensBackToTheCityWhenTheDistrictIsCleared() {
        HomeAct act = Screen.launch();
        click(createPage(act), R.id.Union_Create_BelowUnion);
        View unions = screen(act, UnionSearchFragment.class);
        Spinner city = unions.findViewById(R.id.Union_Search_City), area = unions.findViewById(R.id.Union_Search_Area);
        select(city, "南昌市");
        Screen.until(() -> Screen.texts(unions).contains("南昌市总工会"));
        select(area, "东湖区");
        Screen.until(() -> Screen.texts(unions).contains("东湖区机械厂工会"));
        assertFalse(Screen.texts(unions).contains("南昌市总工会"));
        area.setSelection(0);
        Screen.until(() -> Screen.texts(unions).contains("南昌市总工会"));
        assertFalse(Screen.texts(unions).contains("东湖区机械厂工会"));
    }

    // ------------------------------------------------------------------------------------------------ steps

    /** Home tab → 我的工会. */
    static View myUnion(HomeAct act) {
        Screen.tap(act.findViewById(android.R.id.content), "首页");
        Screen.tap(act.findViewById(android.R.id.content), "我的工会");
        View home = screen(act, MUHomeFragment.class);
        assertNotNull(home);
        return home;
    }

    /** In the union picker: choose the city (and the district when given), then tap the union. */
    static void pickUnion(HomeAct act, String union, String... places) {
        View unions = screen(act, UnionSearchFragment.class);
        int[] spinners = {R.id.Union_Search_City, R.id.Union_Search_Area};
        for (int p = 0; p < places.length; p++) select(unions.findViewById(spinners[p]), places[p]);
        Screen.until(() -> Screen.texts(unions).contains(union));
        Screen.tap(unions, union);
        assertNull(screen(act, UnionSearchFragment.class));
    }

    private static void select(Spinner spinner, String place) {
        Screen.until(() -> spinner.getCount() > 1);
        for (int i = 0; i < spinner.getCount(); i++)
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(place)) spinner.setSelection(i);
        Screen.settle();
    }

    private static View createPage(HomeAct act) {
        Screen.tap(myUnion(act), "单位建会");
        return screen(act, UnionCreateFragment.class);
    }

    private static void fill(HomeAct act, View page, String name, String creditCode) {
        click(page, R.id.Union_Create_BelowUnion);
        pickUnion(act, "南昌市总工会", "南昌市");
        click(page, R.id.Union_Create_BelowArea);
        View areas = screen(act, AreaSearchFragment.class);
        Screen.until(() -> Screen.texts(areas).contains("南昌市"));
        Screen.tap(areas, "南昌市");
        assertEquals("南昌市", text(page, R.id.Union_Create_BelowArea));
        type(page, R.id.Union_Create_UnionName, name);
        type(page, R.id.Union_Create_CompanyName, "测试单位");
        type(page, R.id.Union_Create_SocialCredit, creditCode);
        type(page, R.id.Union_Create_CompanyAddr, "南昌市红谷滩区丰和大道1号");
        type(page, R.id.Union_Create_CompanyStaffNum, "120");
        type(page, R.id.Union_Create_PrimaryUser, "钱九");
        type(page, R.id.Union_Create_LegalUser, "吴十");
        type(page, R.id.Union_Create_CallNum, "0791-81234567");
        type(page, R.id.Union_Create_ApplyUserNum, "13912345678");
        for (int id : new int[]{R.id.Union_Create_CompanyType, R.id.Union_Create_CompanyTrade,
                R.id.Union_Create_EconomicType, R.id.Union_Create_UnionType})
            ((Spinner) page.findViewById(id)).setSelection(1);
    }
}
