/*
 * Inflates a cadence lesson layout with six toggle buttons and links each one to a cadence
 * HelpLesson constant. When a toggle turns on and a listener has been set, the button's text is
 * shown in a short toast and the matching lesson is passed to onTopicSelect; turning a toggle off
 * does nothing. The listener is installed after construction through setOnHelpListener, so checks
 * made before that are ignored.
 */
package com.gardevel.telnoto.scales.scales.harmonic.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class HarmonicCadenceLesson {

	private Context myContext;
	private View content;
	/**
	 * Field names follow the resource ids, and each maps to the HelpLesson constant used in its
	 * listener, for example cadence_55s to CADENCE_V_V7.
	 */
	private ToggleButton cadence_51, cadence_41, cadence_54, cadence_56,
	        cadence_52, cadence_55s;
	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	public HarmonicCadenceLesson(Context context) {
		this.myContext = context;
		// Inflated with no parent so the help fragment can later add this view to its own
		// container.
		content =
		        LayoutInflater.from(myContext).inflate(
		                R.layout.natural_minor_scale_cadence_lesson, null);

		cadence_51 = (ToggleButton) content.findViewById(R.id.cadence_51);
		cadence_41 = (ToggleButton) content.findViewById(R.id.cadence_41);
		cadence_54 = (ToggleButton) content.findViewById(R.id.cadence_54);
		cadence_56 = (ToggleButton) content.findViewById(R.id.cadence_56);
		cadence_52 = (ToggleButton) content.findViewById(R.id.cadence_52);
		cadence_55s = (ToggleButton) content.findViewById(R.id.cadence_55s);

		// Must follow the six findViewById lookups, as it calls setOnCheckedChangeListener on each
		// field.
		buttonConfiguration();
	}

	private void buttonConfiguration() {
		cadence_51
		        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        public void onCheckedChanged(CompoundButton button,
			                boolean isChecked) {
				        // The null check makes a check before setOnHelpListener do nothing, so the
				        // toast is skipped as well in that case.
				        if (isChecked && onHelpListener != null) {
					        Toast.makeText(myContext, cadence_51.getText(),
					                Toast.LENGTH_SHORT).show();
					        onHelpListener
					                .onTopicSelect(HelpLesson.CADENCE_V_I);
				        }
			        }
		        });

		cadence_41
		        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        public void onCheckedChanged(CompoundButton button,
			                boolean isChecked) {
				        if (isChecked && onHelpListener != null) {
					        Toast.makeText(myContext, cadence_41.getText(),
					                Toast.LENGTH_SHORT).show();
					        onHelpListener.onTopicSelect(HelpLesson.CADENCE_IV_I);
				        }
			        }
		        });

		cadence_54
		        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        public void onCheckedChanged(CompoundButton button,
			                boolean isChecked) {
				        if (isChecked && onHelpListener != null) {
					        Toast.makeText(myContext, cadence_54.getText(),
					                Toast.LENGTH_SHORT).show();
					        onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_IV);
				        }
			        }
		        });

		cadence_56
		        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        public void onCheckedChanged(CompoundButton button,
			                boolean isChecked) {
				        if (isChecked && onHelpListener != null) {
					        Toast.makeText(myContext, cadence_56.getText(),
					                Toast.LENGTH_SHORT).show();
					        onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_VI);
				        }
			        }
		        });

		cadence_52
		        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        public void onCheckedChanged(CompoundButton button,
			                boolean isChecked) {
				        if (isChecked && onHelpListener != null) {
					        Toast.makeText(myContext, cadence_52.getText(),
					                Toast.LENGTH_SHORT).show();
					        onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_II);
				        }
			        }
		        });

		cadence_55s
		        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        public void onCheckedChanged(CompoundButton button,
			                boolean isChecked) {
				        if (isChecked && onHelpListener != null) {
					        Toast.makeText(myContext, cadence_55s.getText(),
					                Toast.LENGTH_SHORT).show();
					        onHelpListener
					                .onTopicSelect(HelpLesson.CADENCE_V_V7);
				        }
			        }
		        });

	}

	/**
	 * Replaces any earlier listener; passing null turns off both the toasts and the callbacks for
	 * all six toggles.
	 */
	public void setOnHelpListener(HelpOptionListener optionListener) {
		onHelpListener = optionListener;
	}
}
