package com.telnoto.sdk.social.feeds

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import com.telnoto.sdk.social.R
import com.telnoto.sdk.social.analytics.AnalyticsHelper
import com.telnoto.sdk.social.analytics.model.UsageEvent
import com.telnoto.sdk.social.feeds.model.Feed
import com.telnoto.sdk.social.firebase.FirebaseStorageHelper
import com.telnoto.sdk.social.utils.SdkAppExecutors
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.qkopy.richlink.RichLinkListener
import com.qkopy.richlink.RichLinkViewQkopy
import com.qkopy.richlink.ViewListener
import com.qkopy.richlink.data.model.MetaData
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.inject
import java.net.MalformedURLException
import java.net.URL

/**
 * Scheme prefixes matched with startsWith when routing actions; INTENT_EXTRAS is the broadcast
 * extra key under which the parsed '#' parameters are sent as a HashMap.
 */
const val MARKET_SCHEME = "market://"
const val INTENT_SCHEME = "intent://"
const val FIRE_STORE_SCHEME = "gs://"
const val INTENT_EXTRAS = "intent_extras"

internal class FeedHelper {
    /**
     * Resolved lazily from Koin on first access; the named qualifier selects the Gson instance
     * registered under that name rather than any default Gson binding.
     */
    private val gson: Gson by inject(Gson::class.java, named("social_sdk_gson"))
    private val storageHelper: FirebaseStorageHelper by inject(FirebaseStorageHelper::class.java)
    /**
     * Used only by openMarketIntent; the click handler in setupActionFeedItem uses its own context
     * parameter, which shadows this field.
     */
    private val context: Context by inject(Context::class.java)

    fun setupActionFeedItem(item: Feed, button: MaterialButton, context: Context) {
        button.setOnClickListener {
            if (item.actionUrl.isUrl()) {
                try {
                    val intent: CustomTabsIntent = CustomTabsIntent.Builder().build()
                    intent.launchUrl(context, Uri.parse(item.actionUrl))
                } catch (e: Exception) {
                    Log.e("Feed", "fail to launch url", e)
                }
                return@setOnClickListener
            }

            if (item.actionUrl.isIntent()) {
                // The action is the part between the scheme and the first '#'
                val action = item.actionUrl.removePrefix(INTENT_SCHEME).substringBefore("#")
                val intent = Intent(action)
                if (item.actionUrl.contains("#")) {
                    intent.putExtra(INTENT_EXTRAS, getIntentExtras(item.actionUrl))
                }
                // Sent through the click handler's context parameter as an implicit broadcast,
                // since no target package or component is set on the intent.
                context.sendBroadcast(intent)
                return@setOnClickListener
            }

            if (item.actionUrl.isMarketIntent()) {
                val appPackageName = item.actionUrl.removePrefix(MARKET_SCHEME)
                openMarketIntent(appPackageName = appPackageName)
                return@setOnClickListener
            }
        }
    }

    private fun getIntentExtras(uri: String): HashMap<String, String> {
        val chunks = uri
            .substringAfter("#")
            .split("#")
        val extras = HashMap<String, String>()
        for (chIdx in chunks.indices) {
            val params = chunks[chIdx].split("=")
            extras[params[0]] = params[1]
        }
        return extras
    }

    private fun String.isUrl(): Boolean {
        return try {
            URL(this)
            true
        } catch (e: MalformedURLException) {
            false
        }
    }

    private fun String.isIntent(): Boolean {
        return startsWith(INTENT_SCHEME)
    }

    private fun String.isMarketIntent(): Boolean {
        return startsWith(MARKET_SCHEME)
    }

