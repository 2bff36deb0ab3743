/*
 * Covers the study side of 在线培训 through TrainScreens. Each test starts on the training home. It
 * opens one screen from it: my courses, the course pager, a course detail with its three tabs, or
 * the download trees. Pager contents are read through currentPage, which finds the page fragment
 * by its pager tag. The tests therefore wait until that page exists before reading its texts.
 * Expanding rows, tabs and back are driven by taps, and each step checks which fragment is shown
 * afterwards.
 */
package com.zenlenix.internetunion.train_func;

import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.train_func.ui.TrainCourseDetailFragment;
import com.zenlenix.internetunion.train_func.ui.TrainCourseDownFragment;
import com.zenlenix.internetunion.train_func.ui.TrainCoursePageFragment;
import com.zenlenix.internetunion.train_func.ui.TrainHomeFragment;
import com.zenlenix.internetunion.train_func.ui.TrainMineDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.zenlenix.internetunion.train_func.TrainScreens.back;
import static com.zenlenix.internetunion.train_func.TrainScreens.currentPage;
import static com.zenlenix.internetunion.train_func.TrainScreens.openTrainingHome;
import static com.zenlenix.internetunion.train_func.TrainScreens.screen;
import static com.zenlenix.internetunion.train_func.TrainScreens.shown;
import static com.zenlenix.internetunion.train_func.TrainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 在线培训 from the home grid: the training home, my courses, online study, course detail, downloads. */
@RunWith(AppRunner.class)
public class TrainStudyTest {

    @Test
    public void trainingHomeShowsUserCardStudyAndExamBoxesAndBackReturnsToTheGrid() {
        HomeAct act = openTrainingHome();
        // The user card and both boxes' entries must all show on the one home view.
        List<String> shown = Screen.texts(shown(act, TrainHomeFragment.class).getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("在线培训", "Android工程师", "上次登录：2017-08-05 13:25",
                "开始学习", "教材下载", "开始考试", "考试成绩")));

