/*
 * Binds HelpTopic items to row views showing only the title, both for the regular view and for the
 * drop-down list. The two paths inflate the same row layout and differ only in the selected-item
 * color: a fixed hex color in getView and gray in getDropDownView. Recycled views are reused when
 * passed in, and every bound row has its background set for both selected and unselected cases, so
 * shading from an earlier item does not persist.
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
import com.gardevel.telnoto.scales.model.help.HelpTopic;

import java.util.ArrayList;

public class TopicAdapter extends ArrayAdapter<HelpTopic> {

	ArrayList<HelpTopic> items;
	int resourceId;
	private Context context;

	public TopicAdapter(Context context, int resource,
			ArrayList<HelpTopic> objects) {
		super(context, resource, objects);
		this.items = objects;
		this.resourceId = resource;
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		float topHeight = context.getResources().getDimension(
				R.dimen.text_topic_title);
		float bottomHeight = context.getResources().getDimension(
				R.dimen.text_topic_subtitle);
		View v = convertView;
		TextView bottomTextView;
		TextView topTextView;
		LinearLayout rowLayout;
		// A new row is inflated only when there is no recycled view to reuse.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(resourceId, null);
		}
		HelpTopic p = items.get(position);
		// A null item leaves the view unbound, so a recycled view keeps whatever the previous item
		// set.
		if (p != null) {
			topTextView = (TextView) v.findViewById(R.id.topText);
			bottomTextView = (TextView) v.findViewById(R.id.bottomText);
			rowLayout = (LinearLayout) v.findViewById(R.id.rowContainer);
			topTextView.setText(p.title);
			if(p.isSelect){
				rowLayout.setBackgroundColor(Color.parseColor("#3ccdd6"));
			}else{
				rowLayout.setBackgroundColor(Color.WHITE);
			}
			
		}
		return v;
	}

	// From ArrayAdapter and override this method to make the selected Item gray
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		float topHeight = context.getResources().getDimension(
				R.dimen.text_topic_title);
		float bottomHeight = context.getResources().getDimension(
				R.dimen.text_topic_subtitle);
				
		View v = convertView;
		TextView bottomTextView;
		TextView topTextView;
		LinearLayout rowLayout;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(resourceId, null);
		}
		HelpTopic p = items.get(position);
		// Same binding as getView, repeated for the rows shown when the drop-down is open.
		if (p != null) {
			topTextView = (TextView) v.findViewById(R.id.topText);
			bottomTextView = (TextView) v.findViewById(R.id.bottomText);
			rowLayout = (LinearLayout) v.findViewById(R.id.rowContainer);
			topTextView.setText(p.title);
			if(p.isSelect){
				// Gray marks the selected topic in the open drop-down, while the closed view uses
				// the hex color from getView.
				rowLayout.setBackgroundColor(Color.GRAY);
			}else{
				rowLayout.setBackgroundColor(Color.WHITE);
			}
			
		}
		return v;
	}
}
