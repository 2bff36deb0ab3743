/*
 * Walks the exam box of the training home through TrainScreens. Online exam goes list, confirm
 * dialog, exam, hand-in dialog and back to the list. Cancelling the confirm and leaving the exam
 * both return to the list with no result dialog. The results screen is checked last. Each test
 * starts from openTrainingHome. It waits for each new fragment with waitFor, since screens appear
 * only after their data arrives. It reads dialogs through dialog, which yields null once the
 * latest dialog is closed.
 */
package com.zenlenix.internetunion.train_func;

import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.train_func.ui.ExamListFragment;
import com.zenlenix.internetunion.train_func.ui.ExamOnlineFragment;
import com.zenlenix.internetunion.train_func.ui.TrainExaminationPreformanceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static com.zenlenix.internetunion.train_func.TrainScreens.back;
import static com.zenlenix.internetunion.train_func.TrainScreens.dialog;
import static com.zenlenix.internetunion.train_func.TrainScreens.openTrainingHome;
import static com.zenlenix.internetunion.train_func.TrainScreens.screen;
import static com.zenlenix.internetunion.train_func.TrainScreens.shown;
import static com.zenlenix.internetunion.train_func.TrainScreens.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The exam box of 在线培训: online exam (list, confirm, exam, hand in, result) and exam results. */
@RunWith(AppRunner.class)
public class TrainExamTest {

    @Test
    public void onlineExamGoesFromListThroughConfirmAndHandInToTheResult() {
        HomeAct act = openTrainingHome();
        Screen.tap(screen(act), "开始考试");
        // waitFor polls until the list fragment is added and its view shown, and then returns it.
        ExamListFragment list = waitFor(act, ExamListFragment.class);
        assertTrue(Screen.texts(list.getView()).contains("在线考试"));

        Screen.tap(list.getView(), "管理学");
        // The confirm text is one string with line breaks, so it must match exactly, breaks
        // included.
        assertTrue(Screen.texts(dialog()).containsAll(List.of("已生成考题\n科目：管理学\n共25题\n限时:30min", "开始考试", "取消")));
        Screen.tap(dialog(), "开始考试");
        ExamOnlineFragment exam = waitFor(act, ExamOnlineFragment.class);
        assertTrue(Screen.texts(exam.getView()).contains("倒计时 30:00"));

        Screen.tap(exam.getView(), "交卷");
        // The hand-in summary is matched as one exact string, including the space before the first
        // line break.
        assertTrue(Screen.texts(dialog()).contains("用时 11:39 \n完成：20题\n错：7题\n得分: 83"));
        Screen.tap(dialog(), "确定");
        // Confirming must close the dialog and pop the exam, leaving the list on top.
        assertNull(dialog());
        assertNull(shown(act, ExamOnlineFragment.class));
        assertNotNull(shown(act, ExamListFragment.class));
    }

    @Test
    public void cancellingTheConfirmStaysOnTheListAndLeavingTheExamGivesNoResult() {
        HomeAct act = openTrainingHome();
        Screen.tap(screen(act), "开始考试");
        ExamListFragment list = waitFor(act, ExamListFragment.class);
        Screen.tap(list.getView(), "管理学");
        // Cancelling must open no exam and keep the list shown.
        Screen.tap(dialog(), "取消");
        assertNull(dialog());
        assertNull(shown(act, ExamOnlineFragment.class));
        assertNotNull(shown(act, ExamListFragment.class));

        Screen.tap(list.getView(), "管理学");
        Screen.tap(dialog(), "开始考试");
        // Leaving through the top bar's back button must not raise the hand-in dialog.
        back(waitFor(act, ExamOnlineFragment.class));
        assertNull(dialog());
        assertNull(shown(act, ExamOnlineFragment.class));
        assertNotNull(shown(act, ExamListFragment.class));
    }

    @Test
    public void examResultsOpenFromTheExamBox() {
        HomeAct act = openTrainingHome();
        Screen.tap(screen(act), "考试成绩");
        // The results screen opens from the home's box directly, with no list or dialog before it.
        TrainExaminationPreformanceFragment results = waitFor(act, TrainExaminationPreformanceFragment.class);
        assertTrue(Screen.texts(results.getView()).contains("考试成绩"));
    }
}
