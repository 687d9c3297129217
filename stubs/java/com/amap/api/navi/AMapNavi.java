// Stand-in for the AMap navigation SDK's AMapNavi (the navigation engine): takes the voice and broadcast
// settings the route-preference panel gives it; it has no route guidance and speaks nothing.
package com.amap.api.navi;

import android.content.Context;

public class AMapNavi {
    private static AMapNavi instance;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void setListenToVoiceDuringCall(boolean listen) {
    }

    public void setControlMusicVolumeMode(int mode) {
    }

    public void setBroadcastMode(int mode) {
    }

    /** The engine's own (silent) voice is the one in use. */
    public boolean getIsUseInnerVoice() {
        return true;
    }

    public void startSpeak() {
    }

    public void stopSpeak() {
    }
}
