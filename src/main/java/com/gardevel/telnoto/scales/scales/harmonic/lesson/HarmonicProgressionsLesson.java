/*
 * Wraps a progression lesson layout with two toggle buttons. When switched on, each button shows
 * its text in a short toast and asks the registered HelpOptionListener for its progression topic.
 * The constructor inflates the layout, looks up both buttons and then attaches the listeners. The
 * listener field is read only when a button changes, so it can be set later with
 * setOnHelpListener.
 */
package com.gardevel.telnoto.scales.scales.harmonic.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class HarmonicProgressionsLesson {

	private Context myContext;

	private View content;

	private ToggleButton progression_145s;
	private ToggleButton pogression_1456;

	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	public HarmonicProgressionsLesson(Context myContext) {
		this.myContext = myContext;
		LayoutInflater inflater = LayoutInflater.from(this.myContext);
		content = inflater.inflate(
				R.layout.harmonic_minor_scale_progression_lesson, null);

		progression_145s = (ToggleButton) content
				.findViewById(R.id.progression_145s);
		pogression_1456 = (ToggleButton) content
				.findViewById(R.id.progression_1456);

		// Runs after both lookups; an ID absent from the layout leaves a null field and fails here
		// with a NullPointerException.
		buttonConfiguration();
	}

	private void buttonConfiguration() {

		progression_145s.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Turning a button off, or any change made before a listener is set, does nothing.
				// The same topic is sent again only after the button has been unchecked and
				// checked once more.
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, progression_145s.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener
							.onTopicSelect(HelpLesson.PROGRESSION_I_IV_V7);
				}

			}
		});

		pogression_1456.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, pogression_1456.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener
							.onTopicSelect(HelpLesson.PROGRESSION_I_IV_V_VI);
				}

			}
		});

	}

	public void setOnHelpListener(HelpOptionListener listener) {
		onHelpListener = listener;

	}
}
