/*
 * Turns horizontal flings into scale navigation on the given ScaleFragment, moving backward or
 * forward by swipe direction.
 */
package com.gardevel.telnoto.scales.scales;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class KeyGestureListener extends GestureDetector.SimpleOnGestureListener {
    private ScaleFragment scalesActivity;

    public KeyGestureListener(ScaleFragment scalesActivity) {
        super();
        this.scalesActivity = scalesActivity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent me) {
        return super.onSingleTapConfirmed(me);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A left-to-right swipe (start x below end x) moves backward; any other fling, including
        // equal x, moves forward.
        if (e1.getRawX() < e2.getRawX()) {
        	scalesActivity.moveBackwardScale(true);
        } else {
            scalesActivity.moveForwardScale(true);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture, so the GestureDetector keeps tracking it and can
        // report the fling.
        return true;
    }

}
