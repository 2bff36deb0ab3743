/*
 * Checks the business detail page reached from the 美食 category, the goods list and goods detail,
 * the map page for the address, and the picture grid with one picture full screen. Tests add their
 * own businesses, goods and ratings with the PublicScreens helpers. cleanUp runs removeOwn after
 * each test and clears iu.location.type. The open helpers scroll a list to its end before tapping,
 * so rows beyond the first page are laid out. waitFor, texts and top read whatever screen is
 * current. Paging is checked by comparing Screen.calls before and after scrolling past the last
 * page.
 */
package com.zenlenix.internetunion.public_func;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.public_func.ui.LargePicFragment;
import com.zenlenix.internetunion.public_func.ui.PublicBusinessListFragment;
import com.zenlenix.internetunion.public_func.ui.MapPosFragment;
import com.zenlenix.internetunion.public_func.ui.PublicPicListFragment;
import com.zenlenix.internetunion.public_func.ui.PublicProductDetailFragment;
import com.zenlenix.internetunion.public_func.ui.PublicProductListFragment;
import com.zenlenix.internetunion.public_func.ui.PublicTourismDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.zenlenix.internetunion.public_func.PublicScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Business detail, goods detail, all goods, the address on the map, pictures. */
@RunWith(AppRunner.class)
public class BusinessDetailTest {

    @After
    public void cleanUp() {
        // Goods a test adds change counts elsewhere: seven seeded goods read 商品(7), plus one in
        // openOwnGoods gives 商品(8), plus four gives 商品(11), so each test must start from the seed.
        removeOwn();
        System.clearProperty("iu.location.type");
    }

    private static HomeAct openBusiness(String business) {
        HomeAct act = openPublicHome();
        Screen.tap(screen(act), "美食");
        waitFor(act, "美食商户1");
        // Scrolling to the end loads later pages, so a business the test added beyond the first
        // ten rows can be tapped.
        scrollToEnd(child(top(act, PublicBusinessListFragment.class).getView(), R.id.Sk_RV));
        Screen.tap(screen(act), business);
        assertNotNull(top(act, PublicTourismDetailFragment.class));
        return act;
    }

    /** 美食商户1 with one goods of the test's own: 更多, then that goods. */
    private static HomeAct openOwnGoods(String goods) {
        HomeAct act = openBusiness("美食商户1");
        // Seven seeded goods plus the one added by the caller give 商品(8); waiting for it makes
        // sure the added goods is counted before 更多 is tapped.
        waitFor(act, "商品(8)");
        Screen.tap(screen(act), "更多");
        waitFor(act, "美食商户1商品1");
        scrollToEnd(child(top(act, PublicProductListFragment.class).getView(), R.id.Sk_RV));
        Screen.tap(screen(act), goods);
        return act;
    }

    private static View detail(HomeAct act) {
        return top(act, PublicTourismDetailFragment.class).getView();
    }

    /** Waits until each of the pictures under root has been loaded from the backend. */
    private static void picturesLoaded(View root, int pages) {
        Screen.until(() -> {
            List<ImageView> pics = views(root, ImageView.class);
            // pages is the exact number of ImageViews expected, so a missing or extra picture, or
            // one without a drawable yet, keeps the wait going.
            return pics.size() == pages && pics.stream().allMatch(p -> p.getDrawable() != null);
        });
    }

