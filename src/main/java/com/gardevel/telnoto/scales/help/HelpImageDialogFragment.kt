/*
 * Shows a help animation for a topic in a full-screen dialog and lets the user pause, resume or
 * close it. onCreate sets the dialog theme, and onStart stretches the window to full screen over a
 * transparent background. onCreateView then shows one of two close buttons, asks Glide to decode
 * the topic's GIF, and wires the play and close taps. The decoded GifDrawable is the only shared
 * state: Glide's callback fills it in, and playAction reads it, so taps before loading finishes do
 * nothing.
 */
package com.gardevel.telnoto.scales.help

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.databinding.ActivityHelpImageBinding
import java.util.Locale

/**
 * Bundle key under which the topic's enum name is stored.
 */
private const val ARG_TOPIC = "topic"

/**
 * The topic picks both the GIF that is shown and which of the two close buttons is visible. It is
 * kept in the arguments, so a dialog that the system recreates gets it back.
 */
class HelpImageDialogFragment() : DialogFragment() {

    constructor(topic: HelpTopic) : this() {
        // Stores the name as a string, and topic parses it back with valueOf, so it must match a
        // HelpTopic constant.
        arguments = Bundle().apply { putString(ARG_TOPIC, topic.name) }
    }

    /**
     * Read again on each access; it throws if the arguments or the key are missing.
     */
    val topic get() = HelpTopic.valueOf(requireArguments().getString(ARG_TOPIC)!!)

    /**
     * Stays null until Glide delivers the decoded GIF.
     */
    private var gifDrawable: GifDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth
        )
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; the !! assumes the fragment
        // is shown as a dialog.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and attaches
        // to no container.
        val binding = ActivityHelpImageBinding.inflate(layoutInflater)

        // Only a topic whose name starts with "DAW" gets the alternate close background; MAIN
        // takes the else branch.
        if (topic.name.startsWith("DAW")) {
            binding.dawCloseBackground.visibility = View.VISIBLE
            binding.closeBackground.visibility = View.GONE
        } else {
            binding.dawCloseBackground.visibility = View.GONE
            binding.closeBackground.visibility = View.VISIBLE
        }

        val imageHolder = binding.helpImageView

        // Disk and memory caching are both off, so each opening decodes the raw resource again.
        Glide.with(this)
            .asGif()
            .load(getHelpResource())
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    gifDrawable = resource
                    Log.i("GIF","gifDrawable: $gifDrawable")
                    imageHolder.setImageDrawable(gifDrawable)
                    // Playback starts as soon as the GIF loads, so the first tap handled by
                    // playAction stops it.
                    gifDrawable?.start()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Glide calls this when it releases the resource, so the view stops drawing a
                    // GIF that may be recycled.
                    imageHolder.setImageDrawable(placeholder)
                }
            })

        // All three views share one toggle, which always updates the icon on icPlayButton.
        imageHolder.setOnClickListener { playAction(binding.icPlayButton) }
        binding.playBackground.setOnClickListener { playAction(binding.icPlayButton) }
        binding.icPlayButton.setOnClickListener { playAction(binding.icPlayButton) }

        // Four views dismiss the dialog, but only one of the two close backgrounds is visible.
        binding.closeBackground.setOnClickListener { dismiss() }
        binding.icCloseButton.setOnClickListener { dismiss() }
        binding.dawCloseBackground.setOnClickListener { dismiss() }
        binding.icDawCloseButton.setOnClickListener { dismiss() }

        return binding.root
    }

    // Toggles GIF playback and shows the matching play/pause icon
    private fun playAction(imageHolder: ImageView) {
        gifDrawable?.let { gif ->
            if (gif.isRunning) {
                // The icon shows the next action: play while stopped, pause while running.
                imageHolder.setImageResource(R.drawable.ic_menu_play)
                gif.stop()
            } else {
                imageHolder.setImageResource(R.drawable.ic_menu_pause)
                gif.start()
            }
        }
    }

    private fun getHelpResource(): Int {
        // Only the language code is compared, so every Spanish region gets the Spanish clip and
        // all other languages get English.
        val lang = Locale.getDefault().language
        val isSpanish = lang == "es"

        // Because this when is used as an expression, it must cover every HelpTopic, so each new
        // constant needs a branch here.
        return when (topic) {
            HelpTopic.MAIN -> {
                if (isSpanish) R.raw.tour_es else R.raw.tour_en
            }
        }
    }

}
