/*
 * Drives the legal-services screens from the legal home: a lawyer's detail and its local copy, the
 * booking form and its field checks, chat through the Tencent IM SDK, and notification of a reply.
 * Tests sign in only when a button asks for it, through Legal.logIn. They then tap the same button
 * again, because the first tap only pushes the login page. Saved bookings are read back from the
 * backend's subscribes collection, and IM messages from the SDK's conversations. The act field
 * holds each test's activity so that lambdas can reach it.
 */
package com.zenlenix.internetunion.legal_func;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.legal_func.entity.DBLawyer;
import com.zenlenix.internetunion.legal_func.ui.ChatFragment;
import com.zenlenix.internetunion.legal_func.ui.ChaterInfoFragment;
import com.zenlenix.internetunion.legal_func.ui.LawyerDetailFragment;
import com.zenlenix.internetunion.legal_func.ui.LawyerMassageFragment;
import com.zenlenix.internetunion.legal_func.ui.LawyerPlanFragment;
import com.zenlenix.internetunion.legal_func.ui.LegalHomeFragment;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legal services: lawyer detail, booking, the lawyer messages screen, chat with a lawyer. */
@RunWith(AppRunner.class)
public class LawyerTest {

    HomeAct act;

    @Test
    public void lawyerDetailIsStoredAndItsBookButtonAsksForOneLoginThenBothButtonsOpenTheirScreens() {
        act = Legal.openLegalHome();
        openLawyer(act, "律师：赵律师");
        View page = Legal.screen(act);
        assertTrue(Screen.texts(page).containsAll(List.of("律师信息", "赵律师", "136012000000001", "劳动争议", "赵律师，执业4年，擅长劳动争议。")));
        // Opening the detail stores the lawyer in the ObjectBox store, and this lawyer is expected
        // under id 1.
        DBLawyer stored = App.getInstance().getBoxStore().boxFor(DBLawyer.class).get(1);
        assertEquals("赵律师", stored.name);
        assertEquals("136012000000001", stored.workCode);

        Screen.tap(page, "预约");
        // An unsigned tap on 预约 must push exactly one login page onto the activity's fragments.
        assertEquals(1, count(act, LoginPageFragment.class));
        Legal.logIn(act, "zhangsan");
        assertTrue(Legal.top(act) instanceof LawyerDetailFragment);
        Screen.tap(page, "预约");
        assertTrue(Legal.top(act) instanceof LawyerPlanFragment);
        act.onBackPressed();
        Screen.settle();
        Screen.tap(page, "咨询");
        assertTrue(Legal.top(act) instanceof ChatFragment);
        assertEquals("赵律师", Legal.title(act));
    }

