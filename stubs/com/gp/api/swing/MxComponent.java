// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
// It checks no licence key; the drawing is handed on to JFreeChart.
package com.gp.api.swing;

import com.gp.api.model.MxStandardChartModel;
import com.gp.api.styles.MxColumnStyle;
import com.gp.api.styles.MxElementStyle;
import com.gp.api.styles.MxSeriesStyle;
import com.gp.api.styles.MxStandardConstants;
import com.gp.api.styles.MxTitleStyle;
import com.gp.api.styles.chart.MxChartStyle;
import com.gp.api.styles.chart.MxFrameChartStyle;

import java.awt.Dimension;
import java.awt.Paint;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.swing.JComponent;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryAxis3D;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberAxis3D;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.renderer.category.AreaRenderer;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.renderer.category.LineRenderer3D;
import org.jfree.chart.renderer.category.StackedBarRenderer;
import org.jfree.chart.renderer.category.StackedBarRenderer3D;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.RectangleEdge;

/**
 * A chart of a model drawn in a style, saved as a PNG at the component's size.
 */
public class MxComponent extends JComponent {
	public static String License;

	private MxChartStyle style;
	private MxStandardChartModel model;

	/**
	 * A chart with a preferred size of 600x450.
	 */
	public MxComponent() {
		setPreferredSize(new Dimension(600, 450));
	}

	/**
	 * @param style how the chart is drawn
	 */
	public void setStyle(MxChartStyle style) {
		this.style = style;
	}

	/**
	 * @param model the data drawn
	 */
	public void setModel(MxStandardChartModel model) {
		this.model = model;
	}

