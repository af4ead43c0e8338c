// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

/**
 * The style of one series.
 */
public class MxSeriesStyle {
	public MxPaintStyle paint = new MxPaintStyle();
}
