// Stand-in for the AMap SDK's MapsInitializer: takes the privacy-policy shown/agreed flags the app reports.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * Both flags are ignored here, while the SDK records them.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
