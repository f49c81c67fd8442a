/* Stand-in for the Highcharts Android library (not served here): what a chart callback is told about the point it concerns. */
package com.highsoft.highcharts.core;

import java.util.Map;

public class HIChartContext {
    private final Map<String, Object> properties;

    public HIChartContext(Map<String, Object> properties) { this.properties = properties; }

    public Object getProperty(String name) { return properties.get(name); }
}
