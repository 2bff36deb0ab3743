/*
 * Shows the profile of one chat contact, whose identifier is passed through the fragment arguments
 * under TAG. ViewDo reads that identifier, registers the fragment as the view of a
 * FriendshipManagerPresenter and fills the screen from the cached FriendshipInfo data. showProfile
 * shows the name, id, avatar and a blacklist switch. Flipping the switch adds the contact to the
 * blacklist or removes it through the SDK, then leaves the screen after the cases noted below.
 * Presenter results for deleting a friend and changing a group are turned into toasts and view
 * updates by the callbacks. A category picked on another screen comes back through
 * onActivityResult.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.model.FriendProfile;
import com.zenlenix.internetunion.legal_func.model.FriendshipInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendStatus;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipManageView;
import com.tencent.qcloud.ui.CircleImageView;
import com.tencent.qcloud.ui.LineControllerView;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChaterInfoFragment extends Base2BackFragment implements FriendshipManageView,View.OnClickListener{
    /**
     * The class's simple name also serves as the argument key for the contact identifier.
     */
    private static final String TAG = ChaterInfoFragment.class.getSimpleName();
    private FriendshipManagerPresenter friendshipManagerPresenter;
    private String categoryStr;
    /**
     * Request code that onActivityResult matches to recognise a returned category choice.
     */
    private final int CHANGE_CATEGORY_CODE = 100;
    private final int CHANGE_REMARK_CODE = 200;
    private String uId;
    @BindView(R.id.btnChat)
    AppCompatTextView mChat;
    FriendshipInfo profileInfo;
    /**
     * Stores the identifier in the arguments so that ViewDo can read it back after the fragment is
     * created.
     */
    public static ChaterInfoFragment newInstance(String identify) {
        Bundle args = new Bundle();
        args.putString(TAG, identify);
        ChaterInfoFragment fragment = new ChaterInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Does not start the fragment itself. It posts the new instance wrapped in a StartBrotherEvent
     * on the default EventBus.
     */
    public static void navToProfile(String identify){
        EventBus.getDefault().post(new StartBrotherEvent(newInstance(identify)));
    }

    /**
     * Only the chat button is handled, and it returns to the previous screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnChat:
                pop();
                break;
            default:
                break;
        }
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_chater_info;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return App.getInstance().getResources().getString(R.string.profile_detail);
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        // Reads the identifier written by newInstance. It is kept in uId because the blacklist
        // check in showProfile uses the field.
        uId = getArguments().getString(TAG);
        friendshipManagerPresenter = new FriendshipManagerPresenter(this);
        // Shared friendship cache that supplies both the friend check and the blacklist state.
        profileInfo=FriendshipInfo.getInstance();
        mChat.setOnClickListener(view -> pop());
        showProfile(mView,uId);
    }

    @Override
    public void onAddFriend(TIMFriendStatus status) {

    }

     /**
      * On success the user sees a toast and the screen closes. On an unknown status a failure
      * toast is shown and the screen stays open. Other statuses do nothing.
      */
     @Override
    public void onDelFriend(TIMFriendStatus status) {
        switch (status){
            case TIM_FRIEND_STATUS_SUCC:
                Toast.makeText(App.getInstance(),getResources().getString(R.string.profile_del_succeed),Toast.LENGTH_SHORT).show();
                pop();
                break;
            case TIM_FRIEND_STATUS_UNKNOWN:
                Toast.makeText(App.getInstance(),getResources().getString(R.string.profile_del_fail),Toast.LENGTH_SHORT).show();
                break;
            default:break;
        }
    }

    /**
     * A null group name is shown as the default group. Success updates the group line and notifies
     * FriendshipEvent listeners. Any other status shows an error, and statuses other than unknown
     * also reset the line to the default group.
     */
    @Override
    public void onChangeGroup(TIMFriendStatus status,String groupName) {
        LineControllerView category = (LineControllerView)mView.findViewById(R.id.group);
        if(groupName == null)groupName = getString(R.string.default_group_name);
        switch (status){
            case TIM_FRIEND_STATUS_UNKNOWN:
                Toast.makeText(App.getInstance(),getString(R.string.change_group_error),Toast.LENGTH_SHORT).show();
                break;
            case TIM_FRIEND_STATUS_SUCC:
                category.setContent(groupName);
                FriendshipEvent.getInstance().OnFriendGroupChange();
                break;
            default:
                Toast.makeText(App.getInstance(),getString(R.string.change_group_error),Toast.LENGTH_SHORT).show();
                category.setContent(getString(R.string.default_group_name));
                break;
        }
    }
    /**
     * Acts only on the category request code with RESULT_OK, and shows the returned "category"
     * extra on the group line.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == CHANGE_CATEGORY_CODE && resultCode == Activity.RESULT_OK){
           LineControllerView category = (LineControllerView)mView.findViewById(R.id.group);
            categoryStr = data.getStringExtra("category");
            category.setContent(categoryStr);
        }
    }
    /**
     * Fills the screen only when the identifier belongs to a friend with a cached profile.
     * Otherwise every view keeps its layout defaults and the blacklist switch gets no listener.
     */
    public void showProfile(View mView,final String identify){
        if (profileInfo.isFriend(identify)){
            FriendProfile profile = profileInfo.getProfile(identify);
            if (profile != null){
                TextView name = (TextView)mView.findViewById(R.id.name);
                name.setText(profile.getName());
                LineControllerView id = (LineControllerView)mView.findViewById(R.id.id);
                id.setContent(profile.getIdentify());
                final CircleImageView mAvatar = (CircleImageView) mView.findViewById(R.id.avatar);
                if (profile.getAvatarUrl()!= null){
                    // The stored avatar path is relative and is appended to the server base. The
                    // default head image is shown while the avatar loads, if loading fails, or if
                    // a null drawable arrives.
                    Glide.with(mView.getContext())
                            .load(ComReqContact.server("http://203.0.113.10:8181") + profile.getAvatarUrl())
                            .error(R.drawable.ico_head)
                            .placeholder(R.drawable.ico_head)
                            .fitCenter()
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    if (resource != null) {
                                        mAvatar.setImageDrawable(resource);
                                    } else {
                                        mAvatar.setImageResource(R.drawable.ico_head);
                                    }
                                }
                            });
                }
                final LineControllerView black = (LineControllerView)mView.findViewById(R.id.blackList);
                // Sets the switch's starting state from the cache before the listener is attached.
                if(profileInfo.inBlackList(uId)){
                    black.setSwitch(true);
                }else {
                    black.setSwitch(false);
                }
                black.setCheckListener((buttonView, isChecked)->{

                    if (isChecked) {
                        // On an error the switch is turned back off. On success only the first
                        // result's status is checked, and the screen closes whatever that status
                        // is.
                        FriendshipManagerPresenter.addBlackList(Collections.singletonList(identify),new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtil.showShort("加入黑名单失败");
                                black.setSwitch(false);
                            }
                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                if (timFriendResults.get(0).getStatus() == TIMFriendStatus.TIM_FRIEND_STATUS_SUCC) {
                                    ToastUtil.showShort(getString(R.string.profile_black_succ));
                                    black.setSwitch(true);
                                } else {
                                    black.setSwitch(false);
                                }
                                pop();
                            }
                        });
                    } else {
                        // An error only shows a toast and leaves the switch off. The screen closes
                        // only when the first result reports success; any other status leaves it
                        // open.
                        FriendshipManagerPresenter.delBlackList(Collections.singletonList(identify),new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                ToastUtil.showShort("解除黑名单失败");
                            }
                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                if(timFriendResults.get(0).getStatus() == TIMFriendStatus.TIM_FRIEND_STATUS_SUCC){
                                    ToastUtil.showShort(getString(R.string.profile_black_del_succ));
                                    black.setSwitch(false);
                                    pop();
                                }
                            }});
                    }
                });
            }
        }
    }

}
