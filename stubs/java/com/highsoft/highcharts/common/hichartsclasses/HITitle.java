/* Stand-in for the Highcharts Android library (not served here): a title, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Stores only these eight options and tells no one when they change; the library's HITitle
 * notifies observers when a field is set.
 */
public class HITitle {
    private String text;
    private Number margin;
    private HICSSObject style;
    private String align;
    private Number rotation;
    private Number offset;
    private Number x;
    private Number y;
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Number getMargin() { return margin; }
    public void setMargin(Number margin) { this.margin = margin; }
    public HICSSObject getStyle() { return style; }
    public void setStyle(HICSSObject style) { this.style = style; }
    public String getAlign() { return align; }
    public void setAlign(String align) { this.align = align; }
    public Number getRotation() { return rotation; }
    public void setRotation(Number rotation) { this.rotation = rotation; }
    public Number getOffset() { return offset; }
    public void setOffset(Number offset) { this.offset = offset; }
    public Number getX() { return x; }
    public void setX(Number x) { this.x = x; }
    public Number getY() { return y; }
    public void setY(Number y) { this.y = y; }
}
