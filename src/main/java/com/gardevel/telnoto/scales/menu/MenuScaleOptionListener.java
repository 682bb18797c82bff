/*
 * Callback through which the scale menu reports a category and the option chosen within it.
 */
package com.gardevel.telnoto.scales.menu;

public interface MenuScaleOptionListener {

	public void onScaleSelect(ScaleCategory category, ScaleCategory option);

}
