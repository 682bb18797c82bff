/*
 * Shows a fixed list of LinkItem rows in a RecyclerView, each with a title and a premium marker. A
 * tapped row is reported to whatever listener is set at the time of the tap.
 */
package com.gardevel.telnoto.scales.menu.link

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.telnoto.scales.R

class LinkScaleAdapter(
    private val items: List<LinkItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: LinkMenuListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_sound_item, parent, false)
        // Every row uses the same layout, so viewType is ignored.
        return ParentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ParentViewHolder).bind(items[position])

    }

    override fun getItemCount(): Int = items.size

    inner class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.parent_title_text_view)
        private val premiumIcon: ImageView = itemView.findViewById(R.id.premium_icon)

        fun bind(linkItem: LinkItem) {
            title.text = linkItem.title
            // INVISIBLE keeps the icon's layout space for non-premium rows.
            premiumIcon.visibility = if(linkItem.premium) View.VISIBLE else View.INVISIBLE
            itemView.setOnClickListener {
                // The listener is read at click time, so one assigned after binding still gets
                // taps; a null listener drops the tap.
                listener?.onLinkClick(linkItem)
            }
        }
    }
}
