/*
 * Base for feed row holders, each filling its view from one item of type T.
 */
package com.telnoto.sdk.social.feeds.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
