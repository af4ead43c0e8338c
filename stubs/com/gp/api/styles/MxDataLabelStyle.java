// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

/**
 * Labels on the data; they have no counterpart in the drawing.
 */
public class MxDataLabelStyle {
	/** What a label shows. */
	public enum DataLabels { VALUE }

	public DataLabels style;
	public boolean autoControl;
	public int extraLines;
}