    @Test
    public void bookingChecksEachFieldThenSavesTheAppointmentWhichTheRecordTabLists() {
        act = Legal.openLegalHome();
        openLawyer(act, "律师：钱律师");
        Screen.tap(Legal.screen(act), "预约");
        Legal.logIn(act, "zhangsan");
        Screen.tap(Legal.screen(act), "预约");
        Screen.until(() -> Screen.texts(Legal.screen(act)).contains("钱律师"));
        View form = Legal.screen(act);
        assertTrue(Screen.texts(form).containsAll(List.of("预约单", "钱律师", "张三")));
        // The nanoTime suffix keeps the theme distinct between runs, so subscribe finds this run's
        // booking; a time ending in 12345 gives 加班费12345.
        String theme = "加班费" + System.nanoTime() % 100000;

        // Each upload taps submit and confirms the dialog. The checks fire in a fixed order:
        // theme, urgency, phone, date, then content. Each gap shows its own error, as an error on
        // the field, except urgency, which shows a toast. So each field is filled only after its
        // error shows.
        upload(act);
        assertEquals("请填写咨询主题", error(form, R.id.LLP_Theme));
        Legal.type(form, R.id.LLP_Theme, theme);
        upload(act);
        assertEquals("请选择缓急程度", ShadowToast.getTextOfLatestToast());
        ((Spinner) form.findViewById(R.id.Legal_Plan_SPINNER)).setSelection(2);
        upload(act);
        assertEquals("请填写客户电话", error(form, R.id.LLP_Phone));
        Legal.type(form, R.id.LLP_Phone, "13900000002");
        upload(act);
        assertEquals("请选择解答日期", error(form, R.id.Legal_Plan_AnswerTime));
        form.findViewById(R.id.Legal_Plan_AnswerTime).performClick();
        Screen.settle();
        // The date picker is found by its fragment tag, and confirming it fills the date; the
        // saved answerDate ends in 08:00:00.
        DialogFragment picker = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("时间");
        Screen.tap(picker.getDialog().getWindow().getDecorView(), "确定");
        upload(act);
        assertEquals("请填写内容描述", error(form, R.id.Legal_Plan_ET));
        // No booking with this theme may exist while any check fails.
        assertNull(subscribe(theme));

        Legal.type(form, R.id.Legal_Plan_ET, "公司不支付周末加班费。");
        upload(act);
        Screen.until(() -> Legal.top(act) instanceof LawyerDetailFragment);
        assertEquals("预约单已上传，请耐心等待律师联系!", ShadowToast.getTextOfLatestToast());
        JsonObject saved = subscribe(theme);
        assertNotNull(saved);
        assertEquals("2", saved.get("degree").getAsString());
        assertEquals("13900000002", saved.get("userPhone").getAsString());
        assertEquals("公司不支付周末加班费。", saved.get("content").getAsString());
        assertTrue(saved.get("answerDate").getAsString().endsWith(" 08:00:00"));
        assertEquals("710000000000000002", saved.getAsJsonObject("lawyer").get("id").getAsString());
        assertEquals("张三", saved.getAsJsonObject("user").get("name").getAsString());

        act.onBackPressed();
        Screen.settle();
        // The right title-bar button on the lawyer detail opens the messages screen, whose record
        // tab lists the booking.
        Legal.tapRight(act);
        assertTrue(Legal.top(act) instanceof LawyerMassageFragment);
        View messages = Legal.screen(act);
        Screen.tap(messages, "预约记录");
        Screen.until(() -> Screen.texts(messages).stream().anyMatch(t -> t.contains(theme)));
        assertTrue(Screen.texts(messages).contains("公司不支付周末加班费。"));
    }

    @Test
    public void chatWithALawyerSendsThroughTheImListsTheConversationAndANotificationTapOpensIt() {
        act = Legal.openLegalHome();
        openLawyer(act, "律师：孙律师");
        Screen.tap(Legal.screen(act), "咨询");
        Legal.logIn(act, "zhangsan");
        Screen.tap(Legal.screen(act), "咨询");
        assertTrue(Legal.top(act) instanceof ChatFragment);
        // The signed-in IM user is the sender, and the lawyer's id is the conversation peer that
        // the chat screen sends to.
        String me = TIMManager.getInstance().getLoginUser();
        String lawyer = "710000000000000003";
        String text = "您好，想咨询合同纠纷 " + System.nanoTime() % 100000;
        View chat = Legal.screen(act);
        Legal.type(chat, R.id.Chat_Input_ET, text);
        Screen.tap(chat, "发送");
        assertTrue(Screen.texts(chat).contains(text));
        TIMMessage sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, lawyer).getLastMsgs(1).get(0);
        assertEquals(text, ChatFragment.getMessageText(sent));

        Legal.tapRight(act);
        assertTrue(Legal.top(act) instanceof ChaterInfoFragment);
        // Three backs leave the chat-info screen, the chat and the detail; the assertion message
        // names the top screen if this lands elsewhere.
        act.onBackPressed();
        Screen.settle();
        act.onBackPressed();
        Screen.settle();
        act.onBackPressed();
        Screen.settle();
        assertTrue(String.valueOf(Legal.top(act)), Legal.top(act) instanceof LegalHomeFragment);
        Legal.tapRight(act);
        View list = Legal.screen(act);
        Screen.until(() -> Screen.texts(list).contains(text));

