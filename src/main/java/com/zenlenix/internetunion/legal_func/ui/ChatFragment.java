/*
 * Shows one IM conversation in a list and sends text into it. ViewDo reads the peer identifier and
 * conversation type from the arguments, opens the conversation, fetches the latest messages and
 * subscribes to MessageEvent. Incoming events append messages that belong to this conversation,
 * and a null event reloads the list. A sent message is appended on success and a null MessageEvent
 * is posted. showMessages refreshes the adapter, scrolls to the newest message and marks the
 * conversation read. onDestroyView nulls the adapter, so later callbacks change the list without
 * touching the views.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.entity.LawyerEnt;
import com.zenlenix.internetunion.legal_func.model.FriendProfile;
import com.zenlenix.internetunion.legal_func.model.FriendshipInfo;
import com.zenlenix.internetunion.legal_func.utils.TimeUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Chat with one peer (a one-to-one IM conversation): the messages so far, oldest at the top, and
 * a box to send text. Messages that arrive while it is open are added at the bottom.
 */
public class ChatFragment extends Base2BackFragment implements Observer {

    /**
     * Bundle keys for the arguments that newInstance writes and that ViewDo and TitleName read.
     */
    private static final String IDENTIFY = "identify";
    private static final String TYPE = "type";
    private static final String NAME = "name";
    /**
     * How many of the latest messages are shown.
     */
    private static final int LAST_MESSAGE_NUM = 20;

    RecyclerView mRV;
    EditText mInput;
    AppCompatButton mSend;

    private String identify;
    /**
     * Compared with each incoming message's conversation type in update.
     */
    private TIMConversationType type;
    /**
     * Null until ViewDo runs; update checks it before reloading.
     */
    private TIMConversation conversation;
    /**
     * Oldest message first; the adapter reads it by position. loadMessages replaces its contents,
     * while sending and update append to it.
     */
    private final List<TIMMessage> mMessages = new ArrayList<>();
    /**
     * Null before ViewDo and after onDestroyView, which makes showMessages do nothing.
     */
    private MessageAdapter mAdapter;

    /**
     * Chat with a lawyer: the peer is the lawyer's user account, whose id is the IM identifier
     * (the app logs into the IM with the user id).
     */
    public static ChatFragment newInstance(LawyerEnt lawyer) {
        ChatFragment fragment;
        // With a linked user account, that account's id and name are used; otherwise the lawyer's
        // own id and name are. Both cases open a one-to-one conversation.
        if (lawyer.user != null) {
            fragment = newInstance(lawyer.user.id, TIMConversationType.C2C);
            // getArguments returns the Bundle set in newInstance, so a name added after
            // construction still reaches TitleName.
            fragment.getArguments().putString(NAME, lawyer.user.name);
        } else {
            fragment = newInstance(lawyer.id, TIMConversationType.C2C);
            fragment.getArguments().putString(NAME, lawyer.name);
        }
        return fragment;
    }

