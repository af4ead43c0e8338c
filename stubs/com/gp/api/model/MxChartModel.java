// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.model;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads chart data.
 */
public abstract class MxChartModel {

	/**
	 * Reads a model from
	 * {@code <chart><columns><column>Q1</column>...</columns><row label="North"><value>12</value>...</row>...</chart>}:
	 * each row is a series, each column a category. Values missing from a row are 0.
	 * @param xml the XML text
	 * @param resolver resolves external entities; null leaves it to the parser
	 * @return the model
	 */
	public static MxStandardChartModel fromXML(String xml, EntityResolver resolver) {
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setEntityResolver(resolver);
			Element chart = builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
			NodeList columns = chart.getElementsByTagName("column");
			NodeList rows = chart.getElementsByTagName("row");
			String[] colLabels = new String[columns.getLength()];
			for (int col = 0; col < colLabels.length; col++) {
				colLabels[col] = columns.item(col).getTextContent().trim();
			}
			String[] rowLabels = new String[rows.getLength()];
			double[][] values = new double[rowLabels.length][colLabels.length];
			for (int row = 0; row < rowLabels.length; row++) {
				Element rowElement = (Element) rows.item(row);
				rowLabels[row] = rowElement.getAttribute("label");
				NodeList cells = rowElement.getElementsByTagName("value");
				for (int col = 0; col < Math.min(colLabels.length, cells.getLength()); col++) {
					values[row][col] = Double.parseDouble(cells.item(col).getTextContent().trim());
				}
			}
			return new MxStandardChartModel(colLabels, rowLabels, values);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new IllegalArgumentException("unreadable chart data", e);
		}
	}
}
