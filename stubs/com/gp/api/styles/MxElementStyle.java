// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

/**
 * How the data elements are drawn: shape LINE or CURVE gives lines, place STACKED stacked bars,
 * place DEFAULT with shape COLUMN areas, and the rest clustered bars.
 */
public class MxElementStyle {
	/** How the series stand beside each other. */
	public enum Place { DEFAULT, CLUSTERED, STACKED }

	/** The shape of an element. */
	public enum Shape { COLUMN, LINE, CURVE }

	/** How an element is filled. */
	public enum Paint { PLAIN }

	public Place place = Place.CLUSTERED;
	public Shape shape = Shape.COLUMN;
	/** Shadows behind bars. */
	public boolean drawShadow;
	public MxMorphStyle morph = new MxMorphStyle();
	/** No counterpart in the drawing. */
	public int shapeSize;
	public MxStyleList<MxColumnStyle> column = new MxStyleList<>();
	public MxStyleList<MxSeriesStyle> series = new MxStyleList<>();
}
