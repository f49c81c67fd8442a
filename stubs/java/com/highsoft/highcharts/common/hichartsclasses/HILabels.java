/* Stand-in for the Highcharts Android library (not served here): axis labels, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFunction;

public class HILabels {
    private Number x;
    private String format;
    private HIFunction formatter;
    private HICSSObject style;
    public Number getX() { return x; }
    public void setX(Number x) { this.x = x; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
    public HIFunction getFormatter() { return formatter; }
    public void setFormatter(HIFunction formatter) { this.formatter = formatter; }
    public HICSSObject getStyle() { return style; }
    public void setStyle(HICSSObject style) { this.style = style; }
}
