// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

/**
 * Whether and where the legend is shown.
 */
public class MxLegendStyle {
	public boolean isVisible = true;
	public MxStandardConstants.Placement placement = MxStandardConstants.Placement.BOTTOM;
}
