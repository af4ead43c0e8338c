import com.gp.api.model.MxChartModel;
import com.gp.api.model.MxStandardChartModel;
import com.gp.api.styles.MxColumnStyle;
import com.gp.api.styles.MxDataLabelStyle;
import com.gp.api.styles.MxElementStyle;
import com.gp.api.styles.MxMorphStyle;
import com.gp.api.styles.MxSeriesStyle;
import com.gp.api.styles.MxStandardConstants;
import com.gp.api.styles.MxTitleStyle;
import com.gp.api.styles.chart.MxChartStyle;
import com.gp.api.styles.chart.MxFrameChartStyle;
import com.gp.api.styles.chart.MxFrameStyle;
import com.gp.api.styles.chart.MxPieChartStyle;
import com.gp.api.styles.primitives.MxText;
import com.gp.api.swing.MxComponent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Description:<br>
 * 1. Loads data from xml file.<br>
 * 2. Creates a chart from the loaded data.<br>
 * 3. Modifies the image properties as per the Business Requirement.<br>
 * 4. Saves the image as PNG file.
 * 
 */

public class PNGGenerator {

	private static final Font TITLE_FONT = new Font("Ariel", Font.BOLD, 14);

	private static final String PIE_CHART = "pie";
	private static final String TAPE_CHART = "tape";
	private static final String HORIZONTAL_CHART = "horizontal";
	private static final String THREEDIM_CHART = "3d";
	private static final String TWODIM_CHART = "2d";
	private static final String LINE_CHART = "line";
	private static final String AREA_CHART = "area";
	private static final String STACKED_CHART = "stacked";
	private static final char HYPHEN_CHAR = '-';
	private static final String IS_DASHBOARD = "1";
	/**
	 * This is the total label length in characters beyond which the x axis is hidden or the height
	 * is enlarged.
	 */
	private static final int TEXT_SIZE_TO_RESTRICT_XAXIS = 190;
	private static final String GRAPH_OPTIONS_FILE = "GraphOptions.ext" ;
	private static final String PNG_3D_DASHBOARD = "SAC_DB_Use3D";

	/**
	 * This is static state that generatePNG sets on every call and the rest of the run reads.
	 */
	private static boolean isDashBoard = false;
	private static Map mapGraphOptions = new HashMap(10);
	static String LOG_FILE= "c:\\callpng.log";
	static Map  chartType = new HashMap(9);
	static ArrayList  BAR_COLORS = new ArrayList(24);
	static {
		// Several codes share a type: 1 and 2 are pie, and 8 and 14 are area. Any unlisted code is
		// treated as "3d" by getFinalChartType.
		chartType.put("1", PIE_CHART);
		chartType.put("2", PIE_CHART);
		chartType.put("3", TWODIM_CHART);
		chartType.put("4", THREEDIM_CHART);
		chartType.put("6", LINE_CHART);
		chartType.put("7", HORIZONTAL_CHART);
		chartType.put("8", AREA_CHART);
		chartType.put("13", TAPE_CHART);
		chartType.put("14", AREA_CHART);
		chartType.put("18", STACKED_CHART);

		// The list position is the series or column index that gets the color. There are 24
		// entries, so later series keep the chart library's default color.
		BAR_COLORS.add(Color.RED);
		BAR_COLORS.add(Color.CYAN);
		BAR_COLORS.add(Color.BLUE);
		BAR_COLORS.add(Color.GRAY);
		BAR_COLORS.add(Color.GREEN);
		BAR_COLORS.add(Color.DARK_GRAY);
		BAR_COLORS.add(Color.YELLOW);
		BAR_COLORS.add(Color.MAGENTA);
		BAR_COLORS.add(Color.PINK);
		BAR_COLORS.add(Color.LIGHT_GRAY);
		BAR_COLORS.add(Color.ORANGE);
		BAR_COLORS.add(new Color(255, 128, 0));
		BAR_COLORS.add(new Color(0, 127, 128));
		BAR_COLORS.add(new Color(0, 127, 253));
		BAR_COLORS.add(new Color(239, 0, 120));
		BAR_COLORS.add(new Color(51, 102, 1));
		BAR_COLORS.add(new Color(127, 0, 254));
		BAR_COLORS.add(new Color(153, 0, 153));
		BAR_COLORS.add(new Color(206, 0, 0));
		BAR_COLORS.add(new Color(0, 79, 39));
		BAR_COLORS.add(new Color(0, 152, 153));
		BAR_COLORS.add(new Color(128, 129, 255));
		BAR_COLORS.add(new Color(153, 52, 0));
		BAR_COLORS.add(new Color(102, 102, 102));
		MxComponent.License = "XXXX-XXXX-XXXX-XXXX";	
	}

