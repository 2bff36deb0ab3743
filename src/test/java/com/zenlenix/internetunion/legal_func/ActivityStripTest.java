/*
 * Checks the 精彩活动 strip on the model-worker hall: it lists ten activities, a row opens the
 * article, and 更多 opens the whole column. A second test points the HTTP client at an address that
 * cannot be reached, so the strip shows its network-error view. It then restores the address, and
 * the retry loads the strip.
 */
package com.zenlenix.internetunion.legal_func;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerHomeFragment;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenlenix.internetunion.SinglePartyScreens.back;
import static com.zenlenix.internetunion.Screen.launch;
import static com.zenlenix.internetunion.SinglePartyScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 精彩活动 strip (legal_func ActivityListWindowVC) on the model-worker hall. */
@RunWith(AppRunner.class)
public class ActivityStripTest {

    /** The strip shows the first ten activities; a tap opens the article, 更多 the whole column. */
    @Test
    public void activityStripOnModelWorkerHall() {
        HomeAct act = launch();
        View strip = strip(act);
        RecyclerView rv = strip.findViewById(R.id.Index_News_RV);
        Screen.until(() -> rv.getAdapter().getItemCount() > 0);
        // The strip caps at ten rows, so the count is exactly 10 once loading ends.
        assertEquals(10, rv.getAdapter().getItemCount());

        rv.getChildAt(0).performClick();
        View detail = shown(act, NewsDetailFragment.class);
        Screen.until(() -> Screen.texts(detail).contains("来源：活动展示"));
        assertEquals("活动展示第1期", Screen.texts(detail).get(0));
        back(act);

        Screen.tap(strip, "更多 >");
        View list = shown(act, NewsListFragment.class);
        Screen.until(() -> Screen.texts(list).contains("活动展示第3期"));
        // The column's first texts are its title followed by the first activity.
        assertEquals(List.of("精彩活动", "活动展示第1期"), Screen.texts(list).subList(0, 2));
    }

    /** With the server unreachable the strip shows the network-error view; its retry loads the strip. */
    @Test
    public void stripNetworkErrorThenRetry() {
        HomeAct act = launch();
        // The working base URL is saved so the finally block can restore it before the retry; if
        // it were not restored, the retry would fail again.
        String server = EasyHttp.getInstance().getBaseUrl();
        View strip;
        try {
            // Port 1 on the loopback address is used as a destination that the load cannot reach.
            EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1/api/");
            strip = strip(act);
            Screen.until(() -> strip.findViewById(R.id.net_err_retry_view) != null
                    && strip.findViewById(R.id.net_err_retry_view).isShown());
            // The failed load also raises this toast, and the list stays hidden behind the error
            // view.
            assertEquals("服务已失联,请检查网络是否正常", ShadowToast.getTextOfLatestToast());
            assertFalse(strip.findViewById(R.id.Index_News_RV).isShown());
        } finally {
            EasyHttp.getInstance().setBaseUrl(server);
        }
        strip.findViewById(R.id.net_err_retry_view).performClick();
        RecyclerView rv = strip.findViewById(R.id.Index_News_RV);
        Screen.until(() -> rv.getAdapter().getItemCount() == 10);
        assertTrue(rv.isShown());
    }

    /** The 精彩活动 strip of the model-worker hall, reached from the home menu. */
    private static View strip(HomeAct act) {
        // The strip is reached through the home menu's 劳模展厅 entry.
        Screen.tap(act.getWindow().getDecorView(), "劳模展厅");
        View hall = shown(act, ModelWorkerHomeFragment.class);
        // The strip is taken as the grandparent of its 精彩活动 title view, so a change to that layout
        // nesting breaks this lookup.
        return (View) Screen.find(hall, "精彩活动").getParent().getParent();
    }
}
