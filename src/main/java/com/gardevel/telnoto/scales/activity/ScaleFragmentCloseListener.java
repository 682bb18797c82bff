/*
 * Single-method callback that hands the implementer a tab number through onCloseScaleFramgent.
 */
package com.gardevel.telnoto.scales.activity;

public interface ScaleFragmentCloseListener {
	
	void onCloseScaleFramgent(int tabNumber);
}
