/*
 * Inflates a signature lesson layout and ties its single toggle button to one help topic, which is
 * requested each time the button switches to checked while a HelpOptionListener is registered.
 */
package com.gardevel.telnoto.scales.scales.harmonic.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class HarmonicSignatureLesson {
	/**
	 * Used only in the constructor, to obtain the LayoutInflater.
	 */
	private Context myContext;

	private View content;

	private ToggleButton activeHelp;

	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	public HarmonicSignatureLesson(Context myContext) {
		this.myContext = myContext;
		LayoutInflater inflater = LayoutInflater.from(this.myContext);
		content = inflater.inflate(R.layout.scale_signature_lesson, null);

		activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
		buttonConfiguration();
	}

	private void buttonConfiguration() {
		activeHelp.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unlike the other lessons, this one shows no toast. A change made before
				// setOnHelpListener is called is lost rather than replayed once a listener is set.
				if (isChecked && onHelpListener != null) {
					onHelpListener.onTopicSelect(HelpLesson.SIGNATURE);
				}

			}
		});
	}

	public void setOnHelpListener(HelpOptionListener listener) {
		onHelpListener = listener;

	}
}
