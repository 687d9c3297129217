// Stand-in for the AMap navigation SDK's route page (AmapRouteActivity): a plain activity that shows the start
// ("我的位置" when the request had no named start), the end and the travel mode it was opened with.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AmapRouteActivity extends Activity {
    static final String EXTRA_START = "amap_stub_route_start";
    static final String EXTRA_END = "amap_stub_route_end";
    static final String EXTRA_TYPE = "amap_stub_route_type";

    /** Voice muted on the route page. */
    public static boolean isMuteMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String start = getIntent().getStringExtra(EXTRA_START);
        String end = getIntent().getStringExtra(EXTRA_END);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(line("起点：" + (start == null || start.isEmpty() ? "我的位置" : start)));
        layout.addView(line("终点：" + (end == null ? "" : end)));
        layout.addView(line("出行方式：" + modeLabel(type)));
        setContentView(layout);
    }

    private TextView line(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        return view;
    }

    private static String modeLabel(String type) {
        if (AmapNaviType.WALK.name().equals(type)) return "步行";
        if (AmapNaviType.RIDE.name().equals(type)) return "骑行";
        if (AmapNaviType.MOTORCYCLE.name().equals(type)) return "摩托车";
        return "驾车";
    }
}
