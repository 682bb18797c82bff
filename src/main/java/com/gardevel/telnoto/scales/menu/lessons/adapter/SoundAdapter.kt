/*
 * Binds each SoundOption in the list to a row layout: the title shows the option's title, and the
 * selected option gets a shaded background. A recycled row from the ListView is reused when one is
 * passed in. Otherwise the layout given by resourceId is inflated.
 */
package com.gardevel.telnoto.scales.menu.lessons.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.menu.lessons.data.SoundOption

class SoundAdapter(context: Context, val resourceId: Int, var items: ArrayList<SoundOption>)
    : ArrayAdapter<SoundOption>(context, resourceId, items) {

    internal var context: Context = context
    var listener: SoundAdapterListener? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled row still holds the previous position's styling, so every property set below
        // must be set in both branches.
        if (view == null) {
            val layoutInflater: LayoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(resourceId, null)
        }

        // The row count comes from the list handed to ArrayAdapter, so reassigning items makes
        // positions index a different list than the count.
        val sound: SoundOption = items[position]

        val titleTextView = view!!.findViewById<TextView>(R.id.sound_title_textview)
        val soundListContainer = view.findViewById<LinearLayout>(R.id.sound_row_container)

        titleTextView.text = sound.title

        // Text stays white either way, so only the background marks which row is selected.
        if(sound.select){
            soundListContainer.setBackgroundResource(R.color.bc_black_shadow)
            titleTextView.setTextColor(Color.WHITE)
        }else{
            soundListContainer.setBackgroundColor(Color.TRANSPARENT)
            titleTextView.setTextColor(Color.WHITE)
        }

        return view
    }

}
