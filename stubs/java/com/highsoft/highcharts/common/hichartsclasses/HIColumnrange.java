/* Stand-in for the Highcharts Android library (not served here): a column-range series (each point a [low, high] pair), holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

public class HIColumnrange extends HIColumn {
}
