/*
 * Mutable row model shared by both menu lists: title, subtitle, selection flag and array index.
 */
package com.gardevel.telnoto.scales.menu;

public class ScaleCategory {

	public String title;
	public boolean isSelect;
	public String subtitle;
	public int position;
	
}