    private fun openMarketIntent(appPackageName: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("${MARKET_SCHEME}details?id=$appPackageName")
            )
            // NEW_TASK is added because the injected Context need not be an Activity, and starting
            // an activity from a non-Activity context needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            // No store app installed, fall back to the web store page
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(webIntent)
        }
    }


    /**
     * Decoding and listener setup are posted to the main thread, where the ImageView may be
     * touched; a Base64 decode failure is caught and printed before the view is changed.
     */
    fun setupImageFeedItem(item: Feed, imageView: ImageView) {
        SdkAppExecutors.mainThread().execute {
            try {
                // item.content holds the image itself as Base64 rather than a link; BitmapFactory
                // returns null for bytes it cannot decode.
                val imageBytes = Base64.decode(item.content, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                imageView.setImageBitmap(bitmap)
                imageView.setOnClickListener {
                    val usageData = mapOf(
                        "uid" to item.uid,
                        "title" to item.title,
                        "type" to item.type,
                    )
                    AnalyticsHelper.logUsageEvent(
                        event = UsageEvent.FEED_CLICK_ACTION,
                        extra = Gson().toJson(usageData)
                    )
                    Log.i("FEED", Gson().toJson(usageData))

                    // An empty imageUrl makes the tap show the decoded bitmap in a preview dialog.
                    // Otherwise a web URL opens in a Custom Tab, and a non-empty value that is not
                    // a URL does nothing beyond the analytics log.
                    if(item.imageUrl.isEmpty()) {
                        val builder = AlertDialog.Builder(imageView.context)
                        val previewView = LayoutInflater.from(imageView.context)
                            .inflate(R.layout.dialog_fragment_preview_image, null)
                        val preview = previewView.findViewById<ImageView>(R.id.image_view_preview)
                        preview.setImageBitmap(bitmap)
                        builder.setView(previewView)
                        builder.show()
                        return@setOnClickListener
                    }

                    if(item.imageUrl.isUrl()) {
                        try {
                            val intent: CustomTabsIntent = CustomTabsIntent.Builder().build()
                            intent.launchUrl(imageView.context, Uri.parse(item.imageUrl))
                        } catch (e: Exception) {
                            Log.e("Feed", "fail to launch url", e)
                        }
                        return@setOnClickListener
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * item.content is used as the YouTube video id; cueVideo loads it at 0 seconds without
     * starting playback, so the user must press play.
     */
    fun setupYoutubeFeedItem(item: Feed, youtubePlayerView: YouTubePlayerView) {
        SdkAppExecutors.networkIO().execute {
            youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.cueVideo(item.content, 0f)
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    super.onStateChange(youTubePlayer, state)
                    // This fires on every transition into PLAYING, so resuming after a pause or
                    // replaying the video records another click event.
                    if (state == PlayerConstants.PlayerState.PLAYING) {
                        val usageData = mapOf(
                            "uid" to item.uid,
                            "title" to item.title,
                            "type" to item.type,
                        )
                        AnalyticsHelper.logUsageEvent(
                            event = UsageEvent.FEED_CLICK_ACTION,
                            extra = gson.toJson(usageData)
                        )
                        Log.i("FEED", gson.toJson(usageData))
                    }
                }
            })
        }
    }

    /**
     * item.content serves both as the link whose metadata is fetched for the preview and as the
     * URL opened on tap.
     */
    fun setupRichLinkFeedItem(item: Feed, richLinkView: RichLinkViewQkopy) {
        SdkAppExecutors.networkIO().execute {
            richLinkView.setLink(item.content, richLinkView.context, object : ViewListener {
                // A successful load needs no handling here; errors are only printed and logged at
                // info level.
                override fun onSuccess(status: Boolean) {}

                override fun onError(e: Exception) {
                    e.printStackTrace()
                    Log.i("FEED", "richLinkView error: $e")
                }
            })
            richLinkView.setClickListener(object : RichLinkListener {
                override fun onClicked(view: View, metaData: MetaData?) {
                    val usageData = mapOf(
                        "uid" to item.uid,
                        "title" to item.title,
                        "type" to item.type,
                    )
                    AnalyticsHelper.logUsageEvent(
                        event = UsageEvent.FEED_CLICK_ACTION,
                        extra = gson.toJson(usageData)
                    )
                    Log.i("FEED", gson.toJson(usageData))

                    val intent: CustomTabsIntent = CustomTabsIntent.Builder().build()
                    // Launch failures, such as no app being able to handle the URI, are logged
                    // instead of propagating out of the click listener.
                    try {
                        intent.launchUrl(view.context, Uri.parse(item.content))
                    } catch (e: Exception) {
                        Log.e("RICHLINK", "fail to launch url", e)
                    }
                }
            })
        }
    }

}
