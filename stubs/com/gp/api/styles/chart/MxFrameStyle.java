// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles.chart;

/**
 * The frame: 3D depth, grids, and its decoration, which has no counterpart in the drawing.
 */
public class MxFrameStyle {
	/** How the frame is drawn. */
	public enum FrameDecoration { THICK }

	/** The 3D offsets; the defaults are JFreeChart's. */
	public int xDepth = 12;
	public int yDepth = 8;
	public FrameDecoration type;
	public boolean isVGridVisible;
	public boolean isHGridVisible = true;
}
