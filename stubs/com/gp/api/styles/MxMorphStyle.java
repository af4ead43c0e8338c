// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

/**
 * How a chart grows into view; a still picture has no counterpart.
 */
public class MxMorphStyle {
	/** How the elements grow. */
	public enum MorphStyle { GROW }

	/** What grows at one stage. */
	public enum MorphStage { COLS }

	public MorphStyle morph;
	public MorphStage stage;
}
