/*
 * Binds a list of ChordRow items to row views for a list widget, reusing recycled rows when given.
 * Each row shows the item's title and subtitle, is tinted with a fixed highlight color when
 * isSelect is set, and shows its title in red when the title contains "Pro".
 */
package com.gardevel.telnoto.scales.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.scales.chord_expansion.ChordRow;

import java.util.ArrayList;

public class ChordAdapter extends ArrayAdapter<ChordRow> {

	ArrayList<ChordRow> items;
	int resourceId;
	private Context context;

	public ChordAdapter(Context context, int resource,
			ArrayList<ChordRow> objects) {
		super(context, resource, objects);
		// Keeps the same list passed to the base adapter, so getView reads each position from it
		// directly.
		this.items = objects;
		this.resourceId = resource;
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		float topHeight = context.getResources().getDimension(
				R.dimen.text_topic_title);
		View v = convertView;
		TextView bottomTextView;
		TextView topTextView;
		LinearLayout rowLayout;
		// Inflates only when no recycled view is passed; a recycled row has both colors set again
		// below, so no earlier highlight carries over.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(resourceId, null);
		}
		ChordRow p = items.get(position);
		if (p != null) {
			topTextView = (TextView) v.findViewById(R.id.topText);
			bottomTextView = (TextView) v.findViewById(R.id.bottomText);
			rowLayout = (LinearLayout) v.findViewById(R.id.rowContainer);
			topTextView.setText(p.title);
			bottomTextView.setText(p.subtitle);
			if(p.isSelect){
				rowLayout.setBackgroundColor(Color.parseColor("#3ccdd6"));
			}else{
				rowLayout.setBackgroundColor(Color.WHITE);
			}
			// Case-sensitive substring test on the title just set; any other title is reset to
			// black because rows are reused.
			if(topTextView.getText().toString().contains("Pro")){
				topTextView.setTextColor(Color.RED);
			}else{
				topTextView.setTextColor(Color.BLACK);
			}
			
		}
		return v;
	}
}
