/*
 * Feeds a two-group list to ScalesRecycleAdapter and checks that tapping a group inserts its
 * children after it and tapping again removes them, and that a child tap hands its own ScaleRow to
 * the listener.
 */
package com.gardevel.telnoto.scales.menu.scale

import android.view.View
import android.widget.FrameLayout
import com.gardevel.telnoto.scales.R
import com.telnoto.sdk.scales.model.type.Scale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScalesRecycleAdapterTest {

    @Test
    fun aGroupTapExpandsAndCollapsesItAndAChildTapReachesTheListener() {
        val rows = listOf("Major", "Minor").map { ScaleRow(it, "Natural", Scale.NATURAL_MAJOR) }
        // Only "Natural" has children; "Blues" uses the default sub list.
        val adapter = ScalesRecycleAdapter(mutableListOf(ParentData("Natural", subList = rows.toMutableList()), ParentData("Blues")))
        var tapped: ScaleRow? = null
        adapter.listener = object : ScaleMenuListener {
            override fun onScaleChildClick(scaleElement: ScaleRow) { tapped = scaleElement }
        }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Binds a new holder for the position each time, so a tap always acts on the row now at
        // that position after earlier taps reshaped the list.
        fun tap(position: Int, id: Int) = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView.findViewById<View>(id).performClick()

        // Expanding "Natural" is expected to insert its two rows right after it, giving four
        // items.
        tap(0, R.id.parent_row_container)
        assertEquals(listOf(Constants.PARENT, Constants.CHILD, Constants.CHILD, Constants.PARENT), adapter.list.map { it.type })
        // Position 2 is the second child after expansion, which must be the very same "Minor" row
        // object.
        tap(2, R.id.scale_row_container)
        assertSame(rows[1], tapped)
        // A second tap on the group collapses it, leaving only the two group rows.
        tap(0, R.id.parent_row_container)
        assertEquals(listOf("Natural", "Blues"), adapter.list.map { it.parentTitle })
    }
}
