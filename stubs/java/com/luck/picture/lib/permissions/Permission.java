package com.luck.picture.lib.permissions;

/**
 * Stand-in for PictureSelector 2.x's bundled RxPermissions Permission: one permission and whether
 * it is granted.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
