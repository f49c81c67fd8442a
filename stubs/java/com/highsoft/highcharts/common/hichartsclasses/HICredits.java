/* Stand-in for the Highcharts Android library (not served here): the credits text, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HICredits {
    private Boolean enabled;
    public Boolean getEnabled() { return enabled; }
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
}
