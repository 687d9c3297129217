// Stand-in for the AMap SDK's MapView: a plain FrameLayout (usable from layouts and code) that owns one AMap,
// draws a tile grid in the map type's colour and the markers, lines, polygons and texts added to it, saves and
// restores the camera with the activity state, and reports a tap as the LatLng under the finger.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

import java.util.List;

/**
 * Draws a flat grid in the map type's colour plus its overlays, where AMap's MapView renders
 * downloaded map tiles. onResume and onPause are empty here, while AMap's MapView needs them to
 * resume and pause its rendering.
 */
public class MapView extends FrameLayout {
    private static final String KEY_LAT = "amap_stub_camera_lat";
    private static final String KEY_LNG = "amap_stub_camera_lng";
    private static final String KEY_ZOOM = "amap_stub_camera_zoom";
    private static final String KEY_TYPE = "amap_stub_map_type";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera and map type saved by onSaveInstanceState, if the bundle has them. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG));
            map.restore(new CameraPosition(target, savedInstanceState.getFloat(KEY_ZOOM)),
                    savedInstanceState.getInt(KEY_TYPE, AMap.MAP_TYPE_NORMAL));
        }
    }

    /** Nothing runs in the background in the stand-in, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing runs in the background in the stand-in, so there is nothing to pause. */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(KEY_LAT, camera.target.latitude);
        outState.putDouble(KEY_LNG, camera.target.longitude);
        outState.putFloat(KEY_ZOOM, camera.zoom);
        outState.putInt(KEY_TYPE, map.getMapType());
    }

    /** Drops the overlays and the click listener. */
    public void onDestroy() {
        map.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed and only a tap does anything, so this map cannot be panned or
        // pinched as AMap's map can.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    map.onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        for (Polygon polygon : map.polygons) drawPolygon(canvas, polygon.getOptions());
        for (Polyline polyline : map.polylines) drawPolyline(canvas, polyline.getOptions());
        for (Marker marker : map.markers) drawMarker(canvas, marker.getOptions());
        for (Text text : map.texts) drawText(canvas, text.getOptions());
    }

    private void drawBackground(Canvas canvas) {
        int ground;
        int grid;
        switch (map.getMapType()) {
            case AMap.MAP_TYPE_SATELLITE:
                ground = 0xFF3B5323;
                grid = 0xFF55703A;
                break;
            case AMap.MAP_TYPE_NIGHT:
                ground = 0xFF1B2636;
                grid = 0xFF2E3D52;
                break;
            default:
                ground = 0xFFF2EFE9;
                grid = 0xFFDAD5CB;
        }
        canvas.drawColor(ground);
        // Tile borders, so moving or zooming the camera visibly shifts the map.
        paint.reset();
        paint.setColor(grid);
        paint.setStrokeWidth(2f);
        PointF offset = map.tileGridOffset();
        for (float x = offset.x; x < getWidth(); x += 256) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = offset.y; y < getHeight(); y += 256) canvas.drawLine(0, y, getWidth(), y, paint);
    }

    private Path pathOf(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = map.toScreen(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        if (close) path.close();
        return path;
    }

    private void drawPolygon(Canvas canvas, PolygonOptions o) {
        if (o.getPoints().size() < 2) return;
        Path path = pathOf(o.getPoints(), true);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(o.getFillColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(o.getStrokeColor());
        paint.setStrokeWidth(o.getStrokeWidth());
        canvas.drawPath(path, paint);
    }

    private void drawPolyline(Canvas canvas, PolylineOptions o) {
        if (o.getPoints().size() < 2) return;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(o.getColor());
        paint.setStrokeWidth(o.getWidth());
        if (o.isDottedLine()) paint.setPathEffect(new DashPathEffect(new float[]{o.getWidth() * 2, o.getWidth() * 2}, 0));
        canvas.drawPath(pathOf(o.getPoints(), false), paint);
    }

    private void drawMarker(Canvas canvas, MarkerOptions o) {
        if (o.getPosition() == null) return;
        PointF p = map.toScreen(o.getPosition());
        paint.reset();
        paint.setAntiAlias(true);
        Bitmap bitmap = o.getIcon() != null ? o.getIcon().getBitmap() : null;
        float top;
        if (bitmap != null) {
            // The icon's bottom centre sits on the point.
            top = p.y - bitmap.getHeight();
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, top, paint);
        } else {
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p.x, p.y - 12, 12, paint);
            top = p.y - 24;
        }
        // The title is drawn above every marker at all times, where AMap shows a marker's title
        // only in its info window.
        if (o.getTitle() != null && !o.getTitle().isEmpty()) {
            paint.setColor(0xFF333333);
            paint.setTextSize(28);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(o.getTitle(), p.x, top - 6, paint);
        }
    }

    private void drawText(Canvas canvas, TextOptions o) {
        if (!o.isVisible() || o.getPosition() == null || o.getText() == null) return;
        PointF p = map.toScreen(o.getPosition());
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(o.getFontSize());
        float width = paint.measureText(o.getText());
        Paint.FontMetrics fm = paint.getFontMetrics();
        if ((o.getBackgroundColor() >>> 24) != 0) {
            paint.setColor(o.getBackgroundColor());
            canvas.drawRect(p.x - width / 2 - 4, p.y + fm.ascent / 2 - fm.descent, p.x + width / 2 + 4,
                    p.y - fm.ascent / 2 + fm.descent, paint);
        }
        paint.setColor(o.getFontColor());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(o.getText(), p.x, p.y - (fm.ascent + fm.descent) / 2, paint);
    }
}
