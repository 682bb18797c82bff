/*
 * Builds the cadence lesson view and makes each of its six toggle buttons a shortcut. Checking a
 * toggle shows a toast with that button's text and reports a fixed cadence HelpLesson to the
 * listener given to setOnHelpListener. Unchecking a toggle is ignored, and nothing happens at all
 * until a listener is set.
 */
package com.gardevel.telnoto.scales.scales.natural.major.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MajorCadenceLesson {
	private Context myContext;
	private View content;
	/**
	 * Read when a toggle fires rather than when the listeners are attached, so setOnHelpListener
	 * may be called after construction.
	 */
	private HelpOptionListener onHelpListener;

	private ToggleButton cadence_51;
	private ToggleButton cadence_41;
	private ToggleButton cadence_54;
	private ToggleButton cadence_56;
	private ToggleButton cadence_52;
	private ToggleButton cadence_55s;

	public View getContentView() {
		return content;
	}

	public MajorCadenceLesson(Context context) {
		myContext = context;
		// Inflated without a parent so the owner can add the view to its own container, as
		// MajorLessonsFragment does.
		content = LayoutInflater.from(myContext).inflate(R.layout.natural_major_scale_cadence_lesson, null);

		cadence_51 = (ToggleButton) content.findViewById(R.id.cadence_51);
		cadence_41 = (ToggleButton) content.findViewById(R.id.cadence_41);
		cadence_54 = (ToggleButton) content.findViewById(R.id.cadence_54);
		cadence_56 = (ToggleButton) content.findViewById(R.id.cadence_56);
		cadence_52 = (ToggleButton) content.findViewById(R.id.cadence_52);
		cadence_55s = (ToggleButton) content.findViewById(R.id.cadence_55s);
		buttonConfiguration();
	}

	private void buttonConfiguration() {
		// The six listeners share one shape and differ only in which button supplies the toast
		// text and which HelpLesson is reported; with no listener set, even the toast is skipped.
		cadence_51.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, cadence_51.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_I);
				}
			}
		});
		cadence_41.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, cadence_41.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.CADENCE_IV_I);
				}
			}
		});
		cadence_54.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, cadence_54.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_IV);
				}
			}
		});
		cadence_56.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, cadence_56.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_VI);
				}
			}
		});
		cadence_52.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, cadence_52.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_II);
				}
			}
		});
		cadence_55s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, cadence_55s.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_V7);
				}
			}
		});
	}

	/**
	 * In MajorLessonsFragment this listener closes the lesson screen and opens a scale fragment,
	 * so checking a toggle leaves the lesson list.
	 */
	public void setOnHelpListener(HelpOptionListener listener) {
		this.onHelpListener = listener;
	}
}
