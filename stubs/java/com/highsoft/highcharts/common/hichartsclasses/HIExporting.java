/* Stand-in for the Highcharts Android library (not served here): the export menu, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIExporting {
    private Boolean enabled;
    public Boolean getEnabled() { return enabled; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
}
