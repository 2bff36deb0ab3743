/*
 * Checks that form fields have been filled in and fills Spinners with choice lists, either from
 * server endpoints (areas by parent id, dictionary entries by type name) or from ValueEnt rows in
 * the local ObjectBox store. Every filler puts a placeholder entry at position 0, and validView
 * treats Spinner position 0 as nothing chosen. The network fillers are asynchronous and set the
 * adapter only inside the success callback, using cache mode CACHEANDREMOTEDISTINCT with the area
 * id or type name as the cache key.
 */
package com.zenlenix.internetunion.net.custom;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.entity.ValueEnt_;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkSimpleCallBack;
import com.zhouyou.http.cache.model.CacheMode;

import io.objectbox.Box;

import java.util.List;

public class SpinnerNetData {

    /**
     * Stops at the first view whose validView result is null or empty and returns false, so views
     * after it are neither checked nor marked with an error; an empty list returns true.
     */
    public static boolean validViewGroup(List<View> views) {
        for (View mView : views) {
            String resultStr = validView(mView);
            if (TextUtils.isEmpty(resultStr)) {
                return false;
            }
        }
        return true;

    }

    /**
     * A Spinner yields the value of its selected ValueEnt; an EditText or other TextView yields
     * its text. A blank field shows a toast (Spinner) or an inline error (text views) and yields
     * null.
     */
    public static String validView(View view) {
        if (view instanceof Spinner) {
            Spinner mScreenSpinner = (Spinner) view;
            // Position 0 is the placeholder row that every filler in this class inserts, so
            // picking it counts as unfilled.
            if (mScreenSpinner.getSelectedItemPosition() == 0) {
                ToastUtil.showShort("还有未填写内容");
                return null;
            }

            return ((ValueEnt) mScreenSpinner.getSelectedItem()).getValue();
        }

        if (view instanceof EditText) {
            EditText mScreenSpinner = (EditText) view;
            if (TextUtils.isEmpty(mScreenSpinner.getText())) {
                mScreenSpinner.setError("不能为空");
                return null;
            }
            return mScreenSpinner.getText().toString();
        }
        if (view instanceof TextView) {
            TextView mScreenSpinner = (TextView) view;
            if (TextUtils.isEmpty(mScreenSpinner.getText())) {
                mScreenSpinner.setError("不能为空");
                return null;
            }
            return mScreenSpinner.getText().toString();
        }


        // Any other view type yields null, which validViewGroup counts as a failed field.
        return null;
    }


    //获取工会地区服务器信息
    public static void getUnionNetData(long AreaId, final Spinner view) {
        // Fetches the areas one level below AreaId. The cache key is the id as a string, so each
        // parent area is cached separately.
        SkNet.getInstance()
                .doGetReq("api/v1/sys/area/findLowerLevelArea/" + AreaId, true)
                .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                .cacheKey("" + AreaId)
                .syncRequest(false)
                .execute(new SkSimpleCallBack<List<Area>>() {

                    @Override
                    public void onSuccess(List<Area> areas) {
                        // The placeholder Area uses id -1, so it cannot be mistaken for a real
                        // area at position 0.
                        areas.add(0, new Area(-1L, "默认"));
                        view.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page, areas));
                    }
                });

    }


    //获取Spiner服务器信息
    public static void getSpinnerNetData(String TypeName, final Spinner view) {
        // Fetches dictionary entries for TypeName, and the same string is used as the cache key.
        SkNet.getInstance()
                .doGetReq("api/v1/sys/dict/" + TypeName, false)
                .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                .cacheKey(TypeName)
                .syncRequest(false)
                .execute(new SkSimpleCallBack<List<ValueEnt>>() {

                    @Override
                    public void onSuccess(List<ValueEnt> valueEnts) {
                        // The placeholder ValueEnt has value "0" and takes position 0, which
                        // validView rejects.
                        valueEnts.add(0, new ValueEnt("0", "请填写"));
                        view.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page, valueEnts));
                    }
                });

    }


    //从本地数据库获取Spiner字典数据
    public static void getSpinnerDBData(String TypeName, final Spinner view) {

        // Runs on the caller's thread with no network call; unlike the left-aligned variant below,
        // it uses the item_spinner_page layout.
        List<ValueEnt> valueEnts = getDicFromDB(TypeName);
        valueEnts.add(0, new ValueEnt("0", "请填写"));
        view.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_page, valueEnts));


    }


    //从本地数据库获取Spiner字典数据（左对齐显示）
    public static void getSpinnerDBDataShowLeft(String TypeName, final Spinner view) {

        List<ValueEnt> valueEnts = getDicFromDB(TypeName);
        valueEnts.add(0, new ValueEnt("0", "请填写"));
        view.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page, valueEnts));


    }


    /**
     * Returns the ValueEnt rows whose type equals typeName, sorted by their sort field, or null
     * when typeName is null or empty.
     */
    public static List<ValueEnt> getDicFromDB(String typeName) {
        Box mBox = App.getInstance().getBoxStore().boxFor(ValueEnt.class);
        if (!TextUtils.isEmpty(typeName)) {
            return (List<ValueEnt>) mBox.query().equal(ValueEnt_.type, typeName).order(ValueEnt_.sort).build().find();
        } else
            return null;

    }


}
