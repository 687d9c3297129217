// Stand-in for ImmersionBar (com.gyf.immersionbar.ImmersionBar), which no served repository has.
// The app calls the same class under two names; all the work is in h.java, this name inherits it
// (ImmersionBar.with(..), ImmersionBar.p0(..), ImmersionBar.getStatusBarHeight(..)).
package com.gyf.immersionbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ImmersionBar extends h {

    private ImmersionBar(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }
}