    /** Banner of its pictures, info, facilities, the first five goods, its ratings, call. */
    @Test
    public void businessDetailShowsInfoFacilitiesGoodsAndRatings() {
        HomeAct act = openBusiness("美食商户1");
        waitFor(act, "美食商户1", "1/2", "营业时间：09:00 - 21:00", "好评度 : 3.0%", "东湖区商业街1号", "美食类普惠商户",
                "会员九折", "商品(7)", "更多", "美食商户1商品1", "¥81", "美食商户1商品5");
        List<String> shown = texts(act);
        // The detail lists only the first five goods, so the sixth must be absent even though the
        // count says seven.
        assertFalse(shown.toString(), shown.contains("美食商户1商品6"));
        picturesLoaded(child(detail(act), R.id.Tourism_Detail_LT2), 2);
        RecyclerView facilities = child(detail(act), R.id.Tourism_Detail_Service_RV);
        assertEquals(3, facilities.getChildCount());
        // findRatingListByBus: the ratings of all its goods, ten a page; the page's end brings the next, then none.
        waitFor(act, "学员评价", "商品1评价1：很好", "商品5评价2：很好");
        assertFalse(texts(act).contains("商品6评价1：很好"));
        scrollPageToEnd(detail(act));
        waitFor(act, "商品6评价1：很好", "商品7评价2：很好");
        // An unchanged Screen.calls after scrolling to the end again shows nothing was fetched
        // past the last page.
        int calls = Screen.calls();
        scrollPageToEnd(detail(act));
        assertEquals(calls, Screen.calls());

        child(detail(act), R.id.Tourism_Detail_Call).performClick();
        // The call button must start ACTION_DIAL with the business phone as a tel: URI.
        Intent dial = shadowOf(act.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0791-81000001", dial.getDataString());
    }

    /**
     * A business without a picture list shows its own image (host-prefixed like every other picture), and each of
     * its facility codes 4, 5, 6 shows one icon.
     */
    @Test
    public void singleImageBannerAndEveryFacilityCode() {
        // This added business has no picture list, so its detail must fall back to a single banner
        // image.
        addBusiness(990201, "单图商户", "1", "13", 10083);
        HomeAct act = openBusiness("单图商户");
        assertEquals("单图商户", texts(act).get(0));
        picturesLoaded(child(detail(act), R.id.Tourism_Detail_LT2), 1);
        RecyclerView facilities = child(detail(act), R.id.Tourism_Detail_Service_RV);
        assertEquals(3, facilities.getChildCount());
        // No goods were added for this business, so its count reads 商品(0).
        waitFor(act, "商品(0)");
    }

    /** All goods of the business, paged; one goods' info, pictures and its ratings. */
    @Test
    public void allGoodsThenGoodsDetailWithPicturesAndRatings() {
        // Four goods added here raise 美食商户1's seven to eleven: ten on the first list page, the
        // eleventh after scrolling.
        for (int i = 1; i <= 4; i++) addGoods(100190 + i, "1001", "加购商品" + i, 1);
        HomeAct act = openBusiness("美食商户1");
        waitFor(act, "商品(11)");
        Screen.tap(screen(act), "更多");
        assertNotNull(top(act, PublicProductListFragment.class));
        waitFor(act, "美食商户1商品1");
        RecyclerView goods = child(top(act, PublicProductListFragment.class).getView(), R.id.Sk_RV);
        assertEquals("商品列表", texts(act).get(0));
        assertEquals(10, goods.getAdapter().getItemCount());
        scrollToEnd(goods);
        assertEquals(11, goods.getAdapter().getItemCount());
        // Back to the top so 美食商户1商品2 is on screen before it is tapped.
        goods.scrollToPosition(0);
        Screen.settle();

        Screen.tap(screen(act), "美食商户1商品2");
        assertNotNull(top(act, PublicProductDetailFragment.class));
        waitFor(act, "美食商户1商品2", "截止日期：2027-12-31", "82", "¥102", "4.0分", "商品2介绍", "评价(2)",
                "商品2评价1：很好", "商品2评价2：很好");
        List<String> shown = texts(act);
        // Only the tapped goods' ratings appear, and with two pictures the 查看更多图片 link stays
        // hidden.
        assertFalse(shown.toString(), shown.contains("商品1评价1：很好"));
        assertFalse(shown.toString(), shown.contains("查看更多图片"));
        picturesLoaded(child(top(act, PublicProductDetailFragment.class).getView(), R.id.Product_Detail_NGIV), 2);
    }

    /** Ratings past the first page come when the page is scrolled to its end, until the last page. */
    @Test
    public void goodsRatingsPageAtThePageEnd() {
        addGoods(100198, "1001", "多评商品", 1);
        // Thirteen ratings give a first page of ten and a second of three: 1 to 10 first, 11 to 13
        // after scrolling.
        for (int i = 1; i <= 13; i++) addRating(990300 + i, "100198", "多评商品评价" + i);
        HomeAct act = openOwnGoods("多评商品");
        View page = top(act, PublicProductDetailFragment.class).getView();
        waitFor(act, "多评商品评价1", "多评商品评价10");
        assertFalse(texts(act).contains("多评商品评价11"));
        scrollPageToEnd(page);
        waitFor(act, "多评商品评价11", "多评商品评价13");
        int calls = Screen.calls();
        scrollPageToEnd(page);
        assertEquals(calls, Screen.calls());
        RecyclerView ratings = child(page, R.id.Course_Detail_RV);
        assertEquals(13, ratings.getAdapter().getItemCount());
    }

    /** The business's address on the map page, with the device location; a failed fix is told. */
    @Test
    public void addressOnMapWithDeviceLocation() {
        HomeAct act = openBusiness("美食商户1");
        waitFor(act, "东湖区商业街1号");
        Screen.tap(screen(act), "东湖区商业街1号");
        assertNotNull(top(act, MapPosFragment.class));
        assertEquals("地图查询", texts(act).get(0));
        // The geocoding stand-in has no service, so the shop's address is not found.
        assertEquals("地图中未找到该店铺", toast());
        TextureMapView map = child(top(act, MapPosFragment.class).getView(), R.id.Baidu_Map);
        MyLocationData here = map.getMap().getLocationData();
        // The map's location layer holds the device fix even though the shop itself was not found.
        assertEquals(28.682892, here.latitude, 1e-6);
        assertEquals(115.858197, here.longitude, 1e-6);

        // This property makes the next location attempt fail, which the page reports in an alert
        // dialog.
        System.setProperty("iu.location.type", "62");
        child(top(act, MapPosFragment.class).getView(), R.id.Baidu_Pos).performClick();
        Screen.settle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertTrue(Screen.texts(alert.getWindow().getDecorView()).contains("定位失败，请检查定位权限是否开启以及网络是否通畅"));
    }

    /** More than nine pictures: the picture grid, then one picture full screen, closed again. */
    @Test
    public void pictureGridAndOnePictureFullScreen() {
        addGoods(100199, "1001", "多图商品", 12);
        HomeAct act = openOwnGoods("多图商品");
        waitFor(act, "查看更多图片");
        Screen.tap(screen(act), "查看更多图片");
        assertNotNull(top(act, PublicPicListFragment.class));
        assertEquals("商品图片", texts(act).get(0));
        RecyclerView grid = child(top(act, PublicPicListFragment.class).getView(), R.id.Sk_RV);
        // The grid lists all twelve pictures added for 多图商品.
        assertEquals(12, grid.getAdapter().getItemCount());

        // Tapping the third cell opens that picture in LargePicFragment.
        grid.getChildAt(2).performClick();
        Screen.settle();
        LargePicFragment large = top(act, LargePicFragment.class);
        assertNotNull(large);
        View spinner = child(large.getView(), R.id.pbLoad);
        // Waits until pbLoad leaves VISIBLE, so the picture is closed only after its load has
        // ended.
        Screen.until(() -> spinner.getVisibility() != View.VISIBLE);
        child(large.getView(), R.id.LargeImageView_Close).performClick();
        Screen.settle();
        // Closing the full-screen picture must return to the grid as the top fragment.
        assertNotNull(top(act, PublicPicListFragment.class));
    }
}
