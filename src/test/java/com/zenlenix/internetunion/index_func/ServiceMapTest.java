/*
 * Checks the service map tab against the backend's businesses collection: the device position on
 * the map, the keyword search and its list and markers, a business's own map page, and the failure
 * paths. Each test reads the expected records through Ui before launching HomeAct, opens the tab
 * by tapping its label, and drives the search through the search helper at the end. The
 * iu.location system properties set by a test are read when the map locates the device, and the
 * @After method clears them so no later test inherits them.
 */
package com.zenlenix.internetunion.index_func;

import android.Manifest;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.google.gson.JsonObject;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.index_func.ui.BusinessMapHomeFragment;
import com.zenlenix.internetunion.index_func.ui.SearchFragment;
import com.zenlenix.internetunion.public_func.ui.PublicTourismDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service map tab: the device location, the business search, a business on the map, 进入. */
@RunWith(AppRunner.class)
public class ServiceMapTest {

    /**
     * Runs before every test, so the tab can locate the device by default; the no-permission test
     * denies the same permission again inside its own body.
     */
    @Before
    public void deviceAllowsLocation() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Clears all three location properties, including the type used by the failed-fix test,
     * whether or not the test set them.
     */
    @After
    public void clearLocation() {
        System.clearProperty("iu.location.lat");
        System.clearProperty("iu.location.lng");
        System.clearProperty("iu.location.type");
    }

    @Test
    public void mapShowsTheDeviceSearchesBusinessesAndOpensOne() {
        // These coordinates must come back unchanged as the map's location data; 66 and 67 compare
        // them within 1e-9.
        System.setProperty("iu.location.lat", "28.6801");
        System.setProperty("iu.location.lng", "115.8802");
        // The expected matches are taken before launch from a copy of the collection, every title
        // containing the keyword; the test needs at least one, since found.get(0) is used later.
        List<JsonObject> found = Ui.where("businesses", b -> b.get("title").getAsString().contains("美食"));
        HomeAct act = Screen.launch();
        Screen.tap(act.getWindow().getDecorView(), "服务地图");
        View map = Ui.tab(act).getView();
        BaiduMap baidu = ((TextureMapView) map.findViewById(R.id.Baidu_Map)).getMap();
        assertEquals(28.6801, baidu.getLocationData().latitude, 1e-9);
        assertEquals(115.8802, baidu.getLocationData().longitude, 1e-9);

        search(act, map, "美食");
        RecyclerView list = map.findViewById(R.id.list_view);
        // The list fills asynchronously, so the test polls until the row count equals the number
        // of expected matches.
        Screen.until(() -> list.getAdapter().getItemCount() == found.size());
        assertEquals("美食", ((TextView) map.findViewById(R.id.Search_Result_Text)).getText().toString());
        // Markers and records both become "lat,lng" strings in sets, so order does not matter: a
        // business at 28.68, 115.88 becomes "28.68,115.88", and two businesses at the same spot
        // count once.
        Set<String> markers = new HashSet<>(), expected = new HashSet<>();
        for (OverlayOptions o : baidu.getOverlays())
            markers.add(((MarkerOptions) o).getPosition().latitude + "," + ((MarkerOptions) o).getPosition().longitude);
        for (JsonObject b : found) expected.add(b.get("latitude").getAsDouble() + "," + b.get("longitude").getAsDouble());
        assertEquals(expected, markers);

        JsonObject first = found.get(0);
        Screen.tap(list, first.get("title").getAsString());
        BusinessMapHomeFragment page = Ui.waitTop(act, BusinessMapHomeFragment.class);
        assertTrue(Screen.texts(page.getView()).containsAll(List.of(first.get("title").getAsString(),
                first.get("phone").getAsString(), first.get("address").getAsString())));
        // The business page's first overlay is taken as its pin, and only its latitude is
        // compared.
        MarkerOptions pin = (MarkerOptions) ((TextureMapView) page.getView().findViewById(R.id.Baidu_Map)).getMap().getOverlays().get(0);
        assertEquals(first.get("latitude").getAsDouble(), pin.getPosition().latitude, 1e-9);

        // 进入 leads from the map page to the business detail, which is done once it shows the same
        // title.
        Screen.tap(page.getView(), "进入");
        PublicTourismDetailFragment detail = Ui.waitTop(act, PublicTourismDetailFragment.class);
        Ui.waitText(detail.getView(), first.get("title").getAsString());
    }

