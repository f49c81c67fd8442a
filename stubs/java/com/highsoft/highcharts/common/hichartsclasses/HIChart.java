/* Stand-in for the Highcharts Android library (not served here): the chart area, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIChart {
    private HIColor backgroundColor;
    private Number marginTop;
    public HIColor getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(HIColor backgroundColor) { this.backgroundColor = backgroundColor; }
    public Number getMarginTop() { return marginTop; }
    public void setMarginTop(Number marginTop) { this.marginTop = marginTop; }
}
