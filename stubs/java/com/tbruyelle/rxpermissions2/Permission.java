/*
 * Stand-in for RxPermissions 2 (com.github.tbruyelle:rxpermissions, JitPack, not served here): the
 * result for one requested permission.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
