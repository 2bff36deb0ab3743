/*
 * Exercises the 单身汪 tab of HomeAct: the photo gate before matching, the swipeable card stack, the
 * all-seen dialog and the match-info pager. Each test launches its own activity. singleTab and
 * cards bring it to the tab or past the photo gate. swipe feeds a synthetic drag to the
 * StackLayout. The card checks read both the stack's child views (topName) and the fragment's
 * adapter data (names) to see what a swipe changed.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fashare.stack_layout.StackLayout;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenlenix.internetunion.SinglePartyScreens.dialog;
import static com.zenlenix.internetunion.SinglePartyScreens.find;
import static com.zenlenix.internetunion.Screen.launch;
import static com.zenlenix.internetunion.SinglePartyScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The 单身汪 tab: the photo, the cards, the match info. */
@RunWith(AppRunner.class)
public class FellowshipTest {

    /** On the 单身汪 tab the user adds the photo, then uploads it and reaches the cards. */
    @Test
    public void addPhotoThenEnterMatching() {
        HomeAct act = launch();
        View home = singleTab(act);
        Screen.tap(home, "添加一张照片");
        // Adding a photo must remove this prompt, so the later upload tap finds the photo in its
        // place.
        assertNull("the add prompt gives way to the photo", Screen.find(home, "添加一张照片"));
        Screen.tap(home, "上传照片，开始配对");

        View cards = shown(act, SingleSelFragment.class);
        assertEquals("小美", topName(cards));
        assertTrue(Screen.texts(cards).containsAll(List.of("单身汪", "24", "天蝎", "金融", " 21.5km", "爱是什么？能吃吗？")));
    }

    /** Right likes a card, left removes it; after the last card, 修改资料 opens 资料填写 and its tags page. */
    @Test
    public void swipeCardsThenAllSeenDialogOpensProfile() {
        HomeAct act = launch();
        View cards = cards(act);
        // The fragment is taken from the manager so the test can read its adapter data directly,
        // not only the drawn cards.
        SingleSelFragment sel = find(act.getSupportFragmentManager(), SingleSelFragment.class);
        StackLayout stack = cards.findViewById(R.id.Single_Sel_CV);

        // A right drag likes the top card: it leaves the stack's top, and four entries remain in
        // the data.
        swipe(stack, false);
        assertEquals("选择了喜欢", ShadowToast.getTextOfLatestToast());
        assertEquals("晓雪", topName(cards));
        assertEquals(4, sel.mAdapter.getData().size());

        // A left drag removes the card from the data as well, taking the count from 4 to 3.
        swipe(stack, true);
        assertEquals("美芙", topName(cards));
        assertEquals(3, sel.mAdapter.getData().size());
        assertFalse(names(sel).contains("晓雪"));
        swipe(stack, true);
        // Only after the third left drag is the stack used up, so the dialog must still be absent
        // here.
        assertNull("cards remain, no dialog yet", dialog());
        swipe(stack, true);
        // After the three removals only 小美, the card liked first, is left in the data.
        assertEquals(List.of("小美"), names(sel));

        View seen = dialog();
        assertNotNull("the all-seen dialog", seen);
        assertTrue(Screen.texts(seen).containsAll(List.of("待选人已全部看完,没有合适的？修改一下资料可能提升配对成功几率!", "修改资料", "不要")));
        Screen.tap(seen, "修改资料");
        View write = shown(act, SingleDatumWriFragment.class);
        assertTrue(Screen.texts(write).contains("资料填写"));
        Screen.tap(write, "我的标签 >");
        assertTrue(Screen.texts(shown(act, SingleAddTagFragment.class)).contains("我的标签"));
    }

