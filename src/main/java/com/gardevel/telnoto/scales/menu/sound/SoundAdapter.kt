/*
 * Shows sound entries, one row layout each, with a title and a premium icon. A tap on a row passes
 * that row's SoundItem to the listener. The item list is fixed at construction.
 */
package com.gardevel.telnoto.scales.menu.sound

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.telnoto.scales.R

internal class SoundAdapter(private val items: List<SoundItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: SoundMenuListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_sound_item, parent, false)
        return ParentViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only creates ParentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ParentViewHolder).bind(items[position])

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ParentViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.parent_title_text_view)
        private val premiumIcon: ImageView = itemView.findViewById(R.id.premium_icon)

        fun bind(soundItem: SoundItem) {
            title.text = soundItem.title
            premiumIcon.visibility = if (soundItem.premium) View.VISIBLE else View.INVISIBLE

            // The listener is read at tap time; while it is null, taps do nothing.
            itemView.setOnClickListener {
                listener?.onSoundClick(soundItem)
            }

        }
    }

}