	/**
	 * Draws the chart at the component's size and writes it as a PNG.
	 * @param file the PNG file
	 */
	public void saveTo(File file) {
		Plot plot = style instanceof MxFrameChartStyle ? framePlot((MxFrameChartStyle) style) : piePlot();
		JFreeChart chart = new JFreeChart(plot);
		chart.getLegend().setVisible(style.legend.isVisible);
		chart.getLegend().setPosition(edge(style.legend.placement));
		MxTitleStyle title = style.title;
		if (title.text != null) {
			TextTitle text = new TextTitle(title.text.text, title.font);
			text.setPaint(title.foreground);
			text.setPosition(edge(title.placement));
			chart.setTitle(text);
		}
		try {
			ChartUtilities.saveChartAsPNG(file, chart, getWidth(), getHeight());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * @return a pie of the columns, each slice a column's total over the rows
	 */
	private Plot piePlot() {
		double[] totals = new double[model.getColCount()];
		for (int row = 0; row < model.getRowCount(); row++) {
			double[] values = model.getRow(row);
			for (int col = 0; col < totals.length; col++) {
				totals[col] += values[col];
			}
		}
		DefaultPieDataset data = new DefaultPieDataset();
		PiePlot plot = style.is3D ? new PiePlot3D(data) : new PiePlot(data);
		for (int col = 0; col < totals.length; col++) {
			data.setValue(model.getColLabelAt(col), totals[col]);
			MxSeriesStyle seriesStyle = style.elements.series.get(col);
			if (seriesStyle != null) {
				plot.setSectionPaint(model.getColLabelAt(col), seriesStyle.paint.color);
			}
		}
		return plot;
	}

	/**
	 * @param frameStyle the style
	 * @return a category plot: series are the rows, or the columns when transposed
	 */
	private Plot framePlot(MxFrameChartStyle frameStyle) {
		DefaultCategoryDataset data = new DefaultCategoryDataset();
		for (int row = 0; row < model.getRowCount(); row++) {
			double[] values = model.getRow(row);
			String rowLabel = model.getRowLabelAt(row);
			for (int col = 0; col < values.length; col++) {
				String colLabel = model.getColLabelAt(col);
				data.addValue(values[col], frameStyle.isTransposed ? colLabel : rowLabel,
						frameStyle.isTransposed ? rowLabel : colLabel);
			}
		}
		String xTitle = text(frameStyle.xAxis.titleStyle);
		String yTitle = text(frameStyle.yAxis.titleStyle);
		CategoryAxis xAxis = frameStyle.is3D ? new CategoryAxis3D(xTitle) : new CategoryAxis(xTitle);
		NumberAxis yAxis = frameStyle.is3D ? new NumberAxis3D(yTitle) : new NumberAxis(yTitle);
		xAxis.setVisible(frameStyle.xAxis.isVisible);
		xAxis.setMaximumCategoryLabelLines(frameStyle.xAxis.labelStyle.isMultilevel ? 3 : 1);
		xAxis.setCategoryLabelPositions(
				frameStyle.xAxis.labelStyle.orientation == MxStandardConstants.TextOrientation.HORIZONTAL
						? CategoryLabelPositions.STANDARD : CategoryLabelPositions.UP_45);
		yAxis.setVisible(frameStyle.yAxis.isVisible);
		CategoryItemRenderer renderer = renderer(frameStyle);
		if (renderer instanceof AreaRenderer) {
			xAxis.setCategoryMargin(0);
		}
		for (int series = 0; series < data.getRowCount(); series++) {
			MxSeriesStyle seriesStyle = frameStyle.elements.series.get(series);
			if (seriesStyle != null) {
				renderer.setSeriesPaint(series, seriesStyle.paint.color);
			}
		}
		if (renderer instanceof BarRenderer) {
			BarRenderer bars = (BarRenderer) renderer;
			bars.setShadowVisible(frameStyle.elements.drawShadow);
			if (frameStyle.paint.paint == MxElementStyle.Paint.PLAIN) {
				bars.setBarPainter(new StandardBarPainter());
			}
		}
		CategoryPlot plot = new CategoryPlot(data, xAxis, yAxis, renderer);
		plot.setDomainGridlinesVisible(frameStyle.frame.isVGridVisible);
		plot.setRangeGridlinesVisible(frameStyle.frame.isHGridVisible);
		if (frameStyle.yAxis.isAbsolute) {
			yAxis.setLowerBound(Double.parseDouble(frameStyle.yAxis.scaleMin));
		}
		return plot;
	}

	/**
	 * @param frameStyle the style
	 * @return lines, stacked bars, areas or clustered bars, in 3D where JFreeChart has it
	 */
	private CategoryItemRenderer renderer(MxFrameChartStyle frameStyle) {
		MxElementStyle elements = frameStyle.elements;
		int xDepth = frameStyle.frame.xDepth;
		int yDepth = frameStyle.frame.yDepth;
		if (elements.shape != MxElementStyle.Shape.COLUMN) {
			if (!frameStyle.is3D) {
				return new LineAndShapeRenderer(true, false) {
					@Override
					public Paint getItemPaint(int row, int column) {
						return columnPaint(column, super.getItemPaint(row, column));
					}
				};
			}
			LineRenderer3D lines = new LineRenderer3D() {
				@Override
				public Paint getItemPaint(int row, int column) {
					return columnPaint(column, super.getItemPaint(row, column));
				}
			};
			lines.setXOffset(xDepth);
			lines.setYOffset(yDepth);
			return lines;
		}
		if (elements.place == MxElementStyle.Place.STACKED) {
			return frameStyle.is3D ? new StackedBarRenderer3D(xDepth, yDepth) : new StackedBarRenderer();
		}
		if (elements.place == MxElementStyle.Place.DEFAULT) {
			return new AreaRenderer() {
				@Override
				public Paint getItemPaint(int row, int column) {
					return columnPaint(column, super.getItemPaint(row, column));
				}
			};
		}
		if (frameStyle.is3D) {
			return new BarRenderer3D(xDepth, yDepth) {
				@Override
				public Paint getItemPaint(int row, int column) {
					return columnPaint(column, super.getItemPaint(row, column));
				}
			};
		}
		return new BarRenderer() {
			@Override
			public Paint getItemPaint(int row, int column) {
				return columnPaint(column, super.getItemPaint(row, column));
			}
		};
	}

	/**
	 * @param column the column index
	 * @param seriesPaint the series' paint
	 * @return the column's own color where it has one, else the series' paint
	 */
	private Paint columnPaint(int column, Paint seriesPaint) {
		MxColumnStyle columnStyle = style.elements.column.get(column);
		return columnStyle == null ? seriesPaint : columnStyle.paint.color;
	}

	/**
	 * @param titleStyle a title
	 * @return its text, or null
	 */
	private static String text(MxTitleStyle titleStyle) {
		return titleStyle.text == null ? null : titleStyle.text.text;
	}

	/**
	 * @param placement a placement
	 * @return JFreeChart's edge for it
	 */
	private static RectangleEdge edge(MxStandardConstants.Placement placement) {
		return placement == MxStandardConstants.Placement.RIGHT ? RectangleEdge.RIGHT
				: placement == MxStandardConstants.Placement.BOTTOM ? RectangleEdge.BOTTOM : RectangleEdge.TOP;
	}
}
