/*
 * Exercises the launched HomeAct's shell and home tab by tapping labels and checking which
 * fragment ends up on top or selected as the tab. The tests walk the bottom tabs and the back key,
 * open the banner's first article, go through each menu grid entry, and check the dictionary and
 * area rows stored in ObjectBox after launch. Expected texts and counts come from the JSON rows
 * that Ui.table and Ui.where return, so the assertions follow those rows instead of fixed values.
 * The static helpers articles and title are imported by NewsTest and NewsStatesTest.
 */
package com.zenlenix.internetunion.index_func;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.help_func.ui.HelpHomeFragment;
import com.zenlenix.internetunion.index_func.ui.HomeFragment;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.index_func.ui.RootFragment;
import com.zenlenix.internetunion.index_func.ui.ServiceMapHomeFragment;
import com.zenlenix.internetunion.legal_func.ui.LegalHomeFragment;
import com.zenlenix.internetunion.mine_func.ui.MineHomeFragment;
import com.zenlenix.internetunion.party_func.ui.PartyHomeFragment;
import com.zenlenix.internetunion.public_func.ui.PublicHomeFragment;
import com.zenlenix.internetunion.single_func.ui.SingleHomeFragment;
import com.zenlenix.internetunion.train_func.ui.TrainHomeFragment;
import com.zenlenix.internetunion.union_func.ui.MUHomeFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.objectbox.Box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shell and the home tab: bottom tabs and back key, banner, menu grid, dictionary and area sync. */
@RunWith(AppRunner.class)
public class HomeTest {

