// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles.chart;

/**
 * A chart drawn in a frame with an x axis of categories and a y axis of values.
 */
public class MxFrameChartStyle extends MxChartStyle {
	/** No counterpart in the drawing. */
	public boolean autoAdjust = true;
	public MxAxisStyle xAxis = new MxAxisStyle();
	public MxAxisStyle yAxis = new MxAxisStyle();
	public MxFrameStyle frame = new MxFrameStyle();
}
