/*
 * Shows the options of one dictionary as a checkable list, with the ids passed in as a
 * comma-separated string already checked, and returns the chosen ids and their display names to
 * the fragment that opened it. newInstance packs the arguments and ViewDo reads them, builds the
 * adapter and fills it from BoxUtil. The top-bar right action stays hidden until a checkbox is
 * touched. That action runs checkOk, which picks a save path by dictionary key, validates the
 * selection, joins ids and titles with ListToString, sets the fragment result and pops.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.help_func.adapter.DictListAdapter;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zenlenix.internetunion.util.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DictListFragment extends Base2BackFragment {
    /**
     * Argument keys: PARAM1 dictionary key, PARAM2 page title, PARAM3 comma-separated pre-selected
     * ids, PARAM4 value type handed to the adapter.
     */
    private static final String PARAM1 = "DictListFragment_Param1";
    private static final String PARAM2 = "DictListFragment_Param2";
    private static final String PARAM3 = "DictListFragment_Param3";
    private static final String PARAM4 = "DictListFragment_Param4";

    private static final String ERR_1 = "请至少选择一项";
    private static final String ERR_2 = "如选择无医保则不能选择城镇职工医保、城镇(乡)居民医保、新农合三项中的一项或多项";
    private static final String ERR_3 = "最多只能选择三项";

    @BindView(R.id.Dict_List_RV)
    RecyclerView mRV;

    private String mDictKey;
    private String mTitle;
    private String mDictPosList;
    int valueType;
    String[] mDictCheckArray;
    /**
     * Stays null when PARAM3 is empty, and the adapter is then built with that null, so nothing
     * starts checked.
     */
    List mDictPos;
    DictListAdapter mAdapter;
    /**
     * One shared tip dialog: each failing save sets its message to ERR_2 or ERR_3 before showing
     * it, so the text given at creation is only its first message.
     */
    AlertDialog mTip;

    public static DictListFragment newInstance(String dictKey, String title, String dictPosList, int valueType) {
        Bundle args = new Bundle();
        args.putString(PARAM1, dictKey);
        args.putString(PARAM2, title);
        args.putString(PARAM3, dictPosList);
        args.putInt(PARAM4, valueType);
        DictListFragment fragment = new DictListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_dict_list;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        mTitle = getArguments().getString(PARAM2);
        // The right action starts hidden and is revealed by the checkbox listener set in initList.
        mTopBar.setRightTextViewIsVisable(false);
        return mTitle;
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {
        checkOk();
    }

    @Override
    public void onDestroyView() {
        // Confirming only hides the dialog, so it is dismissed here to keep its window from
        // outliving the view.
        if (mTip != null) {
            mTip.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void ViewDo(View mView) {
        ButterKnife.bind(this, mView);

        valueType = getArguments().getInt(PARAM4);

        mTip = DialogUtil.getAlertDialog(
                getContext(),
                "提示",
                "如选择无医保则不能选择城镇职工医保、城镇(乡)居民医保、新农合三项中的一项或多项",
                "好的", null,
                new DialogUtil.DialogCallBack() {
                    @Override
                    public void onConfirm() {
                        // hide rather than dismiss keeps the dialog reusable for later failed
                        // saves.
                        mTip.hide();
                    }

                    @Override
                    public void onCancel() {
                    }
                });


        mDictKey = getArguments().getString(PARAM1);
        mDictPosList = getArguments().getString(PARAM3);

        // For example "12,34" gives ["12","34"]; a null or empty string leaves mDictCheckArray
        // null.
        if (!TextUtils.isEmpty(mDictPosList)) {
            mDictCheckArray = mDictPosList.split(",");
        }

        if (mDictCheckArray != null && mDictCheckArray.length != 0) {
            mDictPos = new ArrayList<>(Arrays.asList(mDictCheckArray));
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRV.setLayoutManager(manager);
        mAdapter = new DictListAdapter(getContext(), mDictPos, valueType);
        mRV.setAdapter(mAdapter);
        initList();
    }

    private void initList() {
        //根据字典key获取字典选项，然后在list选择列表中
        addListFromDB(mDictKey);
        // The listener ignores the check state and position, so any touch shows the right action,
        // even one that unchecks everything; that case is then caught by the ERR_1 toast.
        mAdapter.setmOnCheckBoxTouchListener((check, pos) -> mTopBar.setRightTextViewIsVisable(true));

    }

    private void checkOk(){
        // Only these two keys have a save path; for any other key the right action does nothing
        // and the page stays open.
        switch (mDictKey){
            case "w_medical_status":
                doHospSave();
                break;



            case "w_second_difficult":
                doDiffOtherReason();
                break;
        }

    }


    private void addListFromDB(String typeKey) {
        //从获取字典项，并载入列表
        List<ValueEnt> mList = BoxUtil.getDictByValueList(typeKey);
        // With no entries for the key the list simply stays empty.
        if (mList == null || mList.size() == 0) {
            return;
        }
        mAdapter.addList(mList);


    }

    private void doDiffOtherReason(){
        List<String> mPos = mAdapter.getPosList();
        // An empty selection shows ERR_1 and keeps the page open.
        if (mPos.size() != 0) {
            if (validCheckInfo2(mPos)) {
                List<String> mTitleList = new ArrayList<>();
                for (String s : mPos) {
                    // Empty ids are skipped so no title lookup is made for them.
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    mTitleList.add(DataBindingLogicalProcess.getEntityValueInList(mDictKey,s));
                }


                String result = ListToString(mPos, ',');//拼接值成为字符串
                String titleResult = ListToString(mTitleList, ',');

                Bundle bundle = new Bundle();
                bundle.putString("ciyaoyuanyinTitle", titleResult);
                bundle.putString("ciyaoyuanyin", result);
                // Returns the ids and their titles as two comma-joined strings in the same order;
                // pop then hands them to the caller.
                setFragmentResult(RESULT_OK, bundle);
                pop();
            } else {
                mTip.setMessage(ERR_3);
                mTip.show();
            }

        } else {
            ToastUtil.showShort(ERR_1);
        }
    }

    private void doHospSave() {
        List<String> mPos = mAdapter.getPosList();
        if (mPos.size() != 0) {
            if (validCheckInfo(mPos)) {

                List<String> mTitleList = new ArrayList<>();
                for (String s : mPos) {
                    // Every id is looked up here without an empty check; ListToString later drops
                    // any empty titles.
                    mTitleList.add(DataBindingLogicalProcess.getValueNameFromId(s));
                }


                String result = ListToString(mPos, ',');//拼接值成为字符串
                String titleResult = ListToString(mTitleList, ',');

                Bundle bundle = new Bundle();
                bundle.putString("yibaoTitle", titleResult);
                bundle.putString("yibao", result);
                setFragmentResult(RESULT_OK, bundle);
                pop();
            } else {
                mTip.setMessage(ERR_2);
                mTip.show();
            }

        } else {
            ToastUtil.showShort(ERR_1);
        }
    }

    private boolean validCheckInfo(List<String> posList) {
        // Fails only when the first id is selected together with at least one of the other three;
        // any other combination, including the first id alone, passes.
        if (posList.contains("431595933759705088") && (posList.contains("431596144930328576") || posList.contains("431596455438848000") || posList.contains("431596671743299584"))) {
            return false;
        }
        return true;
    }
    private boolean validCheckInfo2(List<String> posList) {
        // Up to three selections pass; for example four selected ids fail and ERR_3 is shown.
        if (posList.size() <= 3) {
            return true;
        }
        return false;
    }

    /**
     * Elements must be CharSequence because of the cast below; empty or null elements are skipped,
     * so the output has no doubled separators.
     */
    public String ListToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty((CharSequence) list.get(i))) {
                sb.append(list.get(i)).append(separator);
            }
        }
        if (!list.isEmpty() && !TextUtils.isEmpty(sb)) {
            // Removes the trailing separator: ["12", "", "34"] builds "12,34," and returns
            // "12,34"; an empty list or all-empty elements give "".
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
        return "";
    }
}
