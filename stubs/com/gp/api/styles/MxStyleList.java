// Stand-in for the chart library com.gp.api, which can't be had: only what PNGGenerator uses.
package com.gp.api.styles;

import java.util.HashMap;
import java.util.Map;

/**
 * Styles by series or column index; any index may be set.
 */
public class MxStyleList<T> {
	private final Map<Integer, T> styles = new HashMap<>();

	/**
	 * @param index the series or column index
	 * @param style its style
	 */
	public void set(int index, T style) {
		styles.put(index, style);
	}

	/**
	 * @param index the series or column index
	 * @return its style, or null where none was set
	 */
	public T get(int index) {
		return styles.get(index);
	}
}
