// Stand-in for ZFrame's PermissionsResultAction (library not served): the outcome of PermissionHelper.
package com.zcolin.frame.permission;

public abstract class PermissionsResultAction {
    /** Every requested permission is granted. */
    public abstract void onGranted();

    /** The first requested permission that was refused. */
    public abstract void onDenied(String permission);
}
