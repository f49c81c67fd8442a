/* Stand-in for the Highcharts Android library (not served here): a line across an axis, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPlotLines {
    private String id;
    private Number value;
    private Number width;
    private String color;
    private Number zIndex;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public Number getValue() { return value; }
    public void setValue(Number value) { this.value = value; }
    public Number getWidth() { return width; }
    public void setWidth(Number width) { this.width = width; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public Number getZIndex() { return zIndex; }
    public void setZIndex(Number zIndex) { this.zIndex = zIndex; }
}
