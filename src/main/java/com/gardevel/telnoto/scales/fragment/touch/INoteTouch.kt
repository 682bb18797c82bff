/*
 * Callbacks for a note starting and stopping, with string defaulting to -1 and velocity to 90.
 */
package com.gardevel.telnoto.scales.fragment.touch

interface INoteTouch {
    fun noteIn(string: Int = -1, midi: Int, velocity: Int = 90)
    fun noteOut(string: Int = -1, midi: Int)
}