    public static ChatFragment newInstance(String identify, TIMConversationType type) {
        Bundle args = new Bundle();
        args.putString(IDENTIFY, identify);
        // The enum is Serializable; ViewDo casts it back.
        args.putSerializable(TYPE, type);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The text of a message's text elements; a message of another kind shows as "[消息]".
     */
    public static String getMessageText(TIMMessage msg) {
        StringBuilder text = new StringBuilder();
        // Text elements are joined with no separator: elements "a", an image and "b" give "ab",
        // while a message with only an image gives the placeholder.
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text.length() > 0 ? text.toString() : "[消息]";
    }

    @Override
    protected int LayoutResId() {
        return R.layout.legal_fra_chat;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    /**
     * The name given by the caller, else the peer's IM nickname, else the identifier.
     */
    @Override
    public String TitleName() {
        String name = getArguments().getString(NAME);
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        String peer = getArguments().getString(IDENTIFY);
        // Null when the cache has no one-to-one conversation with this peer yet; the identifier is
        // shown then.
        FriendProfile profile = FriendshipInfo.getInstance().getProfile(peer);
        return profile != null ? profile.getName() : peer;
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {
        ChaterInfoFragment.navToProfile(identify);
    }

    @Override
    public void ViewDo(View mView) {
        identify = getArguments().getString(IDENTIFY);
        type = (TIMConversationType) getArguments().getSerializable(TYPE);
        conversation = TIMManager.getInstance().getConversation(type, identify);
        mRV = (RecyclerView) mView.findViewById(R.id.Chat_List_RV);
        mInput = (EditText) mView.findViewById(R.id.Chat_Input_ET);
        mSend = (AppCompatButton) mView.findViewById(R.id.Chat_Send_BTN);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short conversation at the bottom, next to the input box.
        manager.setStackFromEnd(true);
        mRV.setLayoutManager(manager);
        mAdapter = new MessageAdapter();
        mRV.setAdapter(mAdapter);
        mSend.setOnClickListener(v -> sendText());
        // onDestroyView removes this observer.
        MessageEvent.getInstance().addObserver(this);
        loadMessages();
    }

    private void loadMessages() {
        // Passing null as the starting message asks for the newest LAST_MESSAGE_NUM messages.
        conversation.getMessage(LAST_MESSAGE_NUM, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // The list shown so far stays unchanged.
                ToastUtil.showShort("获取消息失败");
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                // The IM answers newest first; the screen lists oldest first.
                List<TIMMessage> list = new ArrayList<>(messages);
                Collections.reverse(list);
                // Replacing the contents rather than appending means a reload does not duplicate
                // messages.
                mMessages.clear();
                mMessages.addAll(list);
                showMessages();
            }
        });
    }

    private void showMessages() {
        if (mAdapter == null) return;
        mAdapter.notifyDataSetChanged();
        if (!mMessages.isEmpty()) {
            // The last position holds the newest message.
            mRV.scrollToPosition(mMessages.size() - 1);
        }
        // Runs on every display, so messages that arrive while the chat is open are marked read
        // too.
        conversation.setReadMessage();
    }

    private void sendText() {
        String text = mInput.getText().toString();
        // A message of only whitespace is refused, but text is otherwise sent untrimmed: " hi "
        // goes out with its spaces.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtil.showShort("不能发送空消息");
            return;
        }
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        // The input is cleared only on success, so after a failure the text is still there to
        // resend.
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.showShort("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (mInput != null) mInput.setText("");
                // The message returned by the IM is appended directly instead of the list being
                // fetched again.
                mMessages.add(timMessage);
                showMessages();
                // Lets the conversation list (and the contact cache) show the new message.
                MessageEvent.getInstance().onNewMessage(null);
            }
        });
    }

    /**
     * A message of this conversation is added; null (a refresh) reloads the list.
     */
    @Override
    public void update(Observable observable, Object data) {
        // A message is appended only if its conversation has the same type and peer as this one
        // and it is not already in the list.
        if (data instanceof TIMMessage) {
            TIMConversation from = ((TIMMessage) data).getConversation();
            if (from != null && from.getType() == type && identify != null && identify.equals(from.getPeer())
                    && !mMessages.contains(data)) {
                mMessages.add((TIMMessage) data);
                showMessages();
            }
        } else if (data == null && conversation != null) {
            loadMessages();
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops events from reaching a fragment whose views are gone.
        MessageEvent.getInstance().deleteObserver(this);
        mAdapter = null;
        super.onDestroyView();
    }

    /**
     * Own messages on the right, the peer's on the left, each with its time.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.legal_chat_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TIMMessage message = mMessages.get(position);
            // The message timestamp is handed unchanged to TimeUtil for display.
            holder.mTime.setText(TimeUtil.getChatTimeStr(message.timestamp()));
            holder.mContent.setText(getMessageText(message));
            // Both branches set gravity and background because holders are recycled; setting only
            // one would leave the previous message's side and colour on the next.
            if (message.isSelf()) {
                holder.mLT.setGravity(Gravity.END);
                holder.mContent.setBackgroundResource(R.color.Chat_Self_Bubble);
            } else {
                holder.mLT.setGravity(Gravity.START);
                holder.mContent.setBackgroundResource(R.color.Chat_Other_Bubble);
            }
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTime;
            LinearLayout mLT;
            TextView mContent;

            ViewHolder(View itemView) {
                super(itemView);
                mTime = (TextView) itemView.findViewById(R.id.Chat_Item_Time);
                mLT = (LinearLayout) itemView.findViewById(R.id.Chat_Item_LT);
                mContent = (TextView) itemView.findViewById(R.id.Chat_Item_Content);
            }
        }
    }
}