	/**
	 * To read data from the graph options file and populate it in the
	 * options map.
	 * @param filePath Path used to locate the graph options file
	 */
	public static void readGraphOptions(String filePath)
	{
		int index;
		StringBuffer cfgData;
		StringTokenizer tokenizer;
		String cfgProperty;
		String name;
		String value;

		// The options file is looked up in the directory part before "userprofiles" in the data
		// file path. For example, "/data/userprofiles/a.xml" becomes "/data/GraphOptions.ext".
		// Without that segment, the bare file name is used, and readXMLData also tries it under
		// "../../".
		index=filePath.indexOf("userprofiles");
		if(index>-1){
			filePath=filePath.substring(0,index) + GRAPH_OPTIONS_FILE;
		}else{
			filePath = GRAPH_OPTIONS_FILE;
		}
		// If the file cannot be read, readXMLData returns null and the map stays empty. Dashboard
		// charts are then drawn flat, because the 3D option is missing.
		cfgData = readXMLData(filePath);
		if (cfgData != null)
		{
			tokenizer = new StringTokenizer(cfgData.toString(), "\n");
			while (tokenizer.hasMoreElements()) {
				cfgProperty = tokenizer.nextToken();
				// Any line containing '#' anywhere is skipped as a whole, not just the text after
				// the '#'.
				if (cfgProperty.indexOf('#') > -1) {
					continue;
				}
				index = cfgProperty.indexOf('=');
				// A line needs a non-empty name before its first '='. Lines without '=' are
				// ignored, values may themselves contain '=', and a repeated name keeps the last
				// value.
				if (index > 0) {
					name = cfgProperty.substring(0, index);
					value = cfgProperty.substring(index + 1);
					mapGraphOptions.put(name.trim(), value.trim());
				}
			}
		}
	}