        // Back from the training home must remove it and show the home grid again, found by one of
        // its entries.
        back(shown(act, TrainHomeFragment.class));
        assertNull(shown(act, TrainHomeFragment.class));
        assertNotNull(Screen.find(screen(act), "普惠服务"));
    }

    @Test
    public void userCardOpensMyCourses() {
        HomeAct act = openTrainingHome();
        Screen.tap(screen(act), "Android工程师");
        View mine = waitFor(act, TrainMineDetailFragment.class).getView();
        List<String> shown = Screen.texts(mine);
        assertTrue(shown.toString(), shown.containsAll(List.of("我的课程", "Android工程师", "上次登录：2017-08-05 13:25")));
    }

    @Test
    public void onlineStudyShowsCategoryTabsAndCourseGridAndOpensACourse() {
        HomeAct act = openTrainingHome();
        Screen.tap(screen(act), "开始学习");
        TrainCoursePageFragment page = waitFor(act, TrainCoursePageFragment.class);
        // Pager pages are created after the pager lays out, so currentPage is null until then and
        // must be waited for.
        Screen.until(() -> currentPage(page, R.id.Train_Course_List_VP) != null);
        List<String> shown = Screen.texts(page.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("在线学习", "管理培训", "日常管理")));
        List<String> grid = Screen.texts(currentPage(page, R.id.Train_Course_List_VP));
        assertTrue(grid.toString(), grid.containsAll(List.of("日常管理", "学习管理 1-1", "管理工作者", "好评度 : 60%")));

        // The tap goes to the tab strip so the course title on the grid, which shares this text,
        // is not hit instead.
        Screen.tap(page.getView().findViewById(R.id.Train_Course_List_TLT), "日常管理");
        Screen.settle();
        // After settling, currentPage returns the new page, whose grid holds the other category's
        // courses.
        grid = Screen.texts(currentPage(page, R.id.Train_Course_List_VP));
        assertTrue(grid.toString(), grid.containsAll(List.of("日常运营", "运营知识 1-1")));

        Screen.tap(currentPage(page, R.id.Train_Course_List_VP), "运营知识 1-1");
        TrainCourseDetailFragment detail = waitFor(act, TrainCourseDetailFragment.class);
        assertTrue(Screen.texts(detail.getView()).contains("视频教学"));
    }

    /** A tall screen, so the whole expanded catalog fits and every row shows. */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void courseDetailShowsDetailCatalogAndWareTabs() {
        HomeAct act = openTrainingHome();
        Screen.tap(screen(act), "开始学习");
        TrainCoursePageFragment page = waitFor(act, TrainCoursePageFragment.class);
        Screen.until(() -> currentPage(page, R.id.Train_Course_List_VP) != null);
        Screen.tap(currentPage(page, R.id.Train_Course_List_VP), "学习管理 1-1");
        TrainCourseDetailFragment detail = waitFor(act, TrainCourseDetailFragment.class);
        // The detail pager's first page must exist before the info texts are read.
        Screen.until(() -> currentPage(detail, R.id.Train_Course_Detail_VP) != null);

        View tabs = detail.getView().findViewById(R.id.Train_Course_Detail_TLT);
        assertTrue(Screen.texts(tabs).containsAll(List.of("详情", "目录", "课件")));
        List<String> info = Screen.texts(currentPage(detail, R.id.Train_Course_Detail_VP));
        assertTrue(info.toString(), info.containsAll(List.of("时间管理 1-1", "好评度 : 54%", "小林老师",
                "过去看一场黑白电影", "这个教程不错", "2017-09-01", "五星好评")));

        Screen.tap(tabs, "目录");
        View catalog = currentPage(detail, R.id.Train_Course_Detail_VP);
        // Category rows keep their three leading spaces, and lesson rows stay hidden until their
        // category is tapped.
        assertTrue(Screen.texts(catalog).toString(), Screen.texts(catalog).containsAll(List.of("   日常运营", "   管理精髓")));
        assertFalse(Screen.texts(catalog).contains("1. 运营知识 1-1"));
        Screen.tap(catalog, "   日常运营");
        List<String> rows = Screen.texts(catalog);
        assertTrue(rows.toString(), rows.containsAll(List.of("   日常运营", "1. 运营知识 1-1", "查看", "5. 运营指标 2-2", "   管理精髓")));
        // The lesson row is reached two parents up from its text; in the catalog its progress bar
        // is hidden.
        View lesson = (View) Screen.find(catalog, "1. 运营知识 1-1").getParent().getParent();
        assertFalse(lesson.findViewById(R.id.Second_Level_Node_VH_SB).isShown());

        Screen.tap(tabs, "课件");
        assertTrue(Screen.texts(currentPage(detail, R.id.Train_Course_Detail_VP)).contains("   管理精髓"));
    }

    @Test
    public void downloadShowsDownloadedTreeAndDownloadingTreeWithProgress() {
        HomeAct act = openTrainingHome();
        Screen.tap(screen(act), "教材下载");
        TrainCourseDownFragment down = waitFor(act, TrainCourseDownFragment.class);
        Screen.until(() -> currentPage(down, R.id.Train_Course_Detail_VP) != null);
        View tabs = down.getView().findViewById(R.id.Train_Course_Detail_TLT);
        assertTrue(Screen.texts(down.getView()).toString(),
                Screen.texts(down.getView()).containsAll(List.of("教材下载", "已下载", "下载中")));
        // The downloaded tab shows first and holds the category tree.
        assertTrue(Screen.texts(currentPage(down, R.id.Train_Course_Detail_VP)).contains("   日常运营"));

        Screen.tap(tabs, "下载中");
        View loading = currentPage(down, R.id.Train_Course_Detail_VP);
        Screen.tap(loading, "   Android开发");
        // Here, unlike in the catalog, the row shows its progress bar, whose content description
        // carries the percent, and hides the second text view.
        View row = ((View) Screen.find(loading, "1. java学习").getParent().getParent());
        View bar = row.findViewById(R.id.Second_Level_Node_VH_SB);
        assertTrue(bar.isShown());
        assertEquals("58%", bar.getContentDescription());
        assertFalse(row.findViewById(R.id.Second_Node_VH_TV2).isShown());
    }

    @Test
    public void courseHeadersFillTheRowAndOpenNothingNorDoesTheMyCoursesCard() {
        HomeAct act = openTrainingHome();
        Screen.tap(screen(act), "开始学习");
        TrainCoursePageFragment page = waitFor(act, TrainCoursePageFragment.class);
        Screen.until(() -> currentPage(page, R.id.Train_Course_List_VP) != null);
        View grid = currentPage(page, R.id.Train_Course_List_VP);
        View header = Screen.find(grid, "日常管理");
        View item = (View) Screen.find(grid, "学习管理 1-1").getParent();
        View list = grid.findViewById(R.id.Course_List_RV);
        // A header must span the whole list width, while an item may take at most half of it plus
        // one pixel for rounding, so a 720-pixel list allows items up to 361 pixels.
        assertEquals(list.getWidth(), ((View) header.getParent()).getWidth());
        assertTrue(item.getWidth() < list.getWidth() / 2 + 1);
        // Tapping a header must open no detail and leave the course page on top.
        Screen.tap(grid, "日常管理");
        assertNull(shown(act, TrainCourseDetailFragment.class));
        assertNotNull(shown(act, TrainCoursePageFragment.class));

        back(page);
        Screen.tap(screen(act), "Android工程师");
        TrainMineDetailFragment mine = waitFor(act, TrainMineDetailFragment.class);
        // Tapping the card on my courses must not push another copy, so exactly one such fragment
        // exists.
        Screen.tap(mine.getView(), "Android工程师");
        assertNotNull(shown(act, TrainMineDetailFragment.class));
        assertEquals(1, act.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrainMineDetailFragment).count());
    }
}
