/* Stand-in for the Highcharts Android library (not served here): the point marker of a line, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Setters here only store the value; the library's setters also notify observers, so a chart
 * already drawn is redrawn.
 */
public class HIMarker {
    private Boolean enabled;
    private String lineColor;
    private String symbol;
    private Number radius;
    private Number lineWidth;
    private Number width;
    private Number height;
    public Boolean getEnabled() { return enabled; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
    public String getLineColor() { return lineColor; }
    public void setLineColor(String lineColor) { this.lineColor = lineColor; }
    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public Number getRadius() { return radius; }
    public void setRadius(Number radius) { this.radius = radius; }
    public Number getLineWidth() { return lineWidth; }
    public void setLineWidth(Number lineWidth) { this.lineWidth = lineWidth; }
    public Number getWidth() { return width; }
    public void setWidth(Number width) { this.width = width; }
    public Number getHeight() { return height; }
    public void setHeight(Number height) { this.height = height; }
}
