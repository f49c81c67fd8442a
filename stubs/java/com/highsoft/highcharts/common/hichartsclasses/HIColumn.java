/* Stand-in for the Highcharts Android library (not served here): a column series, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

/**
 * No series type is set here, while the library's HIColumn constructor sets type "column" for the
 * chart to read.
 */
public class HIColumn extends HISeries {
    private HIColor borderColor;
    private Number borderRadius;
    private Number borderWidth;
    private Number pointWidth;
    private Number groupPadding;
    private String stacking;
    public HIColor getBorderColor() { return borderColor; }
    public void setBorderColor(HIColor borderColor) { this.borderColor = borderColor; }
    public Number getBorderRadius() { return borderRadius; }
    public void setBorderRadius(Number borderRadius) { this.borderRadius = borderRadius; }
    public Number getBorderWidth() { return borderWidth; }
    public void setBorderWidth(Number borderWidth) { this.borderWidth = borderWidth; }
    public Number getPointWidth() { return pointWidth; }
    public void setPointWidth(Number pointWidth) { this.pointWidth = pointWidth; }
    public Number getGroupPadding() { return groupPadding; }
    public void setGroupPadding(Number groupPadding) { this.groupPadding = groupPadding; }
    public String getStacking() { return stacking; }
    public void setStacking(String stacking) { this.stacking = stacking; }
}