	/**
	 * Generate PNG using the parameters.
	 * 
	 * @param chartCode ChartCode
	 * @param xmlFile XML file which contains graph data
	 * @param pngFile PNG file
	 * @param title Title of the chart
	 * @param dashBoard "1" if the chart is for the dashboard
	 * @param width width of the image, may be null
	 * @param height height of the image, may be null
	 * @return int 0 on success or -1 on failure
	 */
	private static int generatePNG(String chartCode, String xmlFile,
			String pngFile, String title, String dashBoard, String width,
			String height) {
		int rows;
		int dupRows,halfRows;
		int cols;
		int colsTextLength;
		
		StringBuffer xmlData = PNGGenerator.readXMLData(xmlFile);
		if (xmlData == null) {
			System.out.println("failed to read data from " + xmlFile);
			return -1;
		}
		
		//determine whether it's dashboard or not
		isDashBoard = IS_DASHBOARD.equalsIgnoreCase(dashBoard);

		MxStandardChartModel stdModel = MxChartModel
				.fromXML(xmlData.toString(), null);
		
		String finalChartType = getFinalChartType(chartCode);
		
		rows = stdModel.getRowCount();
		cols = stdModel.getColCount();
		
		//for area and tape charts with more than 2 rows, reverse the order of the rows
		
		if (rows > 2
				&& (AREA_CHART.equalsIgnoreCase(finalChartType) || TAPE_CHART
						.equalsIgnoreCase(finalChartType))) {
			dupRows = rows;
			halfRows = rows/2;
			for (int i = 0; i < halfRows; i++) {
				dupRows --;
				swapRows(stdModel, i,dupRows);
			}
		}
		
		MxChartStyle chartStyle = getChartStyle(finalChartType,
				title, rows, cols);
		colsTextLength = computeColsTextLength(stdModel);
		
		// This runs after getChartStyle. On the dashboard SAC_DB_Use3D decides is3D for every chart
		// type; elsewhere every type but 2d, which getChartStyle keeps flat, is drawn in 3D.
		if(isDashBoard){
			if(!PIE_CHART.equalsIgnoreCase(finalChartType)) {				
				if (colsTextLength>50) {
					setLegendVisibility(chartStyle, false);
				} else {
					setLegendPlacement(chartStyle,MxStandardConstants.Placement.RIGHT); 
				}	
			}
			else{
				setLegendVisibility(chartStyle, false);
			}
			// Only a value of "yes", in any case, turns 3D on. A missing option counts as no.
			String png3DOption = (String)mapGraphOptions.get(PNG_3D_DASHBOARD);
			if("yes".equalsIgnoreCase(png3DOption)){
				chartStyle.is3D = true;
			}else{
				chartStyle.is3D = false;
			}
		}
		else if (!TWODIM_CHART.equalsIgnoreCase(finalChartType)) {
			chartStyle.is3D = true;
		}
					
		if (chartStyle instanceof MxFrameChartStyle) {
			MxFrameChartStyle frameStyle = (MxFrameChartStyle) chartStyle;
			setAutoAdjustProperty(frameStyle, false);
			// A single row is one series, so colors are given per column to keep the bars apart.
			if (1 == rows) {
				if (!TAPE_CHART.equalsIgnoreCase(finalChartType)&& !STACKED_CHART.equalsIgnoreCase(finalChartType) ) {
					setColorsForChart(frameStyle, cols);
				}
				if (TAPE_CHART.equalsIgnoreCase(finalChartType)|| LINE_CHART.equalsIgnoreCase(finalChartType)) {
					setLegendVisibility(frameStyle, false);
				} else {
					// Dashboard charts keep the x axis only up to 90 label characters. Other
					// charts allow up to 190.
					showXAxisForFrame(frameStyle, isDashBoard?colsTextLength<=90:colsTextLength<=TEXT_SIZE_TO_RESTRICT_XAXIS);
				}
				if (THREEDIM_CHART.equals(finalChartType) && cols >=1 && cols <=3) {
					setShapeSizeForFrameChart(frameStyle,35);
				}
				if(STACKED_CHART.equalsIgnoreCase(finalChartType)){
					// Stacked single-row charts are drawn transposed, and the x axis title is
					// blanked.
					frameStyle.isTransposed = true;
					frameStyle.xAxis.titleStyle.text= new MxText.CData("");
				}					
			}
			if (TAPE_CHART.equalsIgnoreCase(finalChartType)
					|| LINE_CHART.equalsIgnoreCase(finalChartType)) {
				setVerticalHorizontalGridsVisible(frameStyle, true);
			}
			if (TAPE_CHART.equalsIgnoreCase(finalChartType)) {
				// For tape charts, more than 5 rows give shape size 80. Any other row count,
				// including 2 or fewer, gives 60.
				if(rows > 2){
					frameStyle.frame.xDepth = 24;
					frameStyle.frame.yDepth = 23;
					if (rows > 5 )
					{
						setShapeSizeForFrameChart(frameStyle,80);
					}
					else {
						setShapeSizeForFrameChart(frameStyle,60);
					}	
				}
				else{
						setShapeSizeForFrameChart(frameStyle,60);
				}				
			} 
			else if(LINE_CHART.equalsIgnoreCase(finalChartType)){
				//frame depth of line charts depends on the number of rows
				frameStyle.frame.xDepth = 13;
				frameStyle.frame.yDepth = (rows > 3)?25:12;
			}
			//use a thick frame
			frameStyle.frame.type= MxFrameStyle.FrameDecoration.THICK;
			//if the column labels are too long, hide the x axis labels
			if (rows > 1 && cols >1){
				// This sums the column labels. If the total exceeds 190, the x axis labels are
				// hidden, even if an earlier step turned them on.
				int colLabelsTextLength=computeColLabelsTextLength(stdModel);
				if (colLabelsTextLength>TEXT_SIZE_TO_RESTRICT_XAXIS)
					showXAxisForFrame(frameStyle, false);				
			}
		}
		
		// The height is only adjusted for non-dashboard charts. A new height has no effect unless
		// a width was also given, because createPNG applies a size only when both are non-null.
		if (!isDashBoard) {
			if (colsTextLength > TEXT_SIZE_TO_RESTRICT_XAXIS){
				height = adjustHeightofGraph(stdModel, height);
			}					
		}
		
		return createPNG(chartStyle, stdModel, width, height, pngFile);
	}

