/*
 * A LinearLayout that adds two custom drawable states, chord and blues, so state-based drawables
 * can style it. The constructor reads both flags from XML attributes. Each setter stores its flag
 * and calls refreshDrawableState, which makes the framework call onCreateDrawableState again. That
 * method adds at most one extra state, and chord wins when both flags are true.
 */
package com.gardevel.telnoto.scales.scales;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.gardevel.telnoto.scales.R;

public class CustomChordLinearLayout extends LinearLayout {
    private static final int STATE_BLUES = R.attr.state_blues;
    private static final int STATE_CHORD = R.attr.state_chord;
    private static final int[] STATE_CHORD_ATTR = {STATE_CHORD};
    private static final int[] STATE_BLUES_ATTR = {STATE_BLUES};
    private boolean m_isChord;
    private boolean m_isBlues;

    public CustomChordLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute array order fixes the TypedArray indices: index 0 is state_chord and index
        // 1 is state_blues, matching the getBoolean calls below.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                new int[]{STATE_CHORD,STATE_BLUES},
                0, 0);
        try {
            setIsChord(a.getBoolean(0, false));
            setIsBlues(a.getBoolean(1,false));
        } finally {
            // Recycling in finally returns the TypedArray even if reading a value throws.
            a.recycle();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (m_isChord) {
            // Asking for one extra slot leaves room in the array for mergeDrawableStates to append
            // the custom state.
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_CHORD_ATTR);
            return drawableState;
        } else if (m_isBlues) {
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_BLUES_ATTR);
            return drawableState;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    public boolean isChord() {
        return m_isChord;
    }

    public void setIsChord(boolean isChord) {
        m_isChord = isChord;
        refreshDrawableState();
    }

    public boolean isBlues() {
        return m_isBlues;
    }

    public void setIsBlues(boolean isBlues) {
        m_isBlues = isBlues;
        refreshDrawableState();
    }
}
