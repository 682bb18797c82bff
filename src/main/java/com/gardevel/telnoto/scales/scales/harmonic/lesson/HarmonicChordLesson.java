/*
 * Inflates the chord construction lesson layout and reports HelpLesson.CHORD_CONSTRUCTION to the
 * registered listener when its activeHelp toggle is switched on.
 */
package com.gardevel.telnoto.scales.scales.harmonic.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class HarmonicChordLesson {

	private Context myContext;
	private View content;
	private ToggleButton activeHelp;
	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	public HarmonicChordLesson(Context context) {
	    this.myContext = context;
		content =
		        LayoutInflater
		                .from(myContext)
		                .inflate(
		                        R.layout.natural_minor_scale_chord_construction_lesson,
		                        null);

		// This activeHelp is looked up inside the lesson's own view, separate from the help
		// fragment's toggle with the same id.
		activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);

		buttonConfiguration();
	}

	private void buttonConfiguration() {
		activeHelp
		        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        public void onCheckedChanged(CompoundButton button,
			                boolean isChecked) {
				        // Only a change to checked with a listener set is reported; unchecking, or
				        // checking with no listener, does nothing.
				        if (isChecked && onHelpListener != null) {
					        onHelpListener
					                .onTopicSelect(HelpLesson.CHORD_CONSTRUCTION);
				        }
			        }
		        });
	}

	/**
	 * Must be called before the toggle is used, or its first activation is lost.
	 */
	public void setOnHelpListener(HelpOptionListener optionListener) {
		onHelpListener = optionListener;
	}
}
