/* Stand-in for the Highcharts Android library (not served here): a plot band label, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HILabel {
    private Boolean useHTML;
    private String text;
    private String align;
    private Number x;
    private Number y;
    private HICSSObject style;
    public Boolean getUseHTML() { return useHTML; }
    public void setUseHTML(Boolean useHTML) { this.useHTML = useHTML; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getAlign() { return align; }
    public void setAlign(String align) { this.align = align; }
    public Number getX() { return x; }
    public void setX(Number x) { this.x = x; }
    public Number getY() { return y; }
    public void setY(Number y) { this.y = y; }
    public HICSSObject getStyle() { return style; }
    public void setStyle(HICSSObject style) { this.style = style; }
}
