/*
 * Holds the harmonic scale history view, inflated once in the constructor with no parent so the
 * help fragment can place it in its own container; getContentView returns that same instance every
 * call.
 */
package com.gardevel.telnoto.scales.scales.harmonic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class HarmonicScaleHistoryLesson {

	private Context myContext;
	private View content;
	private HelpOptionListener onHelpListener;

	public View getContentView() {
	    return content;
    }
	
	public HarmonicScaleHistoryLesson(Context context) {
		this.myContext = context;
		content =
		        LayoutInflater.from(myContext).inflate(
		                R.layout.harmonic_scale_history_lesson, null);
	}

	public void setOnHelpListener(HelpOptionListener optionListener) {
		onHelpListener = optionListener;
	}

}
