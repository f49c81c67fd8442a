/* Stand-in for the Highcharts Android library (not served here): the app's side of a chart callback. */
package com.highsoft.highcharts.core;

public interface HIFunctionInterface<T, R> {
    R apply(T t);
}
