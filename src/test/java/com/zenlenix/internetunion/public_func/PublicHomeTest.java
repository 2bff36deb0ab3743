/*
 * Drives the public-benefit home from a fresh launch, using the helpers in PublicScreens. It waits
 * for the news window to fill, then checks the section texts, a grid entry with no route, one
 * article and the full news list, coming back to the home between steps. Each check reads the top
 * fragment through top and the visible texts through texts, on the same HomeAct.
 */
package com.zenlenix.internetunion.public_func;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.public_func.ui.PublicHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static com.zenlenix.internetunion.public_func.PublicScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class PublicHomeTest {

    /** Banner, category grid, 便民服务 grid (no route: toast), 民生资讯 window → article, 更多 → list. */
    @Test
    public void publicHomeShowsSectionsOpensArticleAndMore() {
        HomeAct act = openPublicHome();
        // The third title is the last one the window is expected to show, so waiting for it means
        // the whole reply is drawn before any text is read.
        waitFor(act, "民生热点第3期");
        List<String> shown = texts(act);
        assertNotNull(top(act, PublicHomeFragment.class));
        assertTrue(shown.toString(), shown.containsAll(List.of("普惠服务", "民生热点第1期", "1/3",
                "美食", "旅游", "酒店", "医院", "娱乐", "购物",
                "便民服务", "就业", "教育", "养老", "民生", "汽车", "公积金", "社保",
                "民生资讯", "民生热点第2期", "民生热点第3期")));
        // The window must stop at three titles, so a fourth must not appear even if the backend
        // holds more.
        assertTrue(shown.toString(), !shown.contains("民生热点第4期"));

        Screen.tap(screen(act), "就业");
        // An entry with no route only raises this toast; the next assert shows the public home
        // stays on top.
        assertEquals("跳转地址不存在！", toast());
        assertNotNull(top(act, PublicHomeFragment.class));

        Screen.tap(screen(act), "民生热点第2期");
        assertNotNull(top(act, NewsDetailFragment.class));
        assertTrue(texts(act).toString(), texts(act).containsAll(List.of("民生热点第2期", "来源：民生热点")));
        act.onBackPressed();
        // Settling after back lets the pop finish before top searches the fragment stack again.
        Screen.settle();
        assertNotNull(top(act, PublicHomeFragment.class));

        Screen.tap(screen(act), "更多 >");
        assertNotNull(top(act, NewsListFragment.class));
        shown = texts(act);
        // The list screen's title must be the first text in layout order, ahead of every row.
        assertEquals(shown.toString(), "民生资讯", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of("民生热点第1期", "民生热点第2期", "民生热点第3期")));
    }
}