	/**
	 * This method returns charttype as string
	 * @param chartCode
	 * @return pie | horizontal | area | 3d | tape | 2d | line | stacked
	 */	
	private static String getFinalChartType(String chartCode) {
		String finalChartType ;
		try {
			finalChartType=(String)chartType.get(chartCode);
		} catch (Exception e) {
			e.printStackTrace();
			finalChartType=null;
		}
		// Codes missing from the map, and a null code, fall back to the "3d" type.
		if(finalChartType==null) finalChartType=THREEDIM_CHART;
		return finalChartType;
	}
	
	/**
	 * @param stdModel -
	 *            StandardModel
	 * @return int - Sum of columns text length
	 */
	private static int computeColsTextLength(MxStandardChartModel stdModel) {
		int colCount;
		int rows;
		int colsTextLength;
		String colText;
		colsTextLength = -1;
		colCount = stdModel.getColCount();
		rows = stdModel.getRowCount();
		for (int i = 0; i < colCount; i++) {
			colText = stdModel.getColLabelAt(i);
			colsTextLength += colText.length();
		}
		//if the column labels are short and there are several rows, use the row labels length instead
		if(colsTextLength<TEXT_SIZE_TO_RESTRICT_XAXIS && rows>1){
			colsTextLength=0;
			for (int i = 0; i < rows; i++) {
				colText = stdModel.getRowLabelAt(i);
				colsTextLength += colText.length();
			}
		}
		return colsTextLength;
	}

	/**
	 * To compute sum length of column labels text
	 * @param stdModel
	 * @return sum of column labels text length
	 */
	private static int computeColLabelsTextLength(MxStandardChartModel stdModel) {
		int cols;
		String colText;
		int colsTextLength;
		colsTextLength = -1;
		cols = stdModel.getColCount();
		for (int i = 0; i < cols; i++) {
			colText = stdModel.getColLabelAt(i);
			colsTextLength += colText.length();
		}
		return colsTextLength;
	}
	

	private static int createPNG(MxChartStyle chartStyle,
			MxStandardChartModel stdModel, String width, String height,
			String pngFile) {
		MxComponent chart = new MxComponent();
		chart.setStyle(chartStyle);
		chart.setModel(stdModel);
		// Both values must be present to set a size. If either fails to parse, both fall back to
		// 600×450.
		if (width != null && height != null) {
			Dimension dim = new Dimension();
			try { 
				dim.width = Integer.parseInt(width);
				dim.height = Integer.parseInt(height);
			} catch (Exception e) {
				e.printStackTrace();
				dim.width=600;
				dim.height=450;
			}			
			chart.setSize(dim);
		}
		else {
			chart.setSize(chart.getPreferredSize());
		}
		
		chart.saveTo(new File(pngFile));
		// This method always returns 0.
		return 0;
	}

	private static void setShapeSizeForFrameChart(MxFrameChartStyle frameStyle,
			int shapeSize) {
		frameStyle.elements.shapeSize= shapeSize;
	}
	private static void setAutoAdjustProperty(MxFrameChartStyle frameStyle,boolean flag) {
		frameStyle.autoAdjust = flag;
	}

	private static void showXAxisForFrame(MxFrameChartStyle frameStyle, boolean flag) {
		frameStyle.xAxis.isVisible = flag;
	}

	private static void setColorsForChart(MxFrameChartStyle frameStyle, int cols) {
		MxColumnStyle colStyle;
		for (int i = 0; i < Math.min(BAR_COLORS.size(),cols); i++) {
			colStyle = new MxColumnStyle();
			colStyle.paint.color = (Color) BAR_COLORS.get(i);
			frameStyle.elements.column.set(i, colStyle);
		}
	}

	private static void setLegendPlacement(MxChartStyle chartStyle,
			MxStandardConstants.Placement direction) {
		chartStyle.legend.placement = direction; 
	}

	private static void setVerticalHorizontalGridsVisible(
			MxFrameChartStyle frameStyle, boolean flag) {
		frameStyle.frame.isVGridVisible = flag;
		frameStyle.frame.isHGridVisible = flag;
	}

	private static void setLegendVisibility(MxChartStyle chartStyle, boolean flag) {
		chartStyle.legend.isVisible = flag;
	}
	
	/**
	 * Row1's values and label are saved before row1 is overwritten with row2's, and then they are
	 * written into row2.
	 */
	private static void swapRows(MxStandardChartModel stdModel, int row1, int row2) {
		double[] temp = stdModel.getRow(row1);
		String rowLabel = stdModel.getRowLabelAt(row1);
		stdModel.replaceRow(stdModel.getRow(row2), row1);
		stdModel.setRowLabelAt(row1,stdModel.getRowLabelAt(row2) );
		stdModel.replaceRow(temp, row2);
		stdModel.setRowLabelAt(row2,rowLabel );
	}

