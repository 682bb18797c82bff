/*
 * Turns multi-touch events over a grid of note views into noteIn and noteOut calls on the
 * listener. onScaleNoteTouch first unmarks all held views. It then walks every pointer, converts
 * its position to screen coordinates with getCoordinates, and finds the first containing view with
 * getNoteView and isClickInsideView. Next it updates mFingerMap and mStringMap according to the
 * action, and finally marks the still-held views as pressed. Both maps are keyed by pointer id and
 * change together, so noteOut can report the string a finger held. State lives across calls, so
 * one gesture's events must all reach the same instance.
 */
package com.gardevel.telnoto.scales.fragment.touch

import android.util.Log
import android.view.MotionEvent
import android.view.View
import java.util.Date
import kotlin.math.max

class GuitarTouchHelper {
    /**
     * Keyed by pointer id; the held note view and its press time for each finger.
     */
    private val mFingerMap: HashMap<Int, PianoKeyAction> = HashMap()

    /**
     * Keyed by pointer id; the string of the note each pointer holds.
     */
    private val mStringMap: HashMap<Int, Int> = HashMap()

    /**
     * When null, fingers are still tracked but nothing is reported.
     */
    var listener: INoteTouch? = null

    fun onScaleNoteTouch(
        mainView: View,
        noteViewList: List<Pair<Int, View>>,
        event: MotionEvent,
    ): Boolean {
        Log.i("PIANO_NOTE", "START ------------------------------------------")
        // Copy taken before the loop changes anything; ACTION_CANCEL reports noteOut for each
        // entry in it.
        val initialFingerState = mFingerMap.toMap()

        // Views are unpressed here and only the ones still held are pressed again at the end, so
        // released notes end up unpressed.
        mFingerMap.values.forEach { pianoKeyAction ->
            pianoKeyAction.noteView?.isPressed = false
        }

        // Every pointer is visited even for POINTER_DOWN and POINTER_UP, which concern one
        // pointer; actionMasked is the same on each pass.
        for (i in 0 until event.pointerCount) {
            val pointerId = event.getPointerId(i)
            val pointerIndex = event.findPointerIndex(pointerId)
            val currentCoordinates = getCoordinates(mainView, event, pointerIndex)
            val currentNote = getNoteView(noteViewList, currentCoordinates)
            val actionMasked = event.actionMasked
            // The tag is parsed through toString, so Int and numeric String tags both work; no hit
            // or a non-numeric tag gives -1.
            val currentMidi: Int = currentNote?.second?.getTag()?.toString()?.toIntOrNull() ?: -1
            val currentString: Int = currentNote?.first ?: -1

            Log.i(
                "PIANO_NOTE",
                "event.actionMasked #: ${event.actionMasked} " +
                        "event.actionMasked:${MotionEvent.actionToString(event.actionMasked)} " +
                        "pointerId: ${pointerId} - pointerIndex:${pointerIndex} - " +
                        "midi: ${currentMidi}"
            )
            Log.i("PIANO_NOTE", "getActionIndex ${event.actionIndex}")


            when (actionMasked) {
                MotionEvent.ACTION_POINTER_DOWN,
                MotionEvent.ACTION_DOWN -> {
                    // Registers only when no finger already holds this MIDI value. Example: a
                    // finger holds 64 and a second lands on 64, so countDown is 1 and the second
                    // pointer stays untracked. Fingers already held are also skipped when they are
                    // revisited on POINTER_DOWN.
                    val countDown = mFingerMap.values.filter { it?.midi == currentMidi }.size
                    if (countDown == 0 && currentMidi != -1) {
                        mFingerMap[pointerId] =
                            PianoKeyAction(noteView = currentNote?.second, Date().time)
                        mStringMap[pointerId] = currentString
                        listener?.noteIn(string = currentString, midi = currentMidi)
                    }
                }

                MotionEvent.ACTION_POINTER_UP,
                MotionEvent.ACTION_UP -> {
                    val countArray =
                        mFingerMap.values.filter { pianoKeyAction -> pianoKeyAction.midi == currentMidi }
                    // Releases only when exactly one held entry has this MIDI value, it belongs to
                    // this pointer, and i is the lifted pointer's index.
                    if (countArray.size == 1) {
                        val keyAction = mFingerMap[pointerId]
                        if (keyAction != null && keyAction.midi == currentMidi && event.actionIndex == i) {
                            listener?.noteOut(string = currentString, midi = currentMidi)
                            mFingerMap.remove(pointerId)
                            mStringMap.remove(pointerId)
                        }
                    }
                }

                // Sends noteOut for every held finger, falling back to the current string, then
                // clears both maps. It returns early, so no view is pressed again.
                MotionEvent.ACTION_CANCEL -> {
                    initialFingerState.map {
                        listener?.noteOut(string = mStringMap[it.key] ?: currentString, midi = it.value.midi)
                    }
                    mFingerMap.clear()
                    mStringMap.clear()
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val countMove =
                        mFingerMap.values.filter { pianoKey -> pianoKey.midi == currentMidi }.size
                    // The pointer slid off every note, so its note is dropped and reported.
                    if (currentMidi == -1) {
                        mFingerMap.remove(pointerId)?.let { lastNote ->
                            listener?.noteOut(string = mStringMap.remove(pointerId) ?: currentString, midi = lastNote.midi)
                        }
                    } else if (countMove == 0) {
                        // The pointer reached a note no finger holds. A pointer that was
                        // untracked, such as one that went down off the notes, still sends
                        // noteOut, with midi -1. If another finger or this one already holds the
                        // note, nothing changes.
                        val lastNote = mFingerMap[pointerId]
                        listener?.noteOut(string = mStringMap[pointerId] ?: currentString, midi = lastNote?.midi ?: -1)

                        mFingerMap[pointerId] =
                            PianoKeyAction(noteView = currentNote?.second, Date().time)
                        mStringMap[pointerId] = currentString
                        listener?.noteIn(
                            string = currentString,
                            midi = currentMidi
                        )
                    }
                }
            }
        }
        mFingerMap.values.forEach { pianoKeyAction ->
            pianoKeyAction.noteView?.isPressed = true
        }
        val finalFingerState = mFingerMap.map { Pair(it.key, it.value.midi) }
        Log.i("PIANO_NOTE", "Final Finger State: ${finalFingerState}")
        Log.i("PIANO_NOTE", "END ------------------------------------------")
        return true
    }

