package com.luck.picture.lib.permissions;

/**
 * Stand-in for PictureSelector 2.x's bundled RxPermissions Permission: whether one permission is
 * granted.
 */
public class Permission {
    public final boolean granted;

    Permission(boolean granted) {
        this.granted = granted;
    }
}
