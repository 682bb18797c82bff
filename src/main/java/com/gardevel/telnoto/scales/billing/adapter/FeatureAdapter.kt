/*
 * Shows a list of Feature items in a RecyclerView, one inflated row per item, setting each row's
 * title text to the feature label. The adapter itself is the click listener for every title view.
 * It stores the row position in the view's tag so onClick can read it back, and a click only marks
 * that view as selected.
 */
package com.gardevel.telnoto.scales.billing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.telnoto.scales.R

class FeatureAdapter(
    val context: Context,
    private var featureList: List<Feature>
) : RecyclerView.Adapter<FeatureAdapter.ViewHolder>(), View.OnClickListener  {
    /**
     * Replaced on every create and bind, so it holds only the most recently handled holder.
     */
    private lateinit var holder: ViewHolder

    lateinit var listener:OnItemClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        this.holder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_premium_row_adapter, parent, false) as LinearLayout
        )
        return holder
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        this.holder = holder

        with(holder.container.findViewById<TextView>(R.id.feature_title)) {
            text = featureList[position].feature

            // onClick casts this tag back to Int, so it must stay an Int.
            tag = position
            setOnClickListener(this@FeatureAdapter)

        }
    }

    override fun getItemCount(): Int {
        return featureList.size
    }
    override fun onClick(it: View) {
        val position = it.tag as Int
        it.isSelected = true
    }
    public interface OnItemClickListener {
        fun onItemClick(view: View, fileName: String, position: Int)
        fun onPremiumIcon(view: View, fileName: String, position: Int)
        fun onFreeIcon(view: View, fileName: String, position: Int)
    }

    class ViewHolder(var container: LinearLayout) : RecyclerView.ViewHolder(container)
}
