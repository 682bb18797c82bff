/*
 * Inflates the natural minor history layout once in the constructor and hands it out through
 * getContentView. It attaches no listeners to any of its views.
 */
package com.gardevel.telnoto.scales.scales.natural.minor.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class NaturalMinorScaleHistoryLesson {

	private HelpOptionListener onHelpListener;
	private View content;
	private Context myContext;

	public View getContentView() {
		return content;
	}

	public NaturalMinorScaleHistoryLesson(Context context) {
		myContext = context;
		// Inflated without a parent, so the caller must add the returned view to a container
		// before it is shown.
		content = LayoutInflater.from(myContext)
				.inflate(
						R.layout.natural_minor_scale_history_lesson, null);
	}

	public void setOnHelpListener(HelpOptionListener onHelpListener) {
		this.onHelpListener = onHelpListener;
	}
}
