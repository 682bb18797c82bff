/*
 * Inflates the natural major scale history lesson layout once and returns it from getContentView;
 * it wires no controls.
 */
package com.gardevel.telnoto.scales.scales.natural.major.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class NaturalMajorScaleHistoryLesson {
	private HelpOptionListener onHelpListener;

	private View content;

	private Context myContext;

	public View getContentView() {
		return content;
	}

	public NaturalMajorScaleHistoryLesson(Context myContext) {

		this.myContext = myContext;

		// Inflated with a null parent, so the caller must add the returned view to a container.
		content = LayoutInflater.from(this.myContext).inflate(
				R.layout.natural_major_scale_history_lesson, null);

	}

	public void setOnHelpListener(HelpOptionListener listener) {
		this.onHelpListener = listener;
	}
}