	/**
	 * To compute the graph height from the number of rows or columns
	 * @return  adjusted height for the png file
	 */
	private static String getAdjustedHeight(int rowOrColCnt){
		// For example, 20–24 gives 650, 15–19 gives 500, and 11–14 gives 450. Any other count,
		// including 10 or fewer and more than 24, gives 400.
		if(rowOrColCnt>=20&&rowOrColCnt<=24)
			return "650";
		else if(rowOrColCnt>=15&&rowOrColCnt<20)
			return "500";
		else if(rowOrColCnt>10&&rowOrColCnt<15)
			return "450";
		else return "400";
	}

	/**
	 * To adjust the graph height when the labels are long or there are many columns
	 * @param stdModel
	 * @param height
	 * @return  adjusted height for the png file
	 */
	private static String adjustHeightofGraph(MxStandardChartModel stdModel, String height) {
		int rows, cols;
		boolean isHeightAdjusted=false;

		cols = stdModel.getColCount();
		rows = stdModel.getRowCount();
		//row labels are only checked when there is more than one row
		boolean isSingleRow= (rows==1);
		// One column label longer than 50 characters sizes the chart by the column count. Row
		// labels are only checked if no column label triggered and there is more than one row.
		for (int i = 0; i < cols; i++) {
			if(stdModel.getColLabelAt(i).length()>50){
				height = getAdjustedHeight(cols);		
				isHeightAdjusted=true;				
				break;
			}		
		}
		if(!isHeightAdjusted && !isSingleRow){
			for (int i = 0; i < rows; i++) {
				if(stdModel.getRowLabelAt(i).length()>50){
					height = getAdjustedHeight(rows);	
					isHeightAdjusted=true;
					break;
				}			
			}
		}
		// With 12–18 columns the height becomes "375", and with 19 or more it becomes "450". If
		// nothing applies, the caller's height is returned unchanged, possibly null.
		if(!isHeightAdjusted && cols > 11){
			height = (cols>11 && cols <=18)?"375":"450";
		}	
		return height;
	}	

    /**
     * PieChart properties setting
     * @param chartStyle
     * @param title
     */
	private static void setPropertiesForPieChart(MxChartStyle chartStyle,
			String title) {
		chartStyle.isTransposed = false;
		chartStyle.dataLabels.style=MxDataLabelStyle.DataLabels.VALUE;
		chartStyle.dataLabels.autoControl=true;
		chartStyle.dataLabels.extraLines=3;
		MxTitleStyle titleStyle = chartStyle.title;
		// Only the text before the first hyphen is used. For example, "Sales-Amount" becomes
		// "Sales".
		int hyphenIndex = title.indexOf(HYPHEN_CHAR);
		String pieTitle = (hyphenIndex == -1) ? title : title.substring(
				0, hyphenIndex);
		titleStyle.text= new MxText.CData(pieTitle);
		titleStyle.font= TITLE_FONT;
		titleStyle.foreground=Color.blue;
		titleStyle.placement=MxStandardConstants.Placement.BOTTOM;
		titleStyle.decoration.style=MxStandardConstants.Decoration.NONE;
	}

	/**
	 * FrameChart properties setting
	 * @param chartStyle
	 * @param title
	 */
	private static void setPropertiesForFrameChart(MxChartStyle chartStyle,
			String title) {
		// "Sales-Amount" gives the x axis "Sales" and the y axis "Amount". A title without a
		// hyphen leaves the y axis title empty.
		int index = title.indexOf(HYPHEN_CHAR);
		//the title holds the x axis title and the y axis title separated by a hyphen
		String xAxisTitle = (index == -1) ? title : title.substring(0, index);
		String yAxisTitle = (index == -1) ? "" : title.substring(index + 1);
		MxFrameChartStyle frameStyle = (MxFrameChartStyle) chartStyle;
		showXAxisForFrame(frameStyle, true);
		frameStyle.xAxis.labelStyle.isMultilevel= true;
		frameStyle.xAxis.titleStyle.text=new MxText.CData(xAxisTitle);
		frameStyle.yAxis.titleStyle.text=new MxText.CData(yAxisTitle);
	}
	
