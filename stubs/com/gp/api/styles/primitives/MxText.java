// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles.primitives;

/**
 * A text that a style shows.
 */
public class MxText {
	public final String text;

	/**
	 * @param text the text shown
	 */
	protected MxText(String text) {
		this.text = text;
	}

	/**
	 * A text shown as it is.
	 */
	public static class CData extends MxText {
		/**
		 * @param text the text shown
		 */
		public CData(String text) {
			super(text);
		}
	}
}
