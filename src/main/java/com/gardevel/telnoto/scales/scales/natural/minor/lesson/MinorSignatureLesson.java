/*
 * Builds the key signature lesson view from the scale_signature_lesson layout and wires its single
 * toggle. Each time the toggle turns on, the listener passes HelpLesson.SIGNATURE to the help
 * listener; unlike the progression lesson, it shows no toast.
 */
package com.gardevel.telnoto.scales.scales.natural.minor.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MinorSignatureLesson {

	private HelpOptionListener onHelpListener;
	private View content;
	private Context myContext;
	private ToggleButton activeHelp;

	public View getContentView() {
		return content;
	}

	public MinorSignatureLesson(Context context) {
		myContext = context;
		content = LayoutInflater.from(myContext).inflate(
				R.layout.scale_signature_lesson, null);

		// The layout must contain this id as a ToggleButton, or the cast or the listener setup
		// that follows fails.
		activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);

		buttonConfiguration();
	}

	private void buttonConfiguration() {

		activeHelp.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unchecking is ignored. With no listener set, checking still leaves the button
				// on, so the next press only unchecks it and a third press is needed to select the
				// topic.
				if (isChecked) {
					if (onHelpListener != null)
						onHelpListener.onTopicSelect(HelpLesson.SIGNATURE);
				}
			}
		});

	}

	public void setOnHelpListener(HelpOptionListener onHelpListener) {
		this.onHelpListener = onHelpListener;
	}
}
