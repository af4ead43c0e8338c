// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles.chart;

import com.gp.api.styles.MxDataLabelStyle;
import com.gp.api.styles.MxElementStyle;
import com.gp.api.styles.MxLegendStyle;
import com.gp.api.styles.MxPaintStyle;
import com.gp.api.styles.MxTitleStyle;

/**
 * What every chart style holds.
 */
public abstract class MxChartStyle {
	/** The series are the columns instead of the rows. */
	public boolean isTransposed;
	public boolean is3D;
	public MxTitleStyle title = new MxTitleStyle();
	public MxDataLabelStyle dataLabels = new MxDataLabelStyle();
	public MxElementStyle elements = new MxElementStyle();
	public MxPaintStyle paint = new MxPaintStyle();
	public MxLegendStyle legend = new MxLegendStyle();
}
