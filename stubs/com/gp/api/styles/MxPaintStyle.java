// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

import java.awt.Color;

/**
 * How elements are filled. min, max and isVertical have no counterpart in the drawing.
 */
public class MxPaintStyle {
	/** PLAIN fills bars without a gradient. */
	public MxElementStyle.Paint paint;
	/** The color of a series or column; null keeps the default one. */
	public Color color;
	public int min;
	public int max;
	public boolean isVertical;
}
