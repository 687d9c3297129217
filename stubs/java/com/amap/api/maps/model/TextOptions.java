// Stand-in for the AMap SDK's TextOptions: a text label to put on the map (text, place, colours, size).
package com.amap.api.maps.model;

public final class TextOptions {
    private String text;
    private LatLng position;
    private boolean visible = true;
    private int fontColor = 0xFF000000;
    private int backgroundColor = 0xFFFFFFFF;
    private int fontSize = 20;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Ignored, and MapView centres the text on its point, where AMap anchors the text by this
     * alignment.
     */
    public TextOptions align(int alignX, int alignY) {
        return this;
    }

    /**
     * Ignored, where AMap orders overlays by it.
     */
    public TextOptions zIndex(float zIndex) {
        return this;
    }

    public TextOptions fontColor(int color) {
        this.fontColor = color;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public String getText() {
        return text;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getFontSize() {
        return fontSize;
    }
}