    /**
     * Returns the first pair whose view contains the point, so overlaps resolve by list order;
     * null when none does.
     */
    private fun getNoteView(
        noteViewList: List<Pair<Int, View>>,
        it: Pair<Float, Float>
    ): Pair<Int, View>? {
        var result: Pair<Int, View>? = null

        noteViewList.forEach noteView@{ pair ->
            if (isClickInsideView(it.first.toInt(), it.second.toInt(), pair.second)) {
                result = pair
                return result
            }
        }
        return result
    }

    /**
     * Edges are inclusive on both sides, so a point on a border shared by two views matches the
     * one listed first.
     */
    private fun isClickInsideView(
        clickedX: Int,
        clickedY: Int,
        layout: View,
    ): Boolean {
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        val viewStartX = location[0]
        val viewStartY = location[1]
        val viewEndX: Int = viewStartX + layout.width
        val viewEndY: Int = viewStartY + layout.height
        return viewStartX <= clickedX && clickedX <= viewEndX
                && clickedY >= viewStartY && clickedY <= viewEndY
    }

    /**
     * Maps the pointer's view-local position to screen space, matching getLocationOnScreen of the
     * note views.
     */
    private fun getCoordinates(
        v: View,
        e: MotionEvent,
        pointerIndex: Int
    ): Pair<Float, Float> {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // When the view is flipped by rotationY 180, x is mirrored: width 1000 and x 200 give 800
        // before the screen offset is added.
        val xInScreen = if (v.rotationY == 180f) {
            v.width - e.getX(pointerIndex)
        } else {
            e.getX(pointerIndex)
        } + location[0]
        val yInScreen = e.getY(pointerIndex) + location[1]
        // Negative screen coordinates are clamped to 0.
        return Pair(max(xInScreen, 0f), max(yInScreen, 0f))
    }

    private fun displayChord(midi: Int) {
    }
}
