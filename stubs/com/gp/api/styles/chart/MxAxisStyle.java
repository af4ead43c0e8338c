// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles.chart;

import com.gp.api.styles.MxStandardConstants;
import com.gp.api.styles.MxTitleStyle;

/**
 * An axis: its title text, its labels, and for the y axis the lower bound.
 */
public class MxAxisStyle {
	public boolean isVisible = true;
	public MxTitleStyle titleStyle = new MxTitleStyle();
	public LabelStyle labelStyle = new LabelStyle();
	/** scaleMin is the lower bound. */
	public boolean isAbsolute;
	public String scaleMin;

	/**
	 * The category labels: multilevel ones may wrap onto three lines.
	 */
	public static class LabelStyle {
		public boolean isMultilevel;
		public MxStandardConstants.TextOrientation orientation = MxStandardConstants.TextOrientation.DIAGONAL;
	}
}
