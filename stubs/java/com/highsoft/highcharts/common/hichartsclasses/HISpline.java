/* Stand-in for the Highcharts Android library (not served here): a spline (line) series, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HISpline extends HISeries {
}