    @Test
    public void bottomTabsSwitchAndBackKeyPopsThenLeaves() {
        HomeAct act = Screen.launch();
        View screen = act.getWindow().getDecorView();
        assertTrue(Ui.tab(act) instanceof HomeFragment);

        Screen.tap(screen, "单身汪");
        assertTrue(Ui.tab(act) instanceof SingleHomeFragment);
        Screen.tap(screen, "服务地图");
        assertTrue(Ui.tab(act) instanceof ServiceMapHomeFragment);
        // For the service map tab the type check alone is not enough; its view must also show the
        // 服务地图 text.
        assertTrue(Ui.shows(Ui.tab(act).getView(), "服务地图"));
        Screen.tap(screen, "我");
        assertTrue(Ui.tab(act) instanceof MineHomeFragment);
        Screen.tap(screen, "首页");
        assertTrue(Ui.tab(act) instanceof HomeFragment);
        // Coming back to 首页 must leave the home tab's view shown, not only the instance selected.
        assertTrue(Ui.tab(act).getView().isShown());

        // back from a started page returns to the tabs; back on the home tab leaves the app
        Screen.tap(Ui.tab(act).getView(), "党建专栏");
        Ui.waitTop(act, PartyHomeFragment.class);
        act.onBackPressed();
        Screen.settle();
        // The first back pops PartyHomeFragment only: RootFragment is on top again, the home tab
        // stays selected and the activity is not finishing.
        assertTrue(Ui.top(act) instanceof RootFragment);
        assertTrue(Ui.tab(act) instanceof HomeFragment);
        assertFalse(act.isFinishing());
        // A second back on the home tab, with nothing stacked, finishes the activity.
        act.onBackPressed();
        assertTrue(act.isFinishing());

        // back on the 单身汪 tab leaves the app too
        act = Screen.launch();
        // This runs on a fresh activity, since the earlier one is already finishing.
        Screen.tap(act.getWindow().getDecorView(), "单身汪");
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void bannerShowsTopArticlesAndOpensOne() {
        // The rows are read before launch; the banner must start on the first of them.
        List<JsonObject> top = articles("2036");
        HomeAct act = Screen.launch();
        ViewGroup banner = Ui.tab(act).getView().findViewById(R.id.VC_Banner);
        Ui.waitText(banner, title(top.get(0)));
        // The counter reads 1/N with N the category's article count capped at three: five rows
        // give 1/3, two rows give 1/2.
        assertTrue(Screen.texts(banner).contains("1/" + Math.min(3, top.size())));

        Ui.tapBanner(banner);
        NewsDetailFragment detail = Ui.waitTop(act, NewsDetailFragment.class);
        Ui.waitText(detail.getView(), "作者：" + top.get(0).get("author").getAsString());
        assertTrue(Screen.texts(detail.getView()).contains(title(top.get(0))));
    }

    @Test
    public void menuGridOpensEachModuleOrKeepsItsToast() {
        HomeAct act = Screen.launch();
        // Each pair is a grid label and the fragment class its tap must put on top.
        Object[][] routes = {
                {"党建专栏", PartyHomeFragment.class}, {"劳模展厅", ModelWorkerHomeFragment.class},
                {"普惠服务", PublicHomeFragment.class}, {"法律服务", LegalHomeFragment.class},
                {"困难帮扶", HelpHomeFragment.class}, {"在线培训", TrainHomeFragment.class},
                {"我的工会", MUHomeFragment.class}};
        for (Object[] r : routes) {
            Screen.tap(Ui.tab(act).getView(), (String) r[0]);
            Ui.waitTop(act, (Class) r[1]);
            act.onBackPressed();
            Screen.settle();
            // Each route must pop back to RootFragment so the next label is tapped on the grid
            // again.
            assertTrue(r[0] + " pops back", Ui.top(act) instanceof RootFragment);
        }

        // These entries open no page; their toasts are checked as the latest toast text right
        // after the tap.
        Screen.tap(Ui.tab(act).getView(), "工人疗养院");
        assertEquals("跳转地址不存在！", ShadowToast.getTextOfLatestToast());
        Screen.tap(Ui.tab(act).getView(), "网上书屋");
        assertEquals("网上书屋APP 开始下载", ShadowToast.getTextOfLatestToast());
        // 工运史 neither opens a page nor raises a toast: the count taken before the tap is unchanged
        // and RootFragment stays on top.
        int toasts = ShadowToast.shownToastCount();
        Screen.tap(Ui.tab(act).getView(), "工运史");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(Ui.top(act) instanceof RootFragment);
    }

    @Test
    public void homeTabReplacesDictionaryAndAreasWithTheServersLists() {
        Box<ValueEnt> dicts = App.getInstance().getBoxStore().boxFor(ValueEnt.class);
        Box<Area> areas = App.getInstance().getBoxStore().boxFor(Area.class);
        // The stored entry uses id 1; the final set comparison lets it survive only if the server
        // rows hold the same id, type and label.
        ValueEnt stale = new ValueEnt("t-core-stale", "旧字典");
        stale.setId(1);
        dicts.put(stale);
        JsonArray serverDicts = Ui.table("dicts");
        JsonArray serverAreas = Ui.table("areas");

        Screen.launch();
        // Both counts must match their table sizes together, so a finished dictionary sync alone
        // does not satisfy the condition.
        Screen.until(() -> dicts.count() == serverDicts.size() && areas.count() == serverAreas.size());

        // Rows become "id type label" strings compared as sets, ignoring order; e.g. id 5, type
        // sex, label 男 gives "5 sex 男".
        Set<String> expected = new HashSet<>();
        for (JsonElement e : serverDicts) expected.add(e.getAsJsonObject().get("id").getAsString() + " "
                + e.getAsJsonObject().get("type").getAsString() + " " + e.getAsJsonObject().get("label").getAsString());
        Set<String> stored = new HashSet<>();
        for (ValueEnt v : dicts.getAll()) stored.add(v.getId() + " " + v.getType() + " " + v.getLabel());
        assertEquals(expected, stored);

        // Areas are compared the same way, as "id name" strings.
        expected.clear();
        for (JsonElement e : serverAreas) expected.add(e.getAsJsonObject().get("id").getAsString() + " "
                + e.getAsJsonObject().get("name").getAsString());
        stored.clear();
        for (Area a : areas.getAll()) stored.add(a.id + " " + a.name);
        assertEquals(expected, stored);
    }

    static List<JsonObject> articles(String categoryId) {
        // The predicate compares the nested category.id with categoryId as strings; a row without
        // a category object makes getAsJsonObject return null and the predicate throw.
        return Ui.where("articles", a -> categoryId.equals(a.getAsJsonObject("category").get("id").getAsString()));
    }

    static String title(JsonObject article) {
        return article.get("title").getAsString();
    }
}
