/*
 * Tracks which note each touch pointer holds and reports note starts and ends to an optional
 * listener. The note keys are the direct ConstraintLayout children of a scale layout.
 * onScaleNoteTouch maps each pointer to screen coordinates and picks the topmost child whose
 * bounds contain it. It takes the note from that child's tag, when the tag parses as an integer,
 * and updates mFingerMap per masked action. Pressed state is cleared on every mapped key first and
 * restored only on keys still held, so the display follows the map after each event.
 */
package com.gardevel.telnoto.scales.fragment.touch

import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import java.util.HashMap
import kotlin.math.max

class TouchHelper() {

    /**
     * Pointer id to the key it holds; this state carries over between events until release,
     * slide-off or cancel.
     */
    private val mFingerMap: HashMap<Int, KeyAction> = HashMap()
    var listener: INoteTouch? = null

    fun onScaleNoteTouch(mainView: View, scaleLayout: ConstraintLayout, event: MotionEvent): Boolean {
        Log.i("PIANO_NOTE", "START ------------------------------------------")

        // Copy kept because the map is changed inside the loop, while cancel must release what was
        // held on entry.
        val mFingerMapCopy = mFingerMap.toMap();

        // Clear first so keys released in this event no longer show pressed.
        mFingerMap.values.forEach{ it.noteView?.isPressed = false; }

        for (i in 0 until event.pointerCount) {
            val pointerId = event.getPointerId(i)
            val index = event.findPointerIndex(pointerId);
            val coordinate = getCoordinates(mainView, event, index);

            val constraintLayout = getNoteView(scaleLayout, coordinate);

            val actionMasked = event.actionMasked

            var note = -1;
            // A missing or non-numeric tag leaves note at -1, which is treated as touching no key.
            if (constraintLayout?.tag?.toString()?.toIntOrNull() != null) {
                note = (constraintLayout.tag.toString()).toInt();
            }

            Log.i("PIANO_NOTE", "event.actionMasked #: ${event.actionMasked} event.actionMasked:${MotionEvent.actionToString(event.actionMasked)} pointerId: $pointerId - pointerIndex:$index - midi: $note");
            Log.i("PIANO_NOTE", "getActionIndex ${event.actionIndex}");

            when (actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    // Each pointer in the event is visited, so a note held by any finger is not
                    // started twice. For example, finger 0 holds 62 and finger 1 goes down on 65:
                    // 62 counts 1 and is skipped, 65 counts 0, so 1→65 is added.
                    val collisions = mFingerMap.values.count { it.midi == note };
                    if (collisions == 0 && note != -1) {
                        mFingerMap[pointerId] = KeyAction(constraintLayout, Date().time)
                        listener?.noteIn(midi = note)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Staying on the held note counts 1, so neither branch runs.
                    val collisions = mFingerMap.values.count { it.midi == note };
                    if (note == -1) {
                        // Sliding off every key releases whatever this pointer held
                        mFingerMap.remove(pointerId)?.let { listener?.noteOut(midi = it.midi) }
                    } else if (collisions == 0) {
                        // Release whatever this pointer held before sliding onto the new note
                        listener?.noteOut(midi = mFingerMap[pointerId]?.midi ?: -1);

                        mFingerMap[pointerId] = KeyAction(constraintLayout, Date().time)
                        listener?.noteIn(midi = note)
                    }
                }
                MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                    val collisions = mFingerMap.values.count { it.midi == note };
                    // Only the pointer at actionIndex is lifting; other pointers listed in this up
                    // event keep their entries.
                    if (collisions == 1) {
                        val key = mFingerMap[pointerId];
                        if (key?.midi == note && event.actionIndex == i) {
                            listener?.noteOut(midi = note);
                            mFingerMap.remove(pointerId)
                        }
                    }
                }
                // The early return skips the re-press step, so no key is left pressed after a
                // cancel.
                MotionEvent.ACTION_CANCEL -> {
                    mFingerMapCopy.forEach{
                        listener?.noteOut(midi = it.value.midi);
                    }
                    mFingerMap.clear()
                    return true;
                }
                else -> {}
            }
        }

        mFingerMap.values.forEach{ it.noteView?.isPressed = true; }

        // SHOW FINGER MAP STATE:
        val finalState = mFingerMap.map { Pair(it.key, it.value.midi) }
        Log.i("PIANO_NOTE", "Final Finger State: $finalState")

        Log.i("PIANO_NOTE", "END ------------------------------------------")

        return true
    }

    /**
     * Only direct ConstraintLayout children are candidates. They are scanned last-first, so on
     * overlap the child added later wins.
     */
    private fun getNoteView(scaleLayout: ConstraintLayout, coordinate: Pair<Float, Float>): ConstraintLayout? {
        val childNodesList = (0 until scaleLayout.childCount).map { scaleLayout.getChildAt(it) }.filterIsInstance<ConstraintLayout>()
        for(layout in childNodesList.asReversed()) {
            val isTouched: Boolean = isClickInsideView(coordinate.first.toInt(), coordinate.second.toInt(), layout)
            if (isTouched) return layout
        }
        return null;
    }

    /**
     * Bounds include all four edges, so a point on a shared border can match two children.
     */
    private fun isClickInsideView(x: Int, y: Int, layout: ConstraintLayout): Boolean {
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        val p_x: Int = location[0]
        val p_y: Int = location[1]

        val right = p_x + layout.width
        val bottom = p_y + layout.height

        return (p_x <= x && x <= right && y >= p_y && y <= bottom)
    }

    /**
     * Local pointer position plus mainView's screen origin. When rotationY is 180, x counts from
     * the right: width 800, local x 50 and origin 0 give 750. Negative values become 0.
     */
    private fun getCoordinates(v : View, event : MotionEvent, pointerIndex : Int) : Pair<Float, Float> {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val absoluteX: Float = if (v.rotationY == 180f) {
            v.width - event.getX(pointerIndex) + location[0]
        } else {
            event.getX(pointerIndex) + location[0]
        }
        val absoluteY: Float = event.getY(pointerIndex) + location[1]

        val correctX: Float = max(absoluteX, 0F)
        val correctY: Float = max(absoluteY, 0F)

        return Pair(correctX, correctY)
    }

    private fun displayChord(midi: Int) {}
}
