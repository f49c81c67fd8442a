/* Stand-in for the Highcharts Android library (not served here): the whole chart description the view draws, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/**
 * Only holds its parts; the library's HIOptions also has getJSONOptions, which turns them into the
 * options the chart view loads, and nothing here does that.
 */
public class HIOptions {
    private HIChart chart;
    private HICredits credits;
    private HIExporting exporting;
    private HILegend legend;
    private ArrayList<HISeries> series;
    private HITitle title;
    private HITooltip tooltip;
    private ArrayList<HIXAxis> xAxis;
    private ArrayList<HIYAxis> yAxis;
    public HIChart getChart() { return chart; }
    public void setChart(HIChart chart) { this.chart = chart; }
    public HICredits getCredits() { return credits; }
    public void setCredits(HICredits credits) { this.credits = credits; }
    public HIExporting getExporting() { return exporting; }
    public void setExporting(HIExporting exporting) { this.exporting = exporting; }
    public HILegend getLegend() { return legend; }
    public void setLegend(HILegend legend) { this.legend = legend; }
    public ArrayList<HISeries> getSeries() { return series; }
    public void setSeries(ArrayList<HISeries> series) { this.series = series; }
    public HITitle getTitle() { return title; }
    public void setTitle(HITitle title) { this.title = title; }
    public HITooltip getTooltip() { return tooltip; }
    public void setTooltip(HITooltip tooltip) { this.tooltip = tooltip; }
    public ArrayList<HIXAxis> getXAxis() { return xAxis; }
    public void setXAxis(ArrayList<HIXAxis> xAxis) { this.xAxis = xAxis; }
    public ArrayList<HIYAxis> getYAxis() { return yAxis; }
    public void setYAxis(ArrayList<HIYAxis> yAxis) { this.yAxis = yAxis; }
}
