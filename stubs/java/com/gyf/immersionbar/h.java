// Stand-in for ImmersionBar (com.gyf.immersionbar), which no served repository has. The library ships
// its main class under the obfuscated name "h"; the code calls it by that name and as ImmersionBar
// (ImmersionBar.java extends this class). Only the members the app calls, under the names it calls:
// o0/with(Activity), p0/with(Fragment), k0 (transparent status bar), e0 (dark status-bar text),
// i0(View) / h0(id) (title bar padded by the status-bar height), C (apply), getStatusBarHeight.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public class h {

    private final Activity activity;
    private final Fragment fragment;
    private boolean transparentStatusBar;
    private Boolean darkFont;
    private View titleBar;
    private int titleBarId;

    h(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static h with(Activity activity) {
        return new h(activity, null);
    }

    public static h with(Fragment fragment) {
        return new h(fragment.requireActivity(), fragment);
    }

    public static h o0(Activity activity) {
        return with(activity);
    }

    public static h p0(Fragment fragment) {
        return with(fragment);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Transparent status bar with the content drawn under it. */
    public h k0() {
        transparentStatusBar = true;
        return this;
    }

    /** Dark (true) or light (false) status-bar icons and text. */
    public h e0(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** The view that sits under the status bar; it is padded by the status-bar height. */
    public h i0(View view) {
        titleBar = view;
        return this;
    }

    /** As i0, for the view with this id in the fragment's view or the activity. */
    public h h0(int viewId) {
        titleBarId = viewId;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void C() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        boolean hasTitleBar = titleBar != null || titleBarId != 0;
        if (transparentStatusBar || hasTitleBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkFont != null) {
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
        if (titleBar != null) {
            padTitleBar(titleBar);
        } else if (titleBarId != 0) {
            padTitleBar(findTitleBar());
        }
    }

    private View findTitleBar() {
        View root = fragment != null ? fragment.getView() : null;
        View found = root != null ? root.findViewById(titleBarId) : null;
        return found != null ? found : activity.findViewById(titleBarId);
    }

    private void padTitleBar(View view) {
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
