package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the route preference panel (RouteStrategyPopup). themeStyle is the navi theme
 * in use (0 = none set, which the panel treats as its default dark look).
 */
public final class NaviViewUtil {

    /**
     * Static, so one value holds for the whole process.
     */
    public static int themeStyle;

    private NaviViewUtil() {
    }

    public static Resources getThemedResources(Context context) {
        return context.getResources();
    }

    public static View inflateLayout(Context context, int layoutId, ViewGroup root) {
        // With a non-null root the new view is attached to root, and root is what comes back.
        return LayoutInflater.from(context).inflate(layoutId, root);
    }
}