        // The lawyer answers from elsewhere: the IM keeps the reply in our conversation and announces it.
        String reply = "请把合同发给我 " + System.nanoTime() % 100000;
        // To reply, the test signs into the IM as the lawyer, sends to the user's conversation,
        // and signs back in as the user. It then passes the received message to MessageEvent
        // itself, so the app posts its notification.
        TIMManager.getInstance().login(lawyer, "", null);
        Screen.settle();
        TIMMessage answer = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(reply);
        answer.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, me).sendMessage(answer, null);
        TIMManager.getInstance().login(me, "", null);
        Screen.settle();
        TIMMessage received = TIMManager.getInstance().getConversation(TIMConversationType.C2C, lawyer).getLastMsgs(1).get(0);
        MessageEvent.getInstance().onNewMessages(Collections.singletonList(received));
        Screen.settle();

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification note = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(reply, shadowOf(note).getContentText().toString());
        // Sending the notification's saved broadcast intent must bring the chat back with both
        // messages.
        RuntimeEnvironment.getApplication().sendBroadcast(shadowOf(note.contentIntent).getSavedIntent());
        Screen.settle();
        assertTrue(String.valueOf(Legal.top(act)), Legal.top(act) instanceof ChatFragment);
        assertTrue(Screen.texts(Legal.screen(act)).containsAll(List.of(text, reply)));
    }

    /**
     * After filtering the list by 其他法律事务, the one row left is 李四. Signed in as lisi, the detail
     * refuses to chat and stays on top.
     */
    @Test
    public void chatNeedsLoginAndRefusesChatWithOneself() {
        act = Legal.openLegalHome();
        Screen.until(() -> Screen.texts(Legal.screen(act)).contains("律师：赵律师"));
        Screen.tap(Legal.screen(act), "更多 >");
        View list = Legal.screen(act);
        Screen.until(() -> Legal.rowCount(list) > 0);
        Screen.tap(list, "擅长范围 ▾");
        Legal.tapRow(list, "其他法律事务");
        Screen.until(() -> Legal.rowCount(list) == 1);
        Screen.tap(list, "律师：李四");
        Screen.until(() -> Legal.top(act) instanceof LawyerDetailFragment && Screen.texts(Legal.screen(act)).contains("李四"));

        Screen.tap(Legal.screen(act), "咨询");
        assertEquals(1, count(act, LoginPageFragment.class));
        Legal.logIn(act, "lisi");
        assertTrue(Legal.top(act) instanceof LawyerDetailFragment);
        // The detail reads the signed-in user when it opens: open it again, now signed in.
        act.onBackPressed();
        Screen.settle();
        Screen.tap(list, "律师：李四");
        Screen.until(() -> Legal.top(act) instanceof LawyerDetailFragment && Screen.texts(Legal.screen(act)).contains("李四"));
        Screen.tap(Legal.screen(act), "咨询");
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());
        assertTrue(Legal.top(act) instanceof LawyerDetailFragment);
    }

    /** Taps a lawyer of the legal home's top three and waits for the detail. */
    private static void openLawyer(HomeAct act, String name) {
        Screen.until(() -> Screen.texts(Legal.screen(act)).contains(name));
        Screen.tap(Legal.screen(act), name);
        assertTrue(Legal.top(act) instanceof LawyerDetailFragment);
        Screen.until(() -> Screen.texts(Legal.screen(act)).contains("律师简介："));
    }

    /**
     * Counts the fragments of the class in the activity's fragment manager, including hidden ones.
     */
    private static int count(HomeAct act, Class<?> type) {
        int n = 0;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) n++;
        return n;
    }

    /**
     * Taps submit, then 上传 in the dialog that opens, so each call makes one upload attempt.
     */
    private static void upload(HomeAct act) {
        Screen.tap(Legal.screen(act), "提交预约");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传");
    }

    /**
     * Returns the field's error text, or null when the field shows no error.
     */
    private static String error(View page, int id) {
        CharSequence e = ((TextView) page.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Scans a copy of the subscribes collection and returns the first record with the theme, or
     * null when there is none.
     */
    private static JsonObject subscribe(String theme) {
        for (JsonElement e : Legal.table("subscribes"))
            if (theme.equals(e.getAsJsonObject().get("theme").getAsString())) return e.getAsJsonObject();
        return null;
    }
}
