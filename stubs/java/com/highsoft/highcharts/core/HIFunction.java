/* Stand-in for the Highcharts Android library (not served here): a callback the chart makes with the named point properties. */
package com.highsoft.highcharts.core;

import java.util.Arrays;
import java.util.List;

public class HIFunction {
    private final HIFunctionInterface<HIChartContext, ?> function;
    private final List<String> properties;

    public <R> HIFunction(HIFunctionInterface<HIChartContext, R> function, String[] properties) {
        this.function = function;
        this.properties = Arrays.asList(properties);
    }
}
