package com.zenlenix.internetunion;

import android.view.View;

import android.support.v4.app.Fragment;

import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.index_func.ui.RootFragment;
import com.zenlenix.internetunion.mine_func.ui.MineHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class HomeActTest {

    @Test
    public void startsWithTabsAndMenuGridThenMineTabShowsLoggedOut() {
        HomeAct act = Screen.launch();
        View screen = act.getWindow().getDecorView();
        List<String> shown = Screen.texts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("首页", "单身汪", "服务地图", "我")));
        assertTrue(shown.toString(), shown.containsAll(List.of("党建专栏", "劳模展厅", "普惠服务", "工人疗养院", "工运史",
                "法律服务", "困难帮扶", "在线培训", "网上书屋", "我的工会")));

        Screen.tap(screen, "我");
        View mineView = null;
        for (Fragment f : act.findFragment(RootFragment.class).getChildFragmentManager().getFragments())
            if (f instanceof MineHomeFragment) mineView = f.getView();
        assertNotNull(mineView);
        assertTrue(mineView.isShown());
        assertTrue(mineView.findViewById(R.id.Mine_Fir_Part).isShown());
        assertFalse(mineView.findViewById(R.id.Mine_Out_Part).isShown());
    }
}
