/* Stand-in for the Highcharts Android library (not served here): the states of a series, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIStates {
    private HIHover hover;
    private HISelect select;
    public HIHover getHover() { return hover; }
    public void setHover(HIHover hover) { this.hover = hover; }
    public HISelect getSelect() { return select; }
    public void setSelect(HISelect select) { this.select = select; }
}
