// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

/**
 * The style of one column, used where a chart has a single row.
 */
public class MxColumnStyle {
	public MxPaintStyle paint = new MxPaintStyle();
}
