package com.zenlenix.internetunion.public_func;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.public_func.ui.CityChooseFragment;
import com.zenlenix.internetunion.public_func.ui.PublicBusinessListFragment;
import com.zenlenix.internetunion.public_func.ui.PublicTourismDetailFragment;
import com.zenlenix.internetunion.public_func.ui.PublicTourismListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static com.zenlenix.internetunion.public_func.PublicScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The businesses of one category and the city choice, and the rules they rest on. */
@RunWith(AppRunner.class)
public class BusinessListTest {

    @After
    public void cleanUp() {
        removeOwn();
        System.clearProperty("iu.location.city");
        System.clearProperty("iu.location.province");
    }

    private static HomeAct openCategory(String category) {
        HomeAct act = openPublicHome();
        Screen.tap(screen(act), category);
        assertNotNull(top(act, PublicBusinessListFragment.class));
        Screen.until(() -> top(act, PublicBusinessListFragment.class).getMAdapter().getItemCount() > 0);
        return act;
    }

    private static RecyclerView list(HomeAct act) {
        return child(top(act, PublicBusinessListFragment.class).getView(), R.id.Sk_RV);
    }

    private static List<String> titles(HomeAct act) {
        List<String> out = new java.util.ArrayList<>();
        for (Object b : top(act, PublicBusinessListFragment.class).getMAdapter().getItems()) out.add(((Business) b).title);
        return out;
    }

    private static String city(HomeAct act) {
        return top(act, PublicBusinessListFragment.class).mTopBar.getRightTV().getText().toString();
    }

    /** Title from the synced dictionary, the category's businesses in the city, a type filter, open one. */
    @Test
    public void categoryListShowsBusinessesFiltersAndOpensOne() {
        HomeAct act = openCategory("医院");
        List<String> shown = texts(act);
        assertEquals(shown.toString(), List.of("医院", "南昌市", "分类 ▾", "区域 ▾", "排序 ▾"), shown.subList(0, 5));
        assertTrue(shown.toString(), shown.containsAll(List.of("医院商户1", "3.0分", "地址：东湖区商业街10号", "人气商家",
                "医院商户2", "4.0分")));
        assertFalse(shown.toString(), shown.contains("医院商户3"));

        Screen.tap(screen(act), "分类 ▾");
        assertTrue(texts(act).containsAll(List.of("综合医院", "专科医院", "体检中心")));
        tapRow(act, "专科医院");
        waitFor(act, "专科医院 ▾", "医院商户2");
        shown = texts(act);
        assertFalse(shown.toString(), shown.contains("医院商户1"));

        Screen.tap(screen(act), "医院商户2");
        assertNotNull(top(act, PublicTourismDetailFragment.class));
        assertEquals("医院商户2", texts(act).get(0));
    }

    /** Area, ranking and type picks are sent as the request's parameters; the backend's answer is what shows. */
    @Test
    public void filtersAreSentAsParameters() {
        HomeAct act = openCategory("医院");
        Screen.tap(screen(act), "排序 ▾");
        tapRow(act, "评分排序");
        waitFor(act, "评分排序 ▾", "医院商户1", "医院商户2");
        List<String> shown = texts(act);
        assertTrue(shown.toString(), shown.indexOf("医院商户2") < shown.indexOf("医院商户1"));

        Screen.tap(screen(act), "区域 ▾");
        assertTrue(texts(act).containsAll(List.of("东湖区", "西湖区", "青山湖区")));
        tapRow(act, "东湖区");
        assertTrue(texts(act).containsAll(List.of("全部", "东湖区第一街道")));
        tapRow(act, "全部");
        waitFor(act, "全部 ▾", "医院商户1");
        shown = texts(act);
        assertFalse(shown.toString(), shown.contains("医院商户2"));

        Screen.tap(screen(act), "分类 ▾");
        tapRow(act, "综合医院");
        waitFor(act, "综合医院 ▾", "医院商户1");
        Screen.tap(screen(act), "综合医院 ▾");
        tapRow(act, "体检中心");
        Screen.settle();
        assertEquals(texts(act).toString(), 0, rows(list(act)));
    }

