/*
 * Result callbacks for a permission request: one on grant, one on plain denial.
 */
package com.zenlenix.skeleton.callback;

public interface PermissionsCallBack {
    void getPermissionSucc();
    void getPermissionFailed();
}
