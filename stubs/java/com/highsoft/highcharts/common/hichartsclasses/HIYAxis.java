/* Stand-in for the Highcharts Android library (not served here): a y axis, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/**
 * Each value is only stored here; in the Highcharts Android library the class extends
 * HIFoundation, each setter also notifies observers so a shown chart redraws, and getParams turns
 * the set fields into the options map sent to the chart.
 */
public class HIYAxis {
    private Boolean allowDecimals;
    private String gridLineColor;
    private String gridLineDashStyle;
    private Number gridLineWidth;
    private Number gridZIndex;
    private HILabels labels;
    private Number lineWidth;
    private Number max;
    private Number min;
    private Boolean opposite;
    private ArrayList<HIPlotLines> plotLines;
    private Boolean showFirstLabel;
    private Boolean showLastLabel;
    private HITitle title;
    public Boolean getAllowDecimals() { return allowDecimals; }
    public void setAllowDecimals(Boolean allowDecimals) { this.allowDecimals = allowDecimals; }
    public String getGridLineColor() { return gridLineColor; }
    public void setGridLineColor(String gridLineColor) { this.gridLineColor = gridLineColor; }
    public String getGridLineDashStyle() { return gridLineDashStyle; }
    public void setGridLineDashStyle(String gridLineDashStyle) { this.gridLineDashStyle = gridLineDashStyle; }
    public Number getGridLineWidth() { return gridLineWidth; }
    public void setGridLineWidth(Number gridLineWidth) { this.gridLineWidth = gridLineWidth; }
    public Number getGridZIndex() { return gridZIndex; }
    public void setGridZIndex(Number gridZIndex) { this.gridZIndex = gridZIndex; }
    public HILabels getLabels() { return labels; }
    public void setLabels(HILabels labels) { this.labels = labels; }
    public Number getLineWidth() { return lineWidth; }
    public void setLineWidth(Number lineWidth) { this.lineWidth = lineWidth; }
    public Number getMax() { return max; }
    public void setMax(Number max) { this.max = max; }
    public Number getMin() { return min; }
    public void setMin(Number min) { this.min = min; }
    public Boolean getOpposite() { return opposite; }
    public void setOpposite(Boolean opposite) { this.opposite = opposite; }
    public ArrayList<HIPlotLines> getPlotLines() { return plotLines; }
    public void setPlotLines(ArrayList<HIPlotLines> plotLines) { this.plotLines = plotLines; }
    public Boolean getShowFirstLabel() { return showFirstLabel; }
    public void setShowFirstLabel(Boolean showFirstLabel) { this.showFirstLabel = showFirstLabel; }
    public Boolean getShowLastLabel() { return showLastLabel; }
    public void setShowLastLabel(Boolean showLastLabel) { this.showLastLabel = showLastLabel; }
    public HITitle getTitle() { return title; }
    public void setTitle(HITitle title) { this.title = title; }
}
