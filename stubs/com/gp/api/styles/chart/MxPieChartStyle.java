// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles.chart;

/**
 * A pie of the columns: each slice is a column's total over the rows.
 */
public class MxPieChartStyle extends MxChartStyle {
}
