/* Stand-in for the Highcharts Android library (not served here): a shaded band across an axis, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIPlotBands {
    private HIColor color;
    private Number from;
    private Number to;
    private HILabel label;
    public HIColor getColor() { return color; }
    public void setColor(HIColor color) { this.color = color; }
    public Number getFrom() { return from; }
    public void setFrom(Number from) { this.from = from; }
    public Number getTo() { return to; }
    public void setTo(Number to) { this.to = to; }
    public HILabel getLabel() { return label; }
    public void setLabel(HILabel label) { this.label = label; }
}
