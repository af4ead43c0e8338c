// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.model;

/**
 * Chart data: labelled rows of values, one value a column.
 */
public class MxStandardChartModel extends MxChartModel {
	private final String[] colLabels;
	private final String[] rowLabels;
	private final double[][] rows;

	/**
	 * @param colLabels the column labels
	 * @param rowLabels the row labels
	 * @param rows the values, a row each
	 */
	MxStandardChartModel(String[] colLabels, String[] rowLabels, double[][] rows) {
		this.colLabels = colLabels;
		this.rowLabels = rowLabels;
		this.rows = rows;
	}

	/**
	 * @return the number of rows
	 */
	public int getRowCount() {
		return rows.length;
	}

	/**
	 * @return the number of columns
	 */
	public int getColCount() {
		return colLabels.length;
	}

	/**
	 * @param row the row index
	 * @return its label
	 */
	public String getRowLabelAt(int row) {
		return rowLabels[row];
	}

	/**
	 * @param col the column index
	 * @return its label
	 */
	public String getColLabelAt(int col) {
		return colLabels[col];
	}

	/**
	 * @param row the row index
	 * @return a copy of its values, which later changes to the model leave alone
	 */
	public double[] getRow(int row) {
		return rows[row].clone();
	}

	/**
	 * @param values the new values of the row
	 * @param row the row index
	 */
	public void replaceRow(double[] values, int row) {
		rows[row] = values.clone();
	}

	/**
	 * @param row the row index
	 * @param label its new label
	 */
	public void setRowLabelAt(int row, String label) {
		rowLabels[row] = label;
	}
}