	/**
	 * LineChart properties
	 * @param chartStyle
	 */	
	private static void setPropertiesForLineChart(MxChartStyle chartStyle) {
		chartStyle.isTransposed = false;
		chartStyle.elements.place= MxElementStyle.Place.DEFAULT;
		chartStyle.elements.shape=MxElementStyle.Shape.CURVE;
		chartStyle.elements.drawShadow=true;
	}

	/**
	 * TapeChart properties setting
	 * @param chartStyle
	 */	
	private static void setPropertiesForTapeChart(
			MxChartStyle chartStyle) {
		chartStyle.elements.place= MxElementStyle.Place.DEFAULT;
		chartStyle.elements.shape=MxElementStyle.Shape.LINE;
		chartStyle.elements.morph.morph=MxMorphStyle.MorphStyle.GROW; 
		chartStyle.paint.min=21;
		chartStyle.paint.max=100;
	}
	
	/**
	 * HorizontalBar properties setting
	 * @param chartStyle
	 */	
	private static void setPropertiesForHorizontalBar(MxChartStyle chartStyle) {
		chartStyle.elements.place= MxElementStyle.Place.CLUSTERED;
		chartStyle.elements.shape=MxElementStyle.Shape.COLUMN;
		chartStyle.paint.paint= MxElementStyle.Paint.PLAIN;
		// Only non-pie types reach this cast, and getChartStyle always gives those an
		// MxFrameChartStyle.
		MxFrameChartStyle frameStyle = (MxFrameChartStyle) chartStyle;
		frameStyle.xAxis.labelStyle.orientation= MxStandardConstants.TextOrientation.HORIZONTAL;
	}

	/**
	 * 3D chart properties setting
	 * @param chartStyle
	 */
	private static void setPropertiesFor3DChart(MxChartStyle chartStyle) {
		chartStyle.isTransposed = false;
		chartStyle.paint.paint= MxElementStyle.Paint.PLAIN;
	}

	/**
	 * 2D chart properties setting
	 * @param chartStyle
	 */
	private static void setPropertiesFor2DChart(MxChartStyle chartStyle) {
		chartStyle.is3D = false;
	}
	
	/**
	 * AreaChart properties setting
	 * @param chartStyle
	 */
	private static void setPropertiesForAreaChart(MxChartStyle chartStyle) {
		chartStyle.elements.place = MxElementStyle.Place.DEFAULT;
		chartStyle.elements.drawShadow = true;		
		chartStyle.elements.morph.morph = MxMorphStyle.MorphStyle.GROW;
		chartStyle.elements.morph.stage = MxMorphStyle.MorphStage.COLS;
		chartStyle.paint.isVertical=true;
		((MxFrameChartStyle)chartStyle).frame.xDepth =24;
		((MxFrameChartStyle)chartStyle).frame.yDepth =23;
	}
	
	/**
	 * Stackedbar properties setting
	 * @param chartStyle
	 */
	private static void setPropertiesForStackedBar(MxChartStyle chartStyle) {
		chartStyle.elements.place= MxElementStyle.Place.STACKED;
		chartStyle.elements.drawShadow=true;
		chartStyle.elements.morph.morph=MxMorphStyle.MorphStyle.GROW;
		chartStyle.paint.isVertical=true;
		MxFrameChartStyle mfStyle = (MxFrameChartStyle) chartStyle;
		mfStyle.yAxis.isAbsolute = true; 
		mfStyle.yAxis.scaleMin = "0";
	}
	
