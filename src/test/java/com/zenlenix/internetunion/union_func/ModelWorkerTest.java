package com.zenlenix.internetunion.union_func;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerDetailFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerHomeFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerListFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerMienFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static com.zenlenix.internetunion.mine_func.Mine.*;
import static org.junit.Assert.*;

@RunWith(AppRunner.class)
public class ModelWorkerTest {

    /** 劳模展厅 from the home grid shows its menu 劳模风采 / 劳动竞赛 / 创新工作室. */
    @Test
    public void modelWorkerHallShowsItsMenu() {
        HomeAct act = Screen.launch();
        View hall = hall(act);
        assertTrue(Screen.texts(hall).containsAll(List.of("劳模展厅", "劳模风采", "劳动竞赛", "创新工作室")));
    }

    /** 劳模风采 shows the top four model workers (those marked top) and the 榜样劳模 list window; one opens the detail. */
    @Test
    public void showcaseShowsTopWorkersAndOpensDetail() {
        Object first = record("modelWorkers", "userName", "李建国");
        put(first, "isTop", "0");
        try {
            HomeAct act = Screen.launch();
            Screen.tap(hall(act), "劳模风采");
            View mien = screen(act, ModelWorkerMienFragment.class);
            Screen.until(() -> Screen.texts(mien).containsAll(List.of("王秀英", "张卫东", "陈淑华", "刘志强", "榜样劳模")));
            click(mien, R.id.News_MW_2);
            Screen.until(() -> screen(act, ModelWorkerDetailFragment.class) != null);
            View detail = screen(act, ModelWorkerDetailFragment.class);
            Screen.until(() -> Screen.texts(detail).contains("姓名：张卫东"));
        } finally {
            put(first, "isTop", "1");
        }
    }

    /** 更多 opens the list of model workers, ten a page; scrolling to the end loads the next page, then no more. */
    @Test
    public void listPagesThroughAllModelWorkers() {
        HomeAct act = Screen.launch();
        Screen.tap(hall(act), "劳模风采");
        View mien = screen(act, ModelWorkerMienFragment.class);
        Screen.until(() -> mien.findViewById(R.id.ListWindow_More).isShown());
        click(mien, R.id.ListWindow_More);
        View list = screen(act, ModelWorkerListFragment.class);
        RecyclerView rv = list.findViewById(R.id.Sk_RV);
        int all = records("modelWorkers").size();
        assertTrue(all > 10);
        Screen.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals(10, rv.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            rv.scrollBy(0, 100000);
            Screen.settle();
        }
        Screen.until(() -> rv.getAdapter().getItemCount() >= all);
        assertEquals(all, rv.getAdapter().getItemCount());
        assertTrue(Screen.texts(list).contains("何军"));
    }

    /** The detail shows the worker's name, birth date, work unit, brief and the HTML deeds. */
    @Test
    public void detailShowsTheModelWorker() {
        HomeAct act = Screen.launch();
        Screen.tap(hall(act), "劳模风采");
        View mien = screen(act, ModelWorkerMienFragment.class);
        Screen.until(() -> Screen.texts(mien).contains("刘志强") || Screen.texts(mien).contains("李建国"));
        click(mien, R.id.News_MW_1);
        Screen.until(() -> screen(act, ModelWorkerDetailFragment.class) != null);
        View detail = screen(act, ModelWorkerDetailFragment.class);
        Screen.until(() -> Screen.texts(detail).contains("姓名：李建国"));
        List<String> shown = Screen.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("工作单位：江铃汽车", "事迹简介：李建国，江铃汽车职工，全国劳动模范。")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("出生日期：198")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.trim().equals("李建国扎根一线三十年。")));
    }

    private static View hall(HomeAct act) {
        Screen.tap(act.findViewById(android.R.id.content), "劳模展厅");
        View hall = screen(act, ModelWorkerHomeFragment.class);
        assertNotNull(hall);
        return hall;
    }
}
