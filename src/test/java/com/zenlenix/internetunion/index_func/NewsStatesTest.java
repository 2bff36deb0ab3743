/*
 * Drives the news lists and the article page into their empty, last-page, failure and
 * network-failure states, then checks the shown state text and the recovery. Changes to the
 * articles table sit in try/finally so the returned Runnable runs even when an assertion fails.
 * Each failure phase is a try-with-resources block, and its retry tap comes only after the block
 * closes.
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
import com.zenlenix.internetunion.union_func.ui.ModelWorkerHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenlenix.internetunion.index_func.HomeTest.articles;
import static com.zenlenix.internetunion.index_func.HomeTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The states of the news lists and the article page: empty, last page, error, network error, retry. */
@RunWith(AppRunner.class)
public class NewsStatesTest {

    private static final String LDJJ = "472174953517551616"; // 劳动竞赛
    private static final String CXGZS = "472173263720550400"; // 创新工作室

    @Test
    public void missingArticleAndEmptyCategoryShowEmptyViewsAndPagingStopsAtTheLastPage() {
        List<JsonObject> head = articles("460499392709791744");
        HomeAct act = Screen.launch();
        View home = Ui.tab(act).getView();
        ViewPager pager = home.findViewById(R.id.Index_News_VP);

        // an article the server no longer has
        Runnable back = Ui.takeOut("articles", a -> a.get("id").equals(head.get(0).get("id")));
        // The home list already shows this title from launch, so the tap asks for an id whose row
        // is gone and the page must show 暂无数据.
        try {
            Screen.tap(Ui.page(pager).getView().findViewById(R.id.Sk_RV), title(head.get(0)));
            NewsDetailFragment detail = Ui.waitTop(act, NewsDetailFragment.class);
            Ui.waitText(detail.getView(), "暂无数据");
        } finally {
            back.run();
        }
        act.onBackPressed();
        Screen.settle();

        // the last page: scrolling on asks for no more
        List<JsonObject> hot = articles("37");
        Screen.tap(home.findViewById(R.id.Index_News_TLT), "民生热点");
        RecyclerView list = Ui.page(pager).getView().findViewById(R.id.Sk_RV);
        Ui.scrollToEnd(list);
        Ui.scrollToEnd(list);
        Ui.scrollToEnd(list);
        // After three scrolls to the end the adapter must hold exactly the category's row count
        // and end on its last title, so scrolling past the last page added nothing.
        assertEquals(hot.size(), list.getAdapter().getItemCount());
        assertTrue(Ui.rows(list).contains(title(hot.get(hot.size() - 1))));

        // a category without articles
        back = Ui.takeOut("articles", a -> LDJJ.equals(a.getAsJsonObject("category").get("id").getAsString()));
        // The predicate matches every 劳动竞赛 row, so the list opened from the model-worker page must
        // show 暂无数据 and hold no items.
        try {
            Screen.tap(home, "劳模展厅");
            Screen.tap(Ui.waitTop(act, ModelWorkerHomeFragment.class).getView(), "劳动竞赛");
            NewsListFragment news = Ui.waitTop(act, NewsListFragment.class);
            Ui.waitText(news.getView(), "暂无数据");
            assertEquals(0, ((RecyclerView) news.getView().findViewById(R.id.Sk_RV)).getAdapter().getItemCount());
        } finally {
            back.run();
        }
    }

    @Test
    public void listShowsErrorWithOneToastOrNetworkErrorAndRetries() throws Exception {
        HomeAct act = Screen.launch();
        Screen.tap(Ui.tab(act).getView(), "劳模展厅");
        ModelWorkerHomeFragment models = Ui.waitTop(act, ModelWorkerHomeFragment.class);

        // The count is taken before the failed load so that exactly one toast may come from it,
        // with the fixed error text.
        int toasts = ShadowToast.shownToastCount();
        NewsListFragment news;
        try (AutoCloseable mute = Ui.serverStopsAnswering()) {
            Screen.tap(models.getView(), "劳动竞赛");
            news = Ui.waitTop(act, NewsListFragment.class);
            Ui.waitText(news.getView(), "加载失败，点击重试");
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("请求接口异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        }
        // The retry tap, outside the block, must load the first 劳动竞赛 title and drop the failure
        // text.
        Screen.tap(news.getView(), "加载失败，点击重试");
        Ui.waitText(news.getView(), title(articles(LDJJ).get(0)));
        assertFalse(Ui.shows(news.getView(), "加载失败，点击重试"));
        // Back returns to the model-worker page, so the same models reference is tapped again.
        act.onBackPressed();
        Screen.settle();

        // The second failure shows 网络异常 and the lost-service toast instead; its retry loads 创新工作室.
        try (AutoCloseable down = Ui.serverDown()) {
            Screen.tap(models.getView(), "创新工作室");
            news = Ui.waitTop(act, NewsListFragment.class);
            Ui.waitText(news.getView(), "网络异常，点击重试");
            assertEquals("服务已失联,请检查网络是否正常", ShadowToast.getTextOfLatestToast());
        }
        Screen.tap(news.getView(), "网络异常，点击重试");
        Ui.waitText(news.getView(), title(articles(CXGZS).get(0)));
    }
}
