package com.zenlenix.internetunion.legal_func.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2NoSwipBackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.legal_func.model.FriendProfile;
import com.zenlenix.internetunion.legal_func.model.FriendshipInfo;
import com.zenlenix.internetunion.legal_func.utils.TimeUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天列表: the signed-in user's one-to-one conversations that hold messages, latest first, each
 * with the contact, the last message, its time and the unread count. A tap opens the chat.
 */
public class ChatMessageListFragment extends Base2NoSwipBackFragment implements Observer {

    RecyclerView mRV;
    TextView mEmpty;

    private final List<TIMConversation> mConversations = new ArrayList<>();
    private ConversationAdapter mAdapter;

    @Override
    protected int LayoutResId() {
        return R.layout.legal_fra_chat_list;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "聊天列表";
    }

    @Override
    public void LeftClickDo() {

    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        mRV = (RecyclerView) mView.findViewById(R.id.Chat_Conversation_RV);
        mEmpty = (TextView) mView.findViewById(R.id.Chat_Conversation_Empty);
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ConversationAdapter();
        mRV.setAdapter(mAdapter);
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        FriendshipEvent.getInstance().addObserver(this);
        FriendshipInfo.getInstance().addObserver(this);
        refresh();
    }

    /**
     * Reread when shown again, e.g. after a chat was read.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refresh();
    }

    @Override
    public void update(Observable observable, Object data) {
        refresh();
    }

    private void refresh() {
        if (mAdapter == null) return;
        mConversations.clear();
        for (TIMConversation conversation : TIMManager.getInstance().getConversionList()) {
            if (conversation.getType() == TIMConversationType.C2C) {
                mConversations.add(conversation);
            }
        }
        mAdapter.notifyDataSetChanged();
        mEmpty.setVisibility(mConversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        FriendshipEvent.getInstance().deleteObserver(this);
        FriendshipInfo.getInstance().deleteObserver(this);
        mAdapter = null;
        super.onDestroyView();
    }

    class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.legal_chat_conversation_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TIMConversation conversation = mConversations.get(position);
            String peer = conversation.getPeer();
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(peer);
            holder.mName.setText(profile != null ? profile.getName() : peer);
            if (profile != null && profile.getAvatarUrl() != null) {
                Glide.with(getContext())
                        .load(ComReqContact.server("http://203.0.113.10:8181") + profile.getAvatarUrl())
                        .error(R.drawable.ico_head)
                        .placeholder(R.drawable.ico_head)
                        .fitCenter()
                        .into(holder.mHead);
            } else {
                holder.mHead.setImageResource(R.drawable.ico_head);
            }
            List<TIMMessage> last = conversation.getLastMsgs(1);
            if (!last.isEmpty()) {
                holder.mMsg.setText(ChatFragment.getMessageText(last.get(0)));
                holder.mTime.setText(TimeUtil.getTimeStr(last.get(0).timestamp()));
            } else {
                holder.mMsg.setText("");
                holder.mTime.setText("");
            }
            long unread = conversation.getUnreadMessageNum();
            holder.mUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.mUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            holder.itemView.setOnClickListener(v ->
                    EventBus.getDefault().post(new StartBrotherEvent(ChatFragment.newInstance(peer, conversation.getType()))));
        }

        @Override
        public int getItemCount() {
            return mConversations.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mHead;
            TextView mName, mMsg, mTime, mUnread;

            ViewHolder(View itemView) {
                super(itemView);
                mHead = (ImageView) itemView.findViewById(R.id.Conversation_Head);
                mName = (TextView) itemView.findViewById(R.id.Conversation_Name);
                mMsg = (TextView) itemView.findViewById(R.id.Conversation_Msg);
                mTime = (TextView) itemView.findViewById(R.id.Conversation_Time);
                mUnread = (TextView) itemView.findViewById(R.id.Conversation_Unread);
            }
        }
    }
}
