// Stand-in for the link preview view of com.qkopy.richlink (served by no registry): a small working
// replacement. setLink shows the link at once, reads the page on a thread of its own and shows the
// page's <title>; a failure goes to ViewListener.onError. A tap goes to the RichLinkListener.
package com.qkopy.richlink

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.qkopy.richlink.data.model.MetaData
import java.net.URL

class RichLinkViewQkopy @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val titleView = TextView(context)
    val linkView = TextView(context)
    private var metaData: MetaData? = null
    private var clickListener: RichLinkListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(linkView)
        setOnClickListener { clickListener?.onClicked(it, metaData) }
    }

    fun setLink(url: String, context: Context, viewListener: ViewListener) {
        mainHandler.post { linkView.text = url }
        Thread {
            try {
                val page = URL(url).openStream().use { it.reader().readText() }
                val title = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
                    .find(page)?.groupValues?.get(1)?.trim() ?: url
                mainHandler.post {
                    metaData = MetaData(url, title)
                    titleView.text = title
                    viewListener.onSuccess(true)
                }
            } catch (e: Exception) {
                mainHandler.post { viewListener.onError(e) }
            }
        }.start()
    }

    fun setClickListener(richLinkListener: RichLinkListener) {
        clickListener = richLinkListener
    }
}

interface ViewListener {
    fun onSuccess(status: Boolean)
    fun onError(e: Exception)
}

interface RichLinkListener {
    fun onClicked(view: View, metaData: MetaData?)
}
