/*
 * Inflates the harmonic minor definition lesson and, when its activeHelp toggle switches on,
 * passes HelpLesson.SCALE_DEFINITION to the listener set through setOnHelpListener.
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

public class HarmonicDefinitionLesson {

	private Context myContext;
	private View content;
	private ToggleButton activeHelp;
	
	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	public HarmonicDefinitionLesson(Context context) {
		this.myContext = context;
		// No parent is given, so the view stays detached until the help fragment adds it to its
		// description area.
		content =
		        LayoutInflater.from(myContext).inflate(
		                R.layout.harmonic_minor_scale_definition_lesson, null);

		activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);

		// Requires activeHelp to be found first, since it installs the listener on that field.
		buttonConfiguration();
	}

	private void buttonConfiguration() {
		activeHelp
		        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        public void onCheckedChanged(CompoundButton button,
			                boolean isChecked) {
				        // A change to checked is the only trigger; with no listener yet, the
				        // activation is dropped.
				        if (isChecked && onHelpListener != null) {
					        onHelpListener
					                .onTopicSelect(HelpLesson.SCALE_DEFINITION);
				        }
			        }
		        });
	}

	public void setOnHelpListener(HelpOptionListener optionListener) {
		onHelpListener = optionListener;
	}

}
