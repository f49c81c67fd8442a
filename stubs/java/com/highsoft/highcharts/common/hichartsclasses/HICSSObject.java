/* Stand-in for the Highcharts Android library (not served here): a CSS style, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HICSSObject {
    private HIColor color;
    private String fontSize;
    private String fontFamily;
    public HIColor getColor() { return color; }
    public void setColor(HIColor color) { this.color = color; }
    public String getFontSize() { return fontSize; }
    public void setFontSize(String fontSize) { this.fontSize = fontSize; }
    public String getFontFamily() { return fontFamily; }
    public void setFontFamily(String fontFamily) { this.fontFamily = fontFamily; }
}
