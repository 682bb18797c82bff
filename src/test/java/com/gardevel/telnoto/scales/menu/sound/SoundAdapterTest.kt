/*
 * Binds one row of SoundAdapter and checks that it shows the item's title and premium icon and
 * that a click on the row reaches the listener with that item.
 */
package com.gardevel.telnoto.scales.menu.sound

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.gardevel.telnoto.scales.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SoundAdapterTest {

    @Test
    fun listsTheItemsAndHandsATapToTheListener() {
        val items = listOf(SoundItem(title = "piano", path = "piano.wav", premium = false), SoundItem(title = "organ", path = "organ.wav", premium = true))
        val adapter = SoundAdapter(items)
        var tapped: SoundItem? = null
        adapter.listener = object : SoundMenuListener {
            override fun onSoundClick(item: SoundItem) { tapped = item }
        }
        // A holder of view type 0 is bound to position 1, the premium organ item.
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            .also { adapter.bindViewHolder(it, 1) }.itemView

        assertEquals(2, adapter.itemCount)
        assertEquals("organ", row.findViewById<TextView>(R.id.parent_title_text_view).text.toString())
        // The organ item is premium, so its icon is expected to be visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.premium_icon).visibility)
        row.performClick()
        assertSame(items[1], tapped)
    }
}
