/*
 * Runs the launcher activity in a landscape 820 by 480 dp configuration with native graphics. It
 * reports each scale pane's title and whether the chord panel is empty, then draws the whole
 * window into a PNG.
 */
package com.gardevel.telnoto.scales

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, with Robolectric as its host: `mvn -B test -Dtest=Launcher`. Robolectric creates the
 * manifest's application; this starts the manifest's launcher activity through its lifecycle, prints what
 * the main screen shows and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w820dp-h480dp-land")
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the run at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is found by name, so whatever activity the manifest launches is run. The cast
        // is unchecked and holds only for an Activity subclass.
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        // setup() drives create, start, post-create, resume and visible, so the views are laid out
        // before they are read.
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Runs work posted to the main looper during startup, so the panes show their settled
        // text.
        shadowOf(Looper.getMainLooper()).idle()

        // Both panes use the same title id, so each title is searched inside its own pane.
        for (pane in listOf(R.id.scale_fragment_top, R.id.scale_fragment_bottom)) {
            val title = activity.findViewById<View>(pane).findViewById<TextView>(R.id.label_scale_title)
            println("Pane: ${title.text}")
        }
        val emptyLabel = activity.findViewById<TextView>(R.id.chord_empty_label)
        // A visible empty label counts as no chord chosen. Any other visibility is reported as a
        // chord.
        println("Chord panel: ${if (emptyLabel.visibility == View.VISIBLE) "empty: ${emptyLabel.text}" else "a chord"}")

        val root = activity.window.decorView
        // The size is the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument has no effect. use closes the stream even if
        // compress throws. The target directory must already exist under the working directory.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }
}
