/*
 * Shows SoundMenuDialogFragment in a plain FragmentActivity and checks that it opens with two
 * empty lists and a visible Confirm button, and that Cancel, or Confirm with no sound chosen,
 * removes it without calling the listener.
 */
package com.gardevel.telnoto.scales.menu.lessons

import android.os.Looper.getMainLooper
import android.widget.Button
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.menu.lessons.data.SoundOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SoundMenuDialogFragmentTest {

    @Test
    fun opensWithItsListsAndButtonsAndCancelOrConfirmClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Collects every SoundOption the listener gets; the test expects none.
        val confirmed = mutableListOf<SoundOption>()
        // Each call builds a new dialog under the same tag, so the second opening can be checked
        // after the first has been removed.
        val show = { SoundMenuDialogFragment().also {
            it.listener = object : SoundFragmentActionListener {
                override fun onConfirmSoundAction(soundOption: SoundOption) { confirmed += soundOption }
            }
            // showNow commits at once, and idling the looper lets the dialog finish showing before
            // the test reads its views.
            it.showNow(activity.supportFragmentManager, SoundMenuDialogFragment.FRAGMENT_TAG)
            shadowOf(getMainLooper()).idle()
        } }
        val menu = show()

        assertTrue(menu.dialog!!.isShowing)
        listOf(R.id.category_list_view, R.id.sound_list_view).forEach {
            // Both lists are expected to be empty when the menu opens.
            assertEquals(0, menu.content.findViewById<ListView>(it).count)
        }
        assertTrue(menu.content.findViewById<Button>(R.id.confirmButton).isShown)
        menu.content.findViewById<Button>(R.id.cancelButton).performClick()
        shadowOf(getMainLooper()).idle()
        // Cancel must remove the fragment, so no fragment is left under the tag.
        assertNull(activity.supportFragmentManager.findFragmentByTag(SoundMenuDialogFragment.FRAGMENT_TAG))
        // With no sound chosen, Confirm only closes the menu.
        show().content.findViewById<Button>(R.id.confirmButton).performClick()
        shadowOf(getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(SoundMenuDialogFragment.FRAGMENT_TAG))
        assertTrue(confirmed.isEmpty())
    }
}
