/*
 * Shows a flat list that mixes group header rows and scale option rows. Expanding a header inserts
 * one child row per entry of its subList directly after it, and collapsing removes that many rows.
 * Each child row is a new ParentData of type CHILD that wraps exactly one scale row. Clicks on a
 * child go to the listener, then every row is rebound so the selection colours refresh. The list
 * is mutated in place, so row positions shift after each expand or collapse.
 */
package com.gardevel.telnoto.scales.menu.scale

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.telnoto.scales.R

class ScalesRecycleAdapter(val list: MutableList<ParentData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ScaleMenuListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, which returns the row's type, so any type other
        // than PARENT gets the option layout.
        if (viewType == Constants.PARENT) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_parent_category,
                parent, false
            )
            return GroupViewHolder(view)
        }

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_scale_option,
            parent, false
        )
        return ChildViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (item.type == Constants.PARENT) {
            val groupVH = holder as GroupViewHolder
            groupVH.parentTitle.text = item.parentTitle
            // The captured position stays current because every expand and collapse calls
            // notifyDataSetChanged, which rebinds all rows.
            groupVH.parentContainer.setOnClickListener {
                expandOrCollapseParentItem(item, position)
            }
        } else {
            val childVH = holder as ChildViewHolder
            // Child rows built in expandParentRow hold exactly one scale row, so first() is the
            // one to show.
            val scaleRow = item.subList.first()
            childVH.childTitle.text = scaleRow.title
            childVH.childDownText.text = scaleRow.description
            // Both branches set the background and both text colours, so a recycled view never
            // keeps the previous row's colours.
            if (scaleRow.select) {
                childVH.childContainer.setBackgroundResource(R.color.list_item_color)
                childVH.childTitle.setTextColor(ContextCompat.getColor(childVH.childContainer.context, R.color.list_item_select_color))
                childVH.childDownText.setTextColor(ContextCompat.getColor(childVH.childContainer.context, R.color.list_item_select_color))
            } else {
                childVH.childContainer.setBackgroundColor(Color.TRANSPARENT)
                childVH.childTitle.setTextColor(ContextCompat.getColor(childVH.childContainer.context, R.color.list_item_color))
                childVH.childDownText.setTextColor(ContextCompat.getColor(childVH.childContainer.context, R.color.list_item_color))
            }
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            childVH.childPremium.visibility = if (scaleRow.premium) View.VISIBLE else View.INVISIBLE
            childVH.childContainer.setOnClickListener {
                listener?.onScaleChildClick(scaleRow)
                // Any change to the selection is up to the listener; the full refresh then
                // repaints every row to match it.
                notifyDataSetChanged()
            }
        }
    }

    private fun expandOrCollapseParentItem(parentRow: ParentData, position: Int) {
        if (parentRow.isExpanded) {
            collapseParentRow(position)
        } else {
            expandParentRow(position)
        }
    }

    private fun expandParentRow(position: Int) {
        val parentRow = list[position]
        val items = parentRow.subList
        parentRow.isExpanded = true
        if (parentRow.type == Constants.PARENT) {
            // Inserting at ++nextPosition keeps subList order; a header at 3 with two scale rows
            // gets its children at 4 and 5.
            var nextPosition = position
            for (scaleRow in items) {
                val childRow = ParentData()
                childRow.type = Constants.CHILD
                childRow.subList = mutableListOf(scaleRow)
                list.add(++nextPosition, childRow)
            }
            notifyDataSetChanged()
        }
    }

    private fun collapseParentRow(position: Int) {
        val items = list[position].subList
        list[position].isExpanded = false
        if (list[position].type == Constants.PARENT) {
            for (scaleRow in items) {
                // This removes the row at position + 1 once per subList entry, so a header at 3
                // with two entries removes the rows at 4 and then the new 4. It relies on the
                // children still sitting right after the header.
                list.removeAt(position + 1)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    /**
     * Ids equal positions, so a row's id changes whenever rows above it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ChildViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val childTitle: TextView = row.findViewById(R.id.scale_title_textview)
        val childDownText: TextView = row.findViewById(R.id.scale_description_textview)
        val childContainer: LinearLayout = row.findViewById(R.id.scale_row_container)
        val childPremium: ImageView = row.findViewById(R.id.premium_icon)
    }

    class GroupViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val parentTitle: TextView = row.findViewById(R.id.parent_title_textview)
        val parentContainer: LinearLayout = row.findViewById(R.id.parent_row_container)
    }
}
