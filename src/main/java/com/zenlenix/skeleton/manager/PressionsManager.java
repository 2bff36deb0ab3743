/*
 * Requests one runtime permission through AndPermission and turns the outcome into
 * PermissionsCallBack calls, showing AlertView dialogs along the way. A grant calls
 * getPermissionSucc. A denial calls getPermissionFailed unless the permission is denied for good;
 * in that case a dialog offers the system settings page instead, and the callback is not called.
 * When the library asks for a rationale, a second dialog shows msg and lets the user continue or
 * cancel the request. The only state kept is the lazily created shared instance.
 */
package com.zenlenix.skeleton.manager;

import android.content.Context;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.zenlenix.skeleton.callback.PermissionsCallBack;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

public class PressionsManager {

    /**
     * Title of the dialog shown for a permanently denied permission.
     */
    public static final String BASE_TIP_CALLED = "温馨提示";

    private static PressionsManager mManager;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static PressionsManager getInstance() {
        if (mManager == null) {
            synchronized (PressionsManager.class) {
                if (mManager == null) {
                    mManager = new PressionsManager();
                }
            }
        }
        return mManager;
    }

    /**
     * Nothing is requested until start() at the end of the chain. callBack may be null, which
     * makes grant and plain denial silent, and msg is reused as the text of both dialogs.
     */
    public void getPressions(final Context mContext, String permission, String msg, final PermissionsCallBack callBack) {
        AndPermission
                .with(mContext)
                .permission(permission)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (callBack != null) callBack.getPermissionSucc();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A permanently denied permission can no longer be requested through a
                        // dialog, so the user is pointed to the settings screen rather than being
                        // told the request failed.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            // 这些权限被用户总是拒绝。
                            new AlertView.Builder()
                                    .setContext(mContext)
                                    .setStyle(AlertView.Style.Alert)
                                    .setTitle(BASE_TIP_CALLED)
                                    .setMessage(msg)
                                    .setCancelText("前往开通权限")
                                    .setOthers(null)
                                    .setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int position) {
                                            SettingService settingService = AndPermission.permissionSetting(mContext);
                                            switch (position) {
                                                // Position -1 is that single cancel-position button,
                                                // so choosing it opens the permission settings page.
                                                case -1:
                                                    settingService.execute();// 如果用户同意去设置：
                                                    break;
                                                case 0:
                                                    settingService.cancel(); // 如果用户不同意去设置：
                                                    break;
                                            }
                                        }
                                    }).build()
                                    .setCancelable(true)
                                    .show();

                        } else {
                            // 这些权限被用户拒绝。
                            if (callBack != null) callBack.getPermissionFailed();
                        }
                    }
                })
                .rationale(new Rationale() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
                        // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否开启。
                        new AlertView.Builder()
                                .setContext(mContext)
                                .setStyle(AlertView.Style.Alert)
                                .setTitle("获取权限")
                                .setMessage(msg)
                                .setCancelText("拒绝")
                                .setOthers(new String[]{"同意"})
                                .setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        switch (position) {
                                            // -1 is the cancel button labeled as refusal and 0 is
                                            // the first entry of setOthers, so the cases follow
                                            // the button order given above.
                                            case -1:
                                                // 如果用户拒绝：
                                                executor.cancel();
                                                break;
                                            case 0:
                                                // 如果用户同意：
                                                executor.execute();
                                                break;
                                        }
                                    }
                                }).build().show();
                    }
                }).start();
    }
}
