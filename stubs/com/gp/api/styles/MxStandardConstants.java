// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

/**
 * Constants shared by the styles.
 */
public interface MxStandardConstants {
	/** Where a title or a legend stands. */
	enum Placement { TOP, RIGHT, BOTTOM }

	/** How a title is framed. */
	enum Decoration { NONE }

	/** How the x axis labels run: DIAGONAL turns them by 45 degrees. */
	enum TextOrientation { DIAGONAL, HORIZONTAL }
}
