/*
 * Shows a form for writing to the chairperson's mailbox and posts it as JSON to the guestbook
 * endpoint, while keeping the message body as a draft in shared preferences under "IU_CP_EMAIL".
 * ViewDo builds the confirm dialog, fills the category spinner, reads the stored user and the
 * saved draft, and starts a debounced subscription that rewrites the draft after typing pauses.
 * The toolbar's right action opens the dialog. Confirming runs updateGuestBook, which validates
 * the fields and then hands a Guestbook to doPostData. On a successful send the draft saver is
 * disposed and the draft deleted; otherwise onDestroyView saves the current text.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.entity.Guestbook;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.util.DialogUtil;
import com.zenlenix.internetunion.util.Validator;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ChairPersonEmailFragment extends Base2BackFragment {

    @BindView(R.id.Book_Type)
    Spinner mType;
    @BindView(R.id.Book_Phone)
    EditText mPhone;
    @BindView(R.id.Book_Email)
    EditText mEmail;
    @BindView(R.id.Book_Theme)
    EditText mTheme;
    @BindView(R.id.Book_Content)
    EditText mContent;
    /**
     * Default shared preferences, the target of every draft write and of the draft removal after a
     * successful send.
     */
    SharedPreferences mMessPref;
    /**
     * Rx preference wrapper, used here only to read the stored user JSON and the initial draft
     * text.
     */
    RxSharedPreferences mMessRx;
    User user;

    /**
     * Created in ViewDo, so RightClickDo relies on ViewDo having run before the right toolbar
     * action is used.
     */
    AlertDialog mAlertDialog;

    /**
     * Subscription of the debounced draft saver. Whether it is already disposed also tells
     * onDestroyView whether the message was sent.
     */
    Disposable disposable;

    public static ChairPersonEmailFragment newInstance() {
        Bundle args = new Bundle();
        ChairPersonEmailFragment fragment = new ChairPersonEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_guest_book_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "主席邮箱";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {
        mAlertDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before ViewDo created the dialog.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }

        // Save the current draft, then stop the debounced draft saver so it cannot fire after the
        // bound views are gone.
        if (disposable != null && !disposable.isDisposed()) {
            mMessPref.edit().putString("IU_CP_EMAIL", mContent.getText().toString()).apply();
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void ViewDo(View mView) {
        // Confirm validates and posts the form. Cancel only closes the dialog and leaves every
        // field as typed.
        mAlertDialog = DialogUtil.getAlertDialog(getContext(), "注意", "是否发送到主席邮箱?", "发送", "再改改", new DialogUtil.DialogCallBack() {
            @Override
            public void onConfirm() {
                updateGuestBook();
            }

            @Override
            public void onCancel() {
                mAlertDialog.dismiss();
            }
        });
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_GuestBook_Type), mType);
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        // The stored user is parsed here only so that its name can be copied into the outgoing
        // message in updateGuestBook.
        user = JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);
        mContent.setText(mMessRx.getString("IU_CP_EMAIL", "").get());
        // Each keystroke restarts a 4-second timer, and only the text present when the timer runs
        // out is written. For example, typing at 0 s and 3 s and then stopping leads to one write
        // at 7 s. The write happens on the io scheduler, off the main thread.
        disposable = RxTextView.textChangeEvents(mContent)
                .map((TextViewTextChangeEvent event) -> event.text().toString())
                .debounce(4, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(text ->
                        mMessPref.edit().putString("IU_CP_EMAIL", text).apply()
                );
    }

    private void updateGuestBook() {
        int mTypePos = mType.getSelectedItemPosition();
        String mPhoneStr = mPhone.getText().toString().trim();
        String mEmailStr = mEmail.getText().toString().trim();
        String mThemeStr = mTheme.getText().toString().trim();
        String mContentStr = mContent.getText().toString().trim();
        // Checks run in this order and stop at the first failing field, so only one error is shown
        // per attempt. Spinner position 0 counts as no category chosen.
        if (mTypePos == 0) {
            ToastUtil.showShort("请填写分类");
        } else if (TextUtils.isEmpty(mPhoneStr)) {
            mPhone.setError("联系方式不能为空");
        } else if (TextUtils.isEmpty(mEmailStr)) {
            mEmail.setError("邮件地址不能为空");
        } else if (!Validator.isEmail(mEmailStr)) {
            mEmail.setError("邮件格式不正确");
        } else if (TextUtils.isEmpty(mThemeStr)) {
            mTheme.setError("主题不能为空");
        } else if (TextUtils.isEmpty(mContentStr)) {
            mContent.setError("内容不能为空");
        } else {
            Guestbook mBook = new Guestbook();
            mBook.content = mContentStr;
            // The spinner's items are ValueEnt entries, and the entry's value, not its label, is
            // what gets sent as the type.
            mBook.type = ((ValueEnt) mType.getSelectedItem()).getValue();
            mBook.phone = mPhoneStr;
            mBook.email = mEmailStr;
            // The subject text is sent in the workunit field, and the sender name comes from the
            // stored user rather than from the form.
            mBook.workunit = mThemeStr;
            mBook.name = user.name;
            doPostData(mBook);
        }
    }

    private void doPostData(Guestbook guestbook) {
        String bookStr = JSON.toJSONString(guestbook);
        // The message is the JSON body of a POST. NO_CACHE means the response is never served from
        // cache. syncRequest(false) runs it asynchronously, so the result arrives only through the
        // callback below.
        PostRequest mPR =
                SkNet.getInstance().<Guestbook>
                        doPostReq("api/v1/cms/saveGuestBook", true).upJson(bookStr)
                        .cacheMode(CacheMode.NO_CACHE)
                        .syncRequest(false);
        mPR.execute(new SkCallBack<Guestbook>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                // Failures get only the base callback's handling, so the form and the saved draft
                // stay in place for another try.
                super.onError(e);
            }

            @Override
            public void onSuccess(Guestbook result) {
                ToastUtil.showShort("发送成功，请耐心等待回复");
                // Disposing before pop() stops the saver from writing again after the draft is
                // removed, and it makes onDestroyView skip its save.
                disposable.dispose();
                mMessPref.edit().remove("IU_CP_EMAIL").apply();
                pop();
            }
        });
    }
}
