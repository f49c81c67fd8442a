/* Stand-in for the Highcharts Android library (not served here): an x axis, holding what it is given. */
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/**
 * Holds only the ten fields set here; the library's HIXAxis also reports each set to its observers
 * and, through its params, hands categories, plotBands and the rest to the chart.
 */
public class HIXAxis {
    private ArrayList<String> categories;
    private HILabels labels;
    private String lineColor;
    private Number linkedTo;
    private Number offset;
    private Boolean opposite;
    private ArrayList<HIPlotBands> plotBands;
    private Boolean reversed;
    private HICrosshair crosshair;
    private Boolean visible;
    public ArrayList<String> getCategories() { return categories; }
    public void setCategories(ArrayList<String> categories) { this.categories = categories; }
    public HILabels getLabels() { return labels; }
    public void setLabels(HILabels labels) { this.labels = labels; }
    public String getLineColor() { return lineColor; }
    public void setLineColor(String lineColor) { this.lineColor = lineColor; }
    public Number getLinkedTo() { return linkedTo; }
    public void setLinkedTo(Number linkedTo) { this.linkedTo = linkedTo; }
    public Number getOffset() { return offset; }
    public void setOffset(Number offset) { this.offset = offset; }
    public Boolean getOpposite() { return opposite; }
    public void setOpposite(Boolean opposite) { this.opposite = opposite; }
    public ArrayList<HIPlotBands> getPlotBands() { return plotBands; }
    public void setPlotBands(ArrayList<HIPlotBands> plotBands) { this.plotBands = plotBands; }
    public Boolean getReversed() { return reversed; }
    public void setReversed(Boolean reversed) { this.reversed = reversed; }
    public HICrosshair getCrosshair() { return crosshair; }
    public void setCrosshair(HICrosshair crosshair) { this.crosshair = crosshair; }
    public Boolean getVisible() { return visible; }
    public void setVisible(Boolean visible) { this.visible = visible; }
}
