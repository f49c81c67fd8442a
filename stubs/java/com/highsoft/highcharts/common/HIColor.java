/* Stand-in for the Highcharts Android library (not served here): a colour, kept as the CSS text it stands for. */
package com.highsoft.highcharts.common;

public class HIColor {
    private final String css;

    private HIColor(String css) { this.css = css; }

    /** A colour from its hex digits, with or without the leading '#'. */
    public static HIColor initWithHexValue(String hex) {
        return new HIColor("#" + hex.replaceFirst("^#", ""));
    }

    public static HIColor initWithRGBA(int red, int green, int blue, double alpha) {
        return new HIColor("rgba(" + red + "," + green + "," + blue + "," + alpha + ")");
    }

    @Override
    public String toString() { return css; }
}
