/* Stand-in for the Highcharts Android library (not served here): a series of points: the data and how it is drawn, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;
import com.highsoft.highcharts.common.HIColor;

/**
 * A bare holder: the library's HISeries also keeps a type that subclasses such as HISpline set,
 * and each setter notifies observers; neither happens here, so the kind of series is known only
 * from the Java class.
 */
public class HISeries {
    private String name;
    private ArrayList<?> data;
    private HIColor color;
    private HIStates states;
    private Boolean allowPointSelect;
    private Number yAxis;
    private Number zIndex;
    private HIMarker marker;
    private Number lineWidth;
    private String dashStyle;
    private Boolean enableMouseTracking;
    private Boolean stickyTracking;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ArrayList<?> getData() { return data; }
    public void setData(ArrayList<?> data) { this.data = data; }
    public HIColor getColor() { return color; }
    public void setColor(HIColor color) { this.color = color; }
    public HIStates getStates() { return states; }
    public void setStates(HIStates states) { this.states = states; }
    public Boolean getAllowPointSelect() { return allowPointSelect; }
    public void setAllowPointSelect(Boolean allowPointSelect) { this.allowPointSelect = allowPointSelect; }
    public Number getYAxis() { return yAxis; }
    public void setYAxis(Number yAxis) { this.yAxis = yAxis; }
    public Number getZIndex() { return zIndex; }
    public void setZIndex(Number zIndex) { this.zIndex = zIndex; }
    public HIMarker getMarker() { return marker; }
    public void setMarker(HIMarker marker) { this.marker = marker; }
    public Number getLineWidth() { return lineWidth; }
    public void setLineWidth(Number lineWidth) { this.lineWidth = lineWidth; }
    public String getDashStyle() { return dashStyle; }
    public void setDashStyle(String dashStyle) { this.dashStyle = dashStyle; }
    public Boolean getEnableMouseTracking() { return enableMouseTracking; }
    public void setEnableMouseTracking(Boolean enableMouseTracking) { this.enableMouseTracking = enableMouseTracking; }
    public Boolean getStickyTracking() { return stickyTracking; }
    public void setStickyTracking(Boolean stickyTracking) { this.stickyTracking = stickyTracking; }
}
