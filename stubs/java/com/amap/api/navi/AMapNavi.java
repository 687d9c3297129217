// Stand-in for the AMap navigation SDK's AMapNavi (the navigation engine): keeps the voice and broadcast
// settings the route-preference panel gives it; it has no route guidance and speaks nothing.
package com.amap.api.navi;

import android.content.Context;

public class AMapNavi {
    private static AMapNavi instance;

    private boolean listenToVoiceDuringCall;
    private int controlMusicVolumeMode;
    private int broadcastMode = 2;
    private boolean speaking = true;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void setListenToVoiceDuringCall(boolean listen) {
        this.listenToVoiceDuringCall = listen;
    }

    public void setControlMusicVolumeMode(int mode) {
        this.controlMusicVolumeMode = mode;
    }

    public void setBroadcastMode(int mode) {
        this.broadcastMode = mode;
    }

    /** The engine's own (silent) voice is the one in use. */
    public boolean getIsUseInnerVoice() {
        return true;
    }

    public void startSpeak() {
        speaking = true;
    }

    public void stopSpeak() {
        speaking = false;
    }
}
