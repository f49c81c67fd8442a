/* Stand-in for the Highcharts Android library (not served here): the selected state, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HISelect {
    private HIColor color;
    private HIColor borderColor;
    private Number width;
    public HIColor getColor() { return color; }
    public void setColor(HIColor color) { this.color = color; }
    public HIColor getBorderColor() { return borderColor; }
    public void setBorderColor(HIColor borderColor) { this.borderColor = borderColor; }
    public Number getWidth() { return width; }
    public void setWidth(Number width) { this.width = width; }
}
