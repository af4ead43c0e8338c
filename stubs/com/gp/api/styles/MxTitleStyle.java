// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

import com.gp.api.styles.primitives.MxText;

import java.awt.Color;
import java.awt.Font;

/**
 * A title: with no text, none is shown.
 */
public class MxTitleStyle {
	public MxText text;
	public Font font = new Font(Font.SANS_SERIF, Font.BOLD, 18);
	public Color foreground = Color.BLACK;
	public MxStandardConstants.Placement placement = MxStandardConstants.Placement.TOP;
	public DecorationStyle decoration = new DecorationStyle();

	/**
	 * The frame around a title.
	 */
	public static class DecorationStyle {
		public MxStandardConstants.Decoration style = MxStandardConstants.Decoration.NONE;
	}
}
