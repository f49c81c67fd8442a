/* Stand-in for the Highcharts Android library (not served here): the tooltip, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.core.HIFunction;

/**
 * Setting a field here only stores it; the library's setters also notify observers, and its params
 * turn the formatter into JavaScript for the chart.
 */
public class HITooltip {
    private Boolean useHTML;
    private HIFunction formatter;
    private HIColor backgroundColor;
    private HIColor borderColor;
    private Boolean shared;
    private Boolean enabled;
    private Boolean followPointer;
    private Boolean followTouchMove;
    public Boolean getUseHTML() { return useHTML; }
    public void setUseHTML(Boolean useHTML) { this.useHTML = useHTML; }
    public HIFunction getFormatter() { return formatter; }
    public void setFormatter(HIFunction formatter) { this.formatter = formatter; }
    public HIColor getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(HIColor backgroundColor) { this.backgroundColor = backgroundColor; }
    public HIColor getBorderColor() { return borderColor; }
    public void setBorderColor(HIColor borderColor) { this.borderColor = borderColor; }
    public Boolean getShared() { return shared; }
    public void setShared(Boolean shared) { this.shared = shared; }
    public Boolean getEnabled() { return enabled; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
    public Boolean getFollowPointer() { return followPointer; }
    public void setFollowPointer(Boolean followPointer) { this.followPointer = followPointer; }
    public Boolean getFollowTouchMove() { return followTouchMove; }
    public void setFollowTouchMove(Boolean followTouchMove) { this.followTouchMove = followTouchMove; }
}
