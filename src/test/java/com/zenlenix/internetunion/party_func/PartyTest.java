/*
 * Exercises the 党建专栏 home and its 好人榜 list on a freshly launched HomeAct. partyHome taps the
 * bottom entry and waits until both news windows and the banner have loaded. The column menu, the
 * 更多 links and the picture menu are then tapped; each opened news list is read through titles and
 * closed with back. The 好人榜 test follows paging through the adapter's item count and its
 * isArriverBottom flag.
 */
package com.zenlenix.internetunion.party_func;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.party_func.ui.BestPersonFragment;
import com.zenlenix.internetunion.party_func.ui.PartyHomeFragment;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenlenix.internetunion.SinglePartyScreens.back;
import static com.zenlenix.internetunion.SinglePartyScreens.find;
import static com.zenlenix.internetunion.Screen.launch;
import static com.zenlenix.internetunion.SinglePartyScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 党建专栏: the party home and the 好人榜 list. */
@RunWith(AppRunner.class)
public class PartyTest {

    /** Banner, column menu → a category's news, the 工作动态/通知公告 windows and their 更多, the picture menu. */
    @Test
    public void partyHome() {
        HomeAct act = launch();
        View party = partyHome(act);
        // The banner's texts are its current caption and a position counter, here the first of
        // three slides.
        assertEquals(List.of("通知公告第1期", "1/3"), Screen.texts(party.findViewById(R.id.VC_Banner)));
        assertTrue(Screen.texts(party).containsAll(List.of("思想宣传", "主题教育", "专项活动", "机关文化",
                "党风廉政", "党建知识", "学习园地", "支部建设", "工作动态", "通知公告", "专题专栏", "好人榜")));

        Screen.tap(party, "学习园地");
        assertEquals(List.of("学习园地", "学习园地第1期", "学习园地第2期", "学习园地第3期"), titles(newsList(act)));
        back(act);

        // Both windows sit in the Sk_VP pager, so the fourth item of each is among its texts at
        // once.
        assertTrue(Screen.texts(party.findViewById(R.id.Sk_VP)).containsAll(List.of("工会头条第4期", "通知公告第4期")));
        Screen.tap(party, "更多");
        assertEquals(List.of("工作动态", "工会头条第1期", "工会头条第2期", "工会头条第3期"), titles(newsList(act)));
        back(act);
        Screen.tap(party, "通知公告");
        // Tapping the 通知公告 tab moves the pager to page 1, so the next 更多 opens the notice list
        // instead of 工作动态.
        assertEquals(1, ((ViewPager) party.findViewById(R.id.Sk_VP)).getCurrentItem());
        Screen.tap(party, "更多");
        assertEquals(List.of("通知公告", "通知公告第1期", "通知公告第2期", "通知公告第3期"), titles(newsList(act)));
        back(act);

        Screen.tap(party, "好人榜");
        assertTrue(Screen.texts(shown(act, BestPersonFragment.class)).contains("好人榜"));
    }

    /** 好人榜 shows the first page of ten, scrolling to the end brings the last two, then no more. */
    @Test
    public void goodPersonListPaged() {
        HomeAct act = launch();
        Screen.tap(partyHome(act), "好人榜");
        View best = shown(act, BestPersonFragment.class);
        RecyclerView rv = best.findViewById(R.id.Sk_RV);
        Screen.until(() -> rv.getAdapter().getItemCount() > 0);
        // The first page brings exactly ten rows; the rest arrive only by scrolling.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(List.of("好人榜", "刘红", "2025-11-30", "陈明", "2025-11-29", "杨帆", "2025-11-28"),
                Screen.texts(best).subList(0, 7));

        // Scrolling far past the end asks for the next page, which adds the last two people for a
        // total of twelve.
        rv.scrollBy(0, 10_000);
        Screen.until(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollBy(0, 10_000);
        Screen.settle();
        List<String> end = Screen.texts(best);
        assertEquals(List.of("胡斌", "2025-11-20", "郭英", "2025-11-19"), end.subList(end.size() - 4, end.size()));
        // Scrolling up and down again reaches the end once more; the count must stay twelve since
        // no page follows.
        rv.scrollBy(0, -10_000);
        rv.scrollBy(0, 10_000);
        Screen.settle();
        assertEquals(12, rv.getAdapter().getItemCount());
        assertFalse("no page after the last", ((BaseBindingAdapter<?, ?>) rv.getAdapter()).isArriverBottom);
    }

    /** The picture-menu columns with no route only toast, and the party home stays. */
    @Test
    public void pictureMenuWithoutRouteStays() {
        HomeAct act = launch();
        View party = partyHome(act);
        Screen.tap(party, "春节回乡调研");
        assertEquals("跳转地址不存在！", ShadowToast.getTextOfLatestToast());
        assertTrue(party.isShown());
        // find gives null when no such fragment was ever added, showing the tap opened neither a
        // news list nor 好人榜.
        assertNull(find(act.getSupportFragmentManager(), NewsListFragment.class));
        assertNull(find(act.getSupportFragmentManager(), BestPersonFragment.class));
    }

    private static View partyHome(HomeAct act) {
        Screen.tap(act.getWindow().getDecorView(), "党建专栏");
        View party = shown(act, PartyHomeFragment.class);
        // The two windows and the banner load separately, so all three must be present before the
        // page is used.
        Screen.until(() -> Screen.texts(party).contains("通知公告第4期") && Screen.texts(party).contains("工会头条第4期")
                && Screen.find(party.findViewById(R.id.VC_Banner), "通知公告第1期") != null);
        return party;
    }

    /** The news list opened last, once its first page shows. */
    private static View newsList(HomeAct act) {
        View list = shown(act, NewsListFragment.class);
        // A laid-out row means the first page's texts exist before titles reads them.
        Screen.until(() -> ((RecyclerView) list.findViewById(R.id.Sk_RV)).getChildCount() > 0);
        return list;
    }

    /** The top-bar title, then the first three article titles. */
    private static List<String> titles(View list) {
        List<String> t = Screen.texts(list);
        // Index 0 is the top-bar title; the picks 1, 5 and 9 step by four, matching four texts per
        // row, so each is one article's title.
        return List.of(t.get(0), t.get(1), t.get(5), t.get(9));
    }
}
