/*
 * Mutable pair of a key note and a scale's notes.
 */
package com.gardevel.telnoto.scales.scales;

import com.gardevel.telnoto.scales.model.ScaleNote;

public class ScaleConfiguration {
	public ScaleNote key;
	public ScaleNote[] scale;
}