	/**
	 * Creates an instance of the chart style based on chart type
	 * @param chartType
	 * @param title
	 * @param rowCount
	 * @param colCount
	 * @return chart style
	 */
	private static MxChartStyle getChartStyle(String chartType, String title,
			int rowCount, int colCount) {
		MxChartStyle chartStyle;
		if (PIE_CHART.equalsIgnoreCase(chartType)) {
			chartStyle = new MxPieChartStyle();
			setPropertiesForPieChart(chartStyle, title);
		} else {
			chartStyle = new MxFrameChartStyle();
			setPropertiesForFrameChart(chartStyle, title);
		}
		chartStyle.paint.paint = MxElementStyle.Paint.PLAIN;
		// to make individual colors for each series
		// stacked charts are colored per column, other charts per row

		if(STACKED_CHART.equals(chartType)) {
			for (int col = 0; col < Math.min(BAR_COLORS.size(), colCount); col++) {
				MxSeriesStyle seriesStyle = new MxSeriesStyle();
				seriesStyle.paint.color= (Color) BAR_COLORS.get(col);
				chartStyle.elements.series.set(col, seriesStyle);
			}
		} else {
			for (int row = 0; row < Math.min(BAR_COLORS.size(), rowCount); row++) {
				MxSeriesStyle seriesStyle = new MxSeriesStyle();
				seriesStyle.paint.color= (Color) BAR_COLORS.get(row);
				chartStyle.elements.series.set(row, seriesStyle);
			}
		}		
		// The type-specific setters run after the shared paint and series colors, so they can
		// override them.
		if (LINE_CHART.equalsIgnoreCase(chartType)) {
			setPropertiesForLineChart(chartStyle);
		} else if (TAPE_CHART.equalsIgnoreCase(chartType)) {
			setPropertiesForTapeChart(chartStyle);
		} else if (HORIZONTAL_CHART.equalsIgnoreCase(chartType)) {
			setPropertiesForHorizontalBar(chartStyle);
		} else if (THREEDIM_CHART.equalsIgnoreCase(chartType)) {
			setPropertiesFor3DChart(chartStyle);
		} else if (TWODIM_CHART.equalsIgnoreCase(chartType)) {
			setPropertiesFor2DChart(chartStyle);
		} else if (AREA_CHART.equalsIgnoreCase(chartType)) {
			setPropertiesForAreaChart(chartStyle);
		} else if (STACKED_CHART.equalsIgnoreCase(chartType)) {
			setPropertiesForStackedBar(chartStyle);
		}
		return chartStyle;
	}

	/**
	 * To read data from the XML file.
	 * @param xmlFileName Name of the XML file
	 * @return xml data
	 */
	private static StringBuffer readXMLData(String xmlFileName)
	{
		StringBuffer xmlData = null;
		try {
			File f = new File(xmlFileName);
			// If the path cannot be read as given, it is retried relative to "../../".
			if (!f.canRead()) {
				f = new File("../../" + xmlFileName);
			}
			InputStream ios = new FileInputStream(f);
			
			if (ios != null) 
			{
				xmlData = new StringBuffer();
				int cnt = -1;
				// The bytes are decoded with the platform default charset.
				InputStreamReader reader = new InputStreamReader(ios);
				char[] buff = new char[512];
				while (true) {
					cnt = reader.read(buff);
					if (cnt <= 0) 
					{
						break;
					}
					xmlData.append(buff, 0, cnt);
				}	
				ios.close();
			}
		} catch (IOException ioe) {			
			try {						
				FileWriter wr = new FileWriter("PNG.log"); 				
				PrintWriter writer = new PrintWriter(wr);
				ioe.printStackTrace(writer);
				writer.flush();
				writer.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}	
			
		}
		return xmlData;
	}
	
	// print command line usage
	private static void printUsage() {
		System.out.println(
			"java -cp PNGGenerator <Chart Code> <xmlFile> <pngFile> <Title> [<isDashBoard> <width> <height>]\n");
	}
	/**
	 * The entry method to this PNGGenerator
	 * @param args
	 */
	public static void main(String[] args) {
		int argsLength;
		String isDashBoard;
		String width;
		String height;
		
		argsLength = args.length;
		// validate command line args
		if (argsLength < 4 || argsLength > 7) {
			printUsage();
			System.exit(-1);
		}
		// The data file path is passed here only to locate the options file.
		readGraphOptions(args[1]);
		int status = -1;
		isDashBoard="0";
		width=null;
		height=null;
		// With 4 arguments, all defaults apply. 5 adds the dashboard flag. 6 adds width and height
		// with dashboard off. 7 sets all values.
		if (argsLength == 4) {
			status =
				generatePNG(args[0], args[1], args[2], args[3], isDashBoard,width,height);
		} else if (argsLength == 5) {
			status =
				generatePNG(
					args[0],
					args[1],
					args[2],
					args[3],
					args[4],width,height
					);
		}
		else if (argsLength == 6) {
			status =
				generatePNG(
					args[0],
					args[1],
					args[2],
					args[3],
					"0",
					args[4],
					args[5]);
		}
		else if(argsLength == 7){	
			status =
				generatePNG(
					args[0],
					args[1],
					args[2],
					args[3],
					args[4],
					args[5],
					args[6]);
		}
		else{
			printUsage();		
		}
		// The exit status is generatePNG's result: 0 on success, -1 if the data could not be read.
		System.exit(status);
	}
	
}
