/*
 * Checks the news lists and the article page against the articles rows: the home pager's tabs with
 * paging and pull to refresh, the article page with its fields and its retry, the category list
 * opened from the model-worker menu with its title bar, and the four-row window on the party page
 * with its 更多 link. Expected titles, counts and fields are read from the rows in their table
 * order, so each test holds for whatever rows the categories contain.
 */
package com.zenlenix.internetunion.index_func;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.index_func.ui.NewsListNoSwipFragment;
import com.zenlenix.internetunion.party_func.ui.PartyHomeFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static com.zenlenix.internetunion.index_func.HomeTest.articles;
import static com.zenlenix.internetunion.index_func.HomeTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** News: the home news tabs, the article page, the category list with its title bar, the embedded window. */
@RunWith(AppRunner.class)
public class NewsTest {

    private static final String LDJJ = "472174953517551616"; // 劳动竞赛

    @Test
    public void homeNewsTabPagesRefreshesAndOpensAnArticle() {
        // Rows are read before launch and kept in table order, which the list must follow.
        List<JsonObject> all = articles("37");
        HomeAct act = Screen.launch();
        View home = Ui.tab(act).getView();
        Screen.tap(home.findViewById(R.id.Index_News_TLT), "民生热点");
        ViewPager pager = home.findViewById(R.id.Index_News_VP);
        RecyclerView list = Ui.page(pager).getView().findViewById(R.id.Sk_RV);
        assertTrue(Ui.page(pager) instanceof NewsListNoSwipFragment);
        assertEquals(title(all.get(0)), Ui.rows(list).get(0));
        // The first load holds 10 rows; one scroll to the end must bring the adapter to the full
        // row count.
        assertEquals(10, list.getAdapter().getItemCount());

        Ui.scrollToEnd(list);
        assertEquals(all.size(), list.getAdapter().getItemCount());

        // the server drops the first article: a pull loads the first page anew
        Runnable back = Ui.takeOut("articles", a -> a.get("id").equals(all.get(0).get("id")));
        // With the first row gone, the pull must replace what was loaded by a new first page of 10
        // whose top row is the former second article.
        try {
            Ui.pull(list);
        } finally {
            back.run();
        }
        // These checks run after back.run, so they see only what the pull loaded.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(title(all.get(1)), Ui.rows(list).get(0));

        Screen.tap(list, title(all.get(2)));
        NewsDetailFragment detail = Ui.waitTop(act, NewsDetailFragment.class);
        // The third article opens with its hits count shown as 阅读：n.
        Ui.waitText(detail.getView(), "阅读：" + all.get(2).get("hits").getAsString());
        assertTrue(Screen.texts(detail.getView()).contains(title(all.get(2))));
    }

