/*
 * Binds each SoundCategoryOption to a row that shows its title and a next arrow. The selected
 * category is highlighted in yellow and the others are shown in white. Rows are recycled the same
 * way as the sound rows: a passed-in row is reused, and otherwise resourceId is inflated.
 */
package com.gardevel.telnoto.scales.menu.lessons.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.menu.lessons.data.SoundCategoryOption
import com.gardevel.telnoto.scales.utils.setTint

class SoundCategoryAdapter(context: Context, var resourceId: Int, var items: ArrayList<SoundCategoryOption>): ArrayAdapter<SoundCategoryOption>(context, resourceId, items) {

    internal var context: Context = context

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val layoutInflater: LayoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(resourceId, null)
        }

        val category: SoundCategoryOption = items[position]

        // The !! cannot fail because view was either passed in or inflated above.
        val titleTextView = view!!.findViewById<TextView>(R.id.parent_title_textview)
        val navArrow = view.findViewById<ImageView>(R.id.next_icon)
        val soundListContainer = view.findViewById<LinearLayout>(R.id.parent_row_container)

        titleTextView.text = category.title

        // Both branches set the text colour and the arrow tint, so a recycled row never keeps the
        // previous category's highlight.
        if(category.select){
            // ContextCompat resolves the colour resource into the colour int that setTextColor
            // expects.
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.bc_yellow))
            navArrow.setTint(R.color.bc_yellow)
        }else{
            titleTextView.setTextColor(Color.WHITE)
            navArrow.setTint(R.color.white)
        }


        return view
    }
}
