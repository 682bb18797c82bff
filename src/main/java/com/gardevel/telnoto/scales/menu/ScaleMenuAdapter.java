/*
 * Draws each ScaleCategory as a row with a title and subtitle. It tints the row background when
 * isSelect is true and colors titles containing "Pro" red. Both menu lists use it with the same
 * row layout.
 */
package com.gardevel.telnoto.scales.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevel.telnoto.scales.R;

import java.util.ArrayList;

public class ScaleMenuAdapter extends ArrayAdapter<ScaleCategory> {
	
	ArrayList<ScaleCategory> items;
	int resourceId;
	private Context context;
	/**
	 * Title text colors from the first inflated row, kept so that recycled rows which were turned
	 * red can be set back.
	 */
	private ColorStateList defaultTopTextColors;
	
    public ScaleMenuAdapter(Context context, int resourceId, ArrayList<ScaleCategory> items) {
        super(context, resourceId, items);
        this.items = items;
        this.resourceId = resourceId;
		this.context = context;
	}
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

		context.getResources().getDimension(R.dimen.text_topic_title);
		
        View v = convertView;
        // Reuses a recycled row when one is given, so only new rows are inflated.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(resourceId, null);
            if (defaultTopTextColors == null) defaultTopTextColors = ((TextView) v.findViewById(R.id.topText)).getTextColors();
        }
 
        ScaleCategory item = items.get(position);
 
        if (item != null) {
        	TextView topText = (TextView) v.findViewById(R.id.topText);
        	TextView bottomText = (TextView) v.findViewById(R.id.bottomText);
        	LinearLayout mainLayout = (LinearLayout) v.findViewById(R.id.rowContainer);

        	topText.setText(item.title); 
        	bottomText.setText(item.subtitle);

        	// The background depends only on isSelect, so callers change the selection by flipping
        	// the flag and calling notifyDataSetChanged.
        	if(!item.isSelect) mainLayout.setBackgroundColor(Color.WHITE);
        	else mainLayout.setBackgroundColor(Color.parseColor("#3CCDD6"));
        	
        	// The else branch is needed because a recycled view may still carry the red color from
        	// an earlier row.
        	if (topText.getText().toString().contains("Pro")) topText.setTextColor(Color.RED);
        	else if (defaultTopTextColors != null) topText.setTextColor(defaultTopTextColors);
        	
        }
        return v;
    }

}
