// Stand-in for the AMap SDK's AMap (the map controller of a MapView): keeps the camera (target, zoom), the map type,
// the UI settings and the markers, lines, polygons and texts the code adds, and converts between LatLng and
// view pixels with Web-Mercator maths (256 px tiles, 2^zoom scale) so a tap can be reported as the LatLng under it.
package com.amap.api.maps;

import android.graphics.PointF;
import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    private static final double TILE_SIZE = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    // Until the code moves it, the camera shows central Beijing at city scale.
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10f);
    private int mapType = MAP_TYPE_NORMAL;
    private final UiSettings uiSettings = new UiSettings();
    private OnMapClickListener onMapClickListener;

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final List<Text> texts = new ArrayList<>();

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(camera);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom);
        view.invalidate();
    }

    /** The stand-in has no animation: the camera goes straight to the new position. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The style is ignored here, unlike the SDK's AMap, which applies it to the my-location
     * display.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /** The approval number of the map data; the stand-in has no licensed map data, so this is a placeholder. */
    public String getTerrainApprovalNumber() {
        return "GS(0000)0000号";
    }

    public Marker addMarker(MarkerOptions options) {
        return add(markers, new Marker(options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(polylines, new Polyline(options));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(polygons, new Polygon(options));
    }

    public Text addText(TextOptions options) {
        return add(texts, new Text(options));
    }

    private <T> T add(List<T> list, T item) {
        list.add(item);
        view.invalidate();
        return item;
    }

    /** Removes every marker, line, polygon and text. */
    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        texts.clear();
        view.invalidate();
    }

    // ---- projection (used by MapView) ----

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, camera.zoom);
    }

    private static double worldX(double lng, double size) {
        return (lng + 180.0) / 360.0 * size;
    }

    private static double worldY(double lat, double size) {
        double clamped = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat));
        double sin = Math.sin(Math.toRadians(clamped));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    /** Pixel position in the view of a LatLng. */
    PointF toScreen(LatLng p) {
        double size = worldSize();
        double dx = worldX(p.longitude, size) - worldX(camera.target.longitude, size);
        double dy = worldY(p.latitude, size) - worldY(camera.target.latitude, size);
        return new PointF((float) (view.getWidth() / 2.0 + dx), (float) (view.getHeight() / 2.0 + dy));
    }

    /** Where the tile borders fall in the view, as an offset in 0..256 on each axis. */
    PointF tileGridOffset() {
        double size = worldSize();
        double ox = view.getWidth() / 2.0 - worldX(camera.target.longitude, size);
        double oy = view.getHeight() / 2.0 - worldY(camera.target.latitude, size);
        return new PointF((float) (((ox % TILE_SIZE) + TILE_SIZE) % TILE_SIZE),
                (float) (((oy % TILE_SIZE) + TILE_SIZE) % TILE_SIZE));
    }

    /** LatLng under a pixel of the view. */
    LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double wx = worldX(camera.target.longitude, size) + (x - view.getWidth() / 2.0);
        double wy = worldY(camera.target.latitude, size) + (y - view.getHeight() / 2.0);
        double lng = wx / size * 360.0 - 180.0;
        lng = ((lng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(lat, lng);
    }

    void restore(CameraPosition camera, int mapType) {
        this.camera = camera;
        this.mapType = mapType;
        view.invalidate();
    }

    void onTap(float x, float y) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(fromScreen(x, y));
    }

    void onDestroy() {
        onMapClickListener = null;
        clear();
    }
}