    /** The top-bar button of the cards opens 配对信息, its chat tab and its match-record tab. */
    @Test
    public void matchInfoTabs() {
        HomeAct act = launch();
        View cards = cards(act);
        ((ViewGroup) cards.findViewById(R.id.SkTopBar)).getChildAt(2).performClick();
        Screen.settle();

        View info = shown(act, FellowShipListFragment.class);
        assertTrue(Screen.texts(info).containsAll(List.of("配对信息", "聊天", "配对记录")));
        // The chat page is shown without any tap, so it is the pager's first page; its texts come
        // in name, latest-message, number order for each of four rows.
        View chat = shown(act, FellowShipChatFragment.class);
        assertEquals(List.of("张小美", "最新消息：你好", "2", "张晓爱", "最新消息：明天有时间", "3",
                "李学芙", "最新消息：没时间", "2", "中美爱", "最新消息：就是，就是", "4"), Screen.texts(chat));

        Screen.tap(info, "配对记录");
        // Tapping the second tab must move the pager to index 1, not only redraw the tab strip.
        assertEquals(1, ((ViewPager) info.findViewById(R.id.FellowShip_List_VP)).getCurrentItem());
        View record = shown(act, FellowShipRecordFragment.class);
        // The record rows run in the reverse of the chat order.
        assertEquals(List.of("李学芙", "配对时间：09-10", "中美爱", "配对时间：09-10",
                "张晓爱", "配对时间：09-10", "张小美", "配对时间：09-10"), Screen.texts(record));
    }

    /** The gates: no upload without a photo; the all-seen dialog's 不要 just closes it. */
    @Test
    public void uploadNeedsPhotoAndAllSeenDialogCanBeDeclined() {
        HomeAct act = launch();
        View home = singleTab(act);
        // Uploading with no photo must stop at the hint dialog.
        Screen.tap(home, "上传照片，开始配对");
        View hint = dialog();
        assertNotNull(hint);
        assertTrue(Screen.texts(hint).containsAll(List.of("提示", "请选择一张照片上传，否则无法使用该功能")));
        Screen.tap(hint, "了解");
        assertNull(dialog());
        // Dismissing the hint opens no card screen.
        assertNull(find(act.getSupportFragmentManager(), SingleSelFragment.class));

        Screen.tap(home, "添加一张照片");
        Screen.tap(home, "上传照片，开始配对");
        View cards = shown(act, SingleSelFragment.class);
        StackLayout stack = cards.findViewById(R.id.Single_Sel_CV);
        // Four left drags with no like clear the stack and bring up the all-seen dialog.
        for (int i = 0; i < 4; i++) swipe(stack, true);
        Screen.tap(dialog(), "不要");
        assertNull(dialog());
        assertNull(find(act.getSupportFragmentManager(), SingleDatumWriFragment.class));
        assertTrue(cards.isShown());
        // Declining leaves the card screen shown with no cards left in the stack.
        assertEquals(0, stack.getChildCount());
    }

    private static View singleTab(HomeAct act) {
        Screen.tap(act.getWindow().getDecorView(), "单身汪");
        return shown(act, SingleHomeFragment.class);
    }

    /**
     * Passes the photo gate the same way addPhotoThenEnterMatching does, so the card tests start
     * from the first card.
     */
    private static View cards(HomeAct act) {
        View home = singleTab(act);
        Screen.tap(home, "添加一张照片");
        Screen.tap(home, "上传照片，开始配对");
        return shown(act, SingleSelFragment.class);
    }

    /** The name on the top card (the last child of the stack). */
    private static String topName(View cards) {
        ViewGroup stack = cards.findViewById(R.id.Single_Sel_CV);
        return ((TextView) stack.getChildAt(stack.getChildCount() - 1).findViewById(R.id.Sel_Name)).getText().toString();
    }

    private static List<String> names(SingleSelFragment sel) {
        // Reads the names from the adapter's data list, which keeps entries no longer drawn, such
        // as the liked card.
        return sel.mAdapter.getData().stream().map(m -> m.mName).toList();
    }

    /** Drags the top card across half the width, as a finger does. */
    private static void swipe(StackLayout stack, boolean left) {
        float y = stack.getHeight() / 2f, from = stack.getWidth() / 2f;
        // For a 400-pixel-wide stack, from is 200 and a left drag ends at 200 - 180 = 20, a right
        // drag at 380.
        float to = from + (left ? -1 : 1) * stack.getWidth() * 0.45f;
        long t = SystemClock.uptimeMillis();
        // One press, two moves (halfway, then to the end) and a release, 10 ms apart, so the
        // layout sees a drag in steps, not a jump.
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, to, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, to, y, 0));
        Screen.settle();
    }
}