    @Test
    public void searchWorksWithoutLocationPermission() {
        // Denying the permission leaves the map without location data, yet the search below must
        // still fill and show the list.
        shadowOf(App.getInstance()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        List<JsonObject> found = Ui.where("businesses", b -> b.get("title").getAsString().contains("美食"));
        HomeAct act = Screen.launch();
        Screen.tap(act.getWindow().getDecorView(), "服务地图");
        View map = Ui.tab(act).getView();
        assertNull(((TextureMapView) map.findViewById(R.id.Baidu_Map)).getMap().getLocationData());

        search(act, map, "美食");
        RecyclerView list = map.findViewById(R.id.list_view);
        // The adapter can still be null right after the search, so the wait checks for it before
        // counting rows.
        Screen.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == found.size());
        assertTrue(list.isShown());
        assertTrue(Ui.rows(list).contains(found.get(0).get("title").getAsString()));
    }

    @Test
    public void searchWithoutMatchBusinessWithoutCoordinatesAndFailedFix() {
        // The added business has no latitude or longitude fields; the returned runnable removes it
        // again, and the finally block runs it even when an assertion fails.
        Runnable back = Ui.put("businesses", "{\"id\":\"990000000000000001\",\"title\":\"美食无坐标t-core\",\"type\":\"1\","
                + "\"address\":\"无坐标路1号\",\"phone\":\"0791-80000000\",\"area\":{\"id\":10081,\"name\":\"东湖区\"}}");
        try {
            HomeAct act = Screen.launch();
            Screen.tap(act.getWindow().getDecorView(), "服务地图");
            View map = Ui.tab(act).getView();
            BaiduMap baidu = ((TextureMapView) map.findViewById(R.id.Baidu_Map)).getMap();
            RecyclerView list = map.findViewById(R.id.list_view);

            // no match: the list is hidden; the count shows under the panel once it is pushed away
            search(act, map, "t-core无此商户");
            // With no match, the footer text reports the keyword and a count of 0 while the list
            // stays hidden; the footer becomes visible only after a click on the Root view pushes
            // the panel away.
            TextView foot = map.findViewById(R.id.text_foot);
            Screen.until(() -> "'t-core无此商户' 搜索出 0 条数据".contentEquals(foot.getText()));
            assertFalse(list.isShown());
            map.findViewById(R.id.Root).performClick();
            Screen.settle();
            assertTrue(foot.isShown());

            // listed, but no marker; its map page says it has no coordinates
            search(act, map, "无坐标t-core");
            // The added record is the only match, so the list has one row but the map gets no
            // overlay.
            Screen.until(() -> list.getAdapter().getItemCount() == 1);
            assertTrue(list.isShown());
            assertTrue(baidu.getOverlays().isEmpty());
            Screen.tap(list, "美食无坐标t-core");
            BusinessMapHomeFragment page = Ui.waitTop(act, BusinessMapHomeFragment.class);
            assertEquals("该商户未提供经纬度坐标信息", ShadowToast.getTextOfLatestToast());
            assertTrue(((TextureMapView) page.getView().findViewById(R.id.Baidu_Map)).getMap().getOverlays().isEmpty());
            // Going back returns to the map tab, where the location pin is tapped next.
            act.onBackPressed();
            Screen.settle();

            // a failed fix from the location pin
            System.setProperty("iu.location.type", "167");
            // With iu.location.type set before the tap, the test expects the fix to fail and an
            // alert dialog to show the failure text.
            map.findViewById(R.id.Baidu_Pos).performClick();
            Screen.settle();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertTrue(Ui.shows(alert.getWindow().getDecorView(), "定位失败，请检查定位权限是否开启以及网络是否通畅"));
        } finally {
            back.run();
        }
    }

    /**
     * The search box shows before the first search, and the result text replaces it afterwards, so
     * the helper clicks whichever one shows. It then waits for SearchFragment, types into its
     * first text field and taps 搜索.
     */
    private static void search(HomeAct act, View map, String keyword) {
        View box = map.findViewById(R.id.Search_Text_Btn).isShown() ? map.findViewById(R.id.Search_Text_Btn)
                : map.findViewById(R.id.Search_Result_Text);
        box.performClick();
        Screen.settle();
        SearchFragment search = Ui.waitTop(act, SearchFragment.class);
        Ui.field(search.getView()).setText(keyword);
        Screen.tap(search.getView(), "搜索");
    }
}
