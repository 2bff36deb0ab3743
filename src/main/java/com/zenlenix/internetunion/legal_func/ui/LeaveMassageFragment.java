/*
 * Lets the user leave a message and dial a hotline. A draft is read from shared preferences when
 * the view is set up, saved 4 seconds after typing stops, and saved once more when the view is
 * destroyed. The submit button is clickable only while the checkbox is checked; submitting shows a
 * success toast and pops the fragment. The call button asks for confirmation and then opens the
 * dialer. onDestroyView clears the click subscription, saves the current text and disposes the
 * draft subscription.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LeaveMassageFragment extends Base2BackFragment {
    public static LeaveMassageFragment newInstance() {

        Bundle args = new Bundle();

        LeaveMassageFragment fragment = new LeaveMassageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.Legal_LeaveMess_Btn)
    Button mUp;
    @BindView(R.id.Legal_LeaveMess_CB)
    AppCompatCheckBox mProm;
    @BindView(R.id.Legal_LeaveMess_EDT)
    EditText mLeaveMes;
    @BindView(R.id.Call_12351)
    Button mCall;

    /**
     * mMessPref writes the draft and mMessRx reads it back; both use the key "IU_LE_MESS".
     */
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;
    /**
     * mDispList holds the submit-click subscription and disposable holds the draft-saving one;
     * both are released in onDestroyView.
     */
    CompositeDisposable mDispList = new CompositeDisposable();
    Disposable disposable;

    @Override
    public String TitleName() {
        return "12315热线";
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
        ButterKnife.bind(this, mView);
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        // Restores the saved draft, or "" when none was stored.
        mLeaveMes.setText(mMessRx.getString("IU_LE_MESS", "").get());

        // Save the message draft once typing pauses
        disposable = RxTextView.textChangeEvents(mLeaveMes)
                .map(param -> param.text().toString())
                .debounce(4, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(text -> mMessPref.edit()
                                .putString("IU_LE_MESS", text)
                                .apply()
                );

        // throttleFirst passes only the first click in each 2-second window, so three taps within
        // one second give one submit.
        RxView.clicks(mUp)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in mDispList so that onDestroyView can dispose the click stream.
                        mDispList.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Submitting only shows a toast and closes the page; the typed text stays
                        // saved as the draft.
                        ToastUtil.showLong("留言提交成功，请耐心等候回复");
                        pop();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // RxBinding emits the checkbox's current state on subscribe, so the button starts
        // unclickable and grey when the box is unchecked.
        RxCompoundButton.checkedChanges(mProm)
                .subscribe(aBoolean -> {
                    mUp.setClickable(aBoolean);
                    mUp.setBackgroundResource(aBoolean ? R.color.color_badgeItem : R.color.DividLine);
                });

        // Only the positive button dials; the negative button just dismisses the dialog.
        mCall.setOnClickListener(view -> new LovelyStandardDialog(getContext())
                .setMessage("是否拨打12351？")
                .setPositiveButton(android.R.string.ok, v -> call2PhoneDesk("12351"))
                .setNegativeButton(android.R.string.no, null)
                .show());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the click subscription but leaves the container usable.
        if (mDispList != null && !mDispList.isDisposed()) {
            mDispList.clear();
        }
        // Text typed within the last 4 seconds has not been saved by the debounced stream yet, so
        // it is written here before the stream is disposed.
        if (disposable != null && !disposable.isDisposed()) {
            mMessPref.edit().putString("IU_LE_MESS", mLeaveMes.getText().toString()).apply();
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected int LayoutResId() {
        return R.layout.legal_fra_call_leave_massage;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    private void call2PhoneDesk(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself;
        // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which needs the
     * CALL_PHONE permission.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

}
