/*
 * Builds a help panel of seven toggle buttons from one inflated layout, and turns each button's
 * switch to checked into a request for a help topic. The constructor inflates the layout, looks up
 * the seven buttons by ID and then attaches one listener per button. getContentView hands the
 * inflated tree to whoever displays it. Each listener reads the shared onHelpListener field at the
 * moment it fires, so setOnHelpListener may be called before or after construction, and a later
 * call changes the target for all seven buttons.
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

public class HarmonicGradeLesson {
	/**
	 * Used to inflate the layout and as the context for each toast raised by the listeners.
	 */
	private Context myContext;

	private View content;

	private ToggleButton grade1;
	private ToggleButton grade2;
	private ToggleButton grade3;
	private ToggleButton grade4;
	private ToggleButton grade5;
	private ToggleButton grade6;
	private ToggleButton grade7;

	/**
	 * Stays null until setOnHelpListener is called; while it is null, toggling a button changes
	 * only the button's own checked state.
	 */
	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	public HarmonicGradeLesson(Context myContext) {
		this.myContext = myContext;
		LayoutInflater inflater = LayoutInflater.from(this.myContext);
		// With a null parent, the root comes back detached, and its own layout attributes are not
		// applied until the caller adds it to a parent.
		content = inflater.inflate(R.layout.scale_grades_lesson,
				null);

		grade1 = (ToggleButton) content.findViewById(R.id.gradeOne);
		grade2 = (ToggleButton) content.findViewById(R.id.gradeTwo);
		grade3 = (ToggleButton) content.findViewById(R.id.gradeThree);
		grade4 = (ToggleButton) content.findViewById(R.id.gradeFour);
		grade5 = (ToggleButton) content.findViewById(R.id.gradeFive);
		grade6 = (ToggleButton) content.findViewById(R.id.gradeSix);
		grade7 = (ToggleButton) content.findViewById(R.id.gradeSeven);

		// Must run after all seven lookups. If an ID is absent from the layout, findViewById
		// yields null, and setting that button's listener throws a NullPointerException inside the
		// constructor.
		buttonConfiguration();
	}

	private void buttonConfiguration() {

		grade1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only a switch to checked asks for help, and turning a button off does nothing.
				// The callback fires only on state changes, so the same topic is not requested
				// again until the button has been unchecked and checked once more. The other six
				// listeners follow the same rule.
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, grade1.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.GRADE_ONE);
				}
				
			}
		});

		grade2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, grade2.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.GRADE_TWO);
				}
				
			}
		});

		grade3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, grade3.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.GRADE_THREE);
				}
				
			}
		});

		grade4.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, grade4.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.GRADE_FOUR);
				}
				
			}
		});

		grade5.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, grade5.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.GRADE_FIVE);
				}
				
			}
		});

		grade6.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, grade6.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.GRADE_SIX);
				}
				
			}
		});

		grade7.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, grade7.getText(),
							Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.GRADE_SEVEN);
				}
				
			}
		});
	}

	public void setOnHelpListener(HelpOptionListener listener) {
		onHelpListener = listener;

	}
}
