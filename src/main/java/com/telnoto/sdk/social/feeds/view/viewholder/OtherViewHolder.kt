/*
 * Fallback holder for feed rows that need no binding. bind does nothing.
 */
package com.telnoto.sdk.social.feeds.view.viewholder

import android.view.View
import com.telnoto.sdk.social.feeds.model.Feed

class OtherViewHolder(itemView: View) : BaseViewHolder<Feed>(itemView) {

    override fun bind(item: Feed) {
    }
}
