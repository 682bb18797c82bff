/*
 * Callbacks for moving one scale forward or backward.
 */
package com.gardevel.telnoto.scales.scales;

public interface MoveScaleListener {
	public void onMoveForwardScale();
	
	public void onMoveBackwardScale();
}