    /** Paging: 10 a page, the next page at the list's end, none past the last; pulling down reloads page 1. */
    @Test
    public void pagingLoadsMoreStopsAtEndAndPullRefreshReloads() {
        for (int i = 1; i <= 11; i++) addBusiness(990100 + i, "分页医院" + i, "4", "43", 10083);
        HomeAct act = openCategory("医院");
        RecyclerView rv = list(act);
        assertEquals(10, rows(rv));
        scrollToEnd(rv);
        Screen.until(() -> rows(rv) == 13);
        scrollToEnd(rv);
        assertEquals(13, rows(rv));

        addBusiness(990199, "新开医院", "4", "43", 10083);
        rv.scrollToPosition(0);
        Screen.settle();
        pullDown(rv);
        Screen.until(() -> rows(rv) == 10);
        waitFor(act, "医院商户1");
        scrollToEnd(rv);
        Screen.until(() -> rows(rv) == 14);
    }

    /** A city from the grid, then the located one, handed back to the list, which shows that city's businesses. */
    @Test
    public void cityFromGridOrLocationIsHandedBack() {
        HomeAct act = openCategory("医院");
        Screen.tap(screen(act), "南昌市");
        assertNotNull(top(act, CityChooseFragment.class));
        List<String> shown = texts(act);
        assertTrue(shown.toString(), shown.containsAll(List.of("城市选择", "南昌市", "九江市", "赣州市")));
        Screen.tap(screen(act), "九江市");
        assertNotNull(top(act, PublicBusinessListFragment.class));
        assertEquals("更改所在城市 : 九江市", toast());
        assertEquals("九江市", city(act));
        waitFor(act, "医院商户3");
        shown = texts(act);
        assertFalse(shown.toString(), shown.contains("医院商户1"));

        Screen.tap(screen(act), "九江市");
        TextView located = child(top(act, CityChooseFragment.class).getView(), R.id.CityChoose_Pos);
        assertEquals("南昌市", located.getText().toString());
        located.performClick();
        Screen.settle();
        assertEquals("南昌市", city(act));
        waitFor(act, "医院商户1", "医院商户2");
    }

    /**
     * The device location: a city among the synced areas moves the list there; one that is not keeps the default
     * area (later requests still work) and shows province + city, as the city chooser does.
     */
    @Test
    public void locatedCityFoundOrMissing() {
        System.setProperty("iu.location.city", "九江市");
        HomeAct act = openCategory("医院");
        assertEquals("九江市", city(act));
        // The first page of the default city is still in flight when the fix comes: its reply is dropped.
        assertEquals(List.of("医院商户3"), titles(act));
        Screen.tap(screen(act), "区域 ▾");
        List<String> shown = texts(act);
        assertTrue(shown.toString(), shown.containsAll(List.of("浔阳区", "濂溪区")));
        assertFalse(shown.toString(), shown.contains("东湖区"));

        System.setProperty("iu.location.province", "浙江省");
        System.setProperty("iu.location.city", "杭州市");
        act = openCategory("医院");
        assertEquals("浙江省杭州市", city(act));
        pullDown(list(act));
        waitFor(act, "医院商户1", "医院商户2");
        Screen.tap(screen(act), "排序 ▾");
        tapRow(act, "人气排序");
        waitFor(act, "人气排序 ▾", "医院商户1", "医院商户2");

        Screen.tap(screen(act), "浙江省杭州市");
        TextView located = child(top(act, CityChooseFragment.class).getView(), R.id.CityChoose_Pos);
        assertEquals("浙江省杭州市", located.getText().toString());
    }

    /** The tourism list of a category gets the same type menu; a picked type becomes its title. */
    @Test
    public void tourismListTypeMenuPicksASecondLevelType() {
        HomeAct act = openPublicHome();
        EventBus.getDefault().post(new StartBrotherEvent(PublicTourismListFragment.newInstance(4)));
        Screen.until(() -> top(act, PublicTourismListFragment.class) != null);
        Screen.tap(screen(act), "分类 ▾");
        tapRow(act, "专科医院");
        waitFor(act, "专科医院 ▾");
    }
}
