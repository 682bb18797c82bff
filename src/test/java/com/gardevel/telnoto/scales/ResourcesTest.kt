/*
 * Checks under Robolectric that resource ids linked into the app's R class and the two SDK R
 * classes resolve to the same names at runtime, that the remote-config defaults parse into the SDK
 * property types and agree with the raw zips, and that the app theme can host a Material alert
 * dialog. Every test reads resources through the application from RuntimeEnvironment, and the
 * remote-config test drains the main looper before it reads any value.
 */
package com.gardevel.telnoto.scales

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.telnoto.sdk.social.firebase.AppProperties
import com.telnoto.sdk.social.firebase.SoundBankProperties
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Lists each entry name of a raw zip resource in stored order; generateSequence stops at the
     * first null nextEntry, so an empty archive gives an empty list, and use closes the stream.
     */
    private fun zipEntries(rawId: Int) =
        ZipInputStream(context.resources.openRawResource(rawId)).use { zip ->
            generateSequence { zip.nextEntry?.name }.toList()
        }

    @Test
    fun committedIdsNameTheLinkedResources() {
        // Counts only fields that resolved, so the threshold below fails if the lookup silently
        // stops matching.
        var checked = 0
        for (r in listOf(R::class.java, com.telnoto.sdk.scales.R::class.java, com.telnoto.sdk.social.R::class.java)) {
            // Each nested class of an R class names a resource type by its simple name, and each
            // of its fields is one id read statically through getInt(null).
            for (type in r.declaredClasses) for (field in type.declaredFields) {
                // A style "Theme.X" is the R field Theme_X.
                val id = listOf(field.name, field.name.replace('_', '.')).map {
                    context.resources.getIdentifier(it, type.simpleName, context.packageName)
                }.firstOrNull { it != 0 } ?: continue
                // The message names the mismatch as type/field, for example
                // style/Theme_MyApplication.
                assertEquals("${type.simpleName}/${field.name}", field.getInt(null), id)
                checked++
            }
        }
        assertTrue(checked > 300)
        assertEquals("Natural Major", context.getString(com.telnoto.sdk.scales.R.string.natural_major_label))
        // The entry name keeps its dots, which is the spelling the replace above searches for.
        assertEquals("Theme.MyApplication", context.resources.getResourceEntryName(R.style.Theme_MyApplication))
    }

    @Test
    fun remoteConfigDefaultsAndRawZipsAgree() {
        // MyApplication sets these defaults.
        shadowOf(Looper.getMainLooper()).idle()
        val config = Firebase.remoteConfig
        val gson = Gson()
        // Each key holds JSON text that Gson maps onto the SDK property classes;
        // scales_free_access is a JSON array of scale names.
        val soundBank = gson.fromJson(config.getString("soundbank_properties"), SoundBankProperties::class.java)
        val scales = gson.fromJson(config.getString("scales_free_access"), Array<String>::class.java).toList()
        val app = gson.fromJson(config.getString("app_access_properties"), AppProperties::class.java)
        assertTrue(scales.containsAll(listOf("NATURAL_MAJOR", "NATURAL_MINOR")))
        assertFalse(app.inversions)

        assertTrue("multitrack_player.pd" in zipEntries(R.raw.multitrack_player))
        // Zip entry names carry no leading slash, so the path is trimmed before matching, and
        // removePrefix leaves bare file names to compare with freeSoundNames.
        val folder = context.getString(R.string.sounds_file_path).trimStart('/')
        val sounds = zipEntries(R.raw.sounds).filter { it.startsWith(folder) }.map { it.removePrefix(folder) }
        // The isNotEmpty check stops an empty list from passing containsAll vacuously.
        assertTrue(sounds.containsAll(soundBank.freeSoundNames) && soundBank.freeSoundNames.isNotEmpty())
    }

    @Test
    fun appThemeShowsMaterialAlertDialogs() {
        val dialog = MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.Theme_MyApplication))
            .setTitle(R.string.secondary_scale_menu_title).setIcon(R.drawable.ic_premium).show()
        // alertTitle is the AppCompat title view; finding the string there shows the title reached
        // the dialog laid out under the app theme.
        assertEquals("Related scales", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
