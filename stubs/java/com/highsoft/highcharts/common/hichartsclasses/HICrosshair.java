/* Stand-in for the Highcharts Android library (not served here): an axis crosshair, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HICrosshair {
}