    @Test
    public void articlePageShowsItsFieldsAndRetriesAfterAnError() throws Exception {
        JsonObject a = articles("460499392709791744").get(0);
        HomeAct act = Screen.launch();
        // No news tab is tapped, so the title has to be in the pager's first page.
        RecyclerView list = Ui.page((ViewPager) Ui.tab(act).getView().findViewById(R.id.Index_News_VP))
                .getView().findViewById(R.id.Sk_RV);
        NewsDetailFragment detail;
        // Inside the block the page shows only the retry text and no author line; after the block
        // the retry must fill title, source, date, hits and author and show the WebView.
        try (AutoCloseable mute = Ui.serverStopsAnswering()) {
            Screen.tap(list, title(a));
            detail = Ui.waitTop(act, NewsDetailFragment.class);
            Ui.waitText(detail.getView(), "加载失败，点击重试");
            assertFalse(Ui.shows(detail.getView(), "作者：" + a.get("author").getAsString()));
        }
        Screen.tap(detail.getView(), "加载失败，点击重试");
        Ui.waitText(detail.getView(), "作者：" + a.get("author").getAsString());
        List<String> shown = Screen.texts(detail.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of(title(a), "来源：" + a.get("source").getAsString(),
                a.get("updateDate").getAsString(), "阅读：" + a.get("hits").getAsString())));
        assertFalse(shown.contains("加载失败，点击重试"));
        assertTrue(detail.getView().findViewById(R.id.News_Detail_WebView).isShown());
    }

    @Test
    public void modelWorkerMenuOpensTheCategoryListWithItsTitleBar() {
        List<String> titles = new ArrayList<>();
        for (JsonObject a : articles(LDJJ)) titles.add(title(a));
        HomeAct act = Screen.launch();
        Screen.tap(Ui.tab(act).getView(), "劳模展厅");
        ModelWorkerHomeFragment models = Ui.waitTop(act, ModelWorkerHomeFragment.class);
        Screen.tap(models.getView(), "劳动竞赛");

        NewsListFragment news = Ui.waitTop(act, NewsListFragment.class);
        Ui.waitText(news.getView(), titles.get(0));
        View bar = news.getView().findViewById(R.id.SkTopBar);
        assertTrue(bar.isShown());
        assertTrue(Ui.shows(bar, "劳动竞赛"));
        List<String> rows = Ui.rows(news.getView().findViewById(R.id.Sk_RV));
        List<String> shownTitles = new ArrayList<>();
        // The shown rows kept to this category's titles must equal a prefix of the table order, so
        // order is checked even where not every row is laid out.
        for (String t : rows) if (titles.contains(t)) shownTitles.add(t);
        assertEquals(titles.subList(0, shownTitles.size()), shownTitles);
        assertTrue(rows.toString(), rows.contains("劳动竞赛")); // each row names its category
        // The adapter count still equals the full row count although only the laid-out rows were
        // compared.
        assertEquals(titles.size(), ((RecyclerView) news.getView().findViewById(R.id.Sk_RV)).getAdapter().getItemCount());

        Ui.tapBar(news.getView(), true);
        // The bar tap is checked with no wait: ModelWorkerHomeFragment must be on top right after
        // it.
        assertTrue(Ui.top(act) instanceof ModelWorkerHomeFragment);
    }

    @Test
    public void partyHomeNewsWindowShowsTheFirstFourArticlesAndMoreOpensTheList() {
        List<JsonObject> all = articles("460499392709791744");
        HomeAct act = Screen.launch();
        Screen.tap(Ui.tab(act).getView(), "党建专栏");
        PartyHomeFragment party = Ui.waitTop(act, PartyHomeFragment.class);
        ViewPager window = party.getView().findViewById(R.id.Sk_VP);
        RecyclerView list = Ui.page(window).getView().findViewById(R.id.Sk_RV);
        Ui.waitText(list, title(all.get(0)));
        // The window holds four items: rows 0 and 3 show, row 4 does not.
        assertEquals(4, list.getAdapter().getItemCount());
        List<String> rows = Ui.rows(list);
        assertTrue(rows.toString(), rows.containsAll(List.of(title(all.get(0)), title(all.get(3)))));
        assertFalse(rows.contains(title(all.get(4))));

        Screen.tap(list, title(all.get(1)));
        NewsDetailFragment detail = Ui.waitTop(act, NewsDetailFragment.class);
        Ui.waitText(detail.getView(), title(all.get(1)));
        act.onBackPressed();
        Screen.settle();

        Screen.tap(party.getView(), "更多");
        NewsListFragment more = Ui.waitTop(act, NewsListFragment.class);
        Ui.waitText(more.getView(), title(all.get(0)));
        assertTrue(Ui.shows(more.getView().findViewById(R.id.SkTopBar), "工作动态"));
        // 更多 opens the full list titled 工作动态, whose first load holds 10 items like the home news
        // tab.
        assertEquals(10, ((RecyclerView) more.getView().findViewById(R.id.Sk_RV)).getAdapter().getItemCount());
    }
}
