/*
 * Turns seven toggle buttons from the scale_grades_lesson layout into a picker of help topics. The
 * constructor inflates the layout, finds each button by id and gives it its own checked-change
 * callback. When a button turns checked and a help listener is set, its callback toasts the
 * button's current text and hands the listener the HelpLesson grade constant paired with that
 * button. The listener field is the only state the callbacks share with the rest of the class, and
 * it can be set or replaced at any time after construction.
 */
package com.gardevel.telnoto.scales.scales.natural.major.lesson;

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

public class MajorGradeLesson {

	private Context myContext;

	/**
	 * Inflated with no parent view, so callers must fetch it through getContentView and add it to
	 * a container themselves.
	 */
	private View content;

	private ToggleButton grade1;

	private ToggleButton grade2;

	private ToggleButton grade3;

	private ToggleButton grade4;

	private ToggleButton grade5;

	private ToggleButton grade6;

	private ToggleButton grade7;

	/**
	 * Stays null until setOnHelpListener is called; while null, checking a button shows no toast
	 * and reports no topic, though the button still changes state.
	 */
	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	/**
	 * The layout must be inflated before the lookups, and buttonConfiguration must come after
	 * them, because an id the layout lacks leaves a field null and setting its callback would then
	 * throw a NullPointerException.
	 */
	public MajorGradeLesson(Context context) {
		this.myContext = context;
		this.content = LayoutInflater.from(myContext).inflate(
				R.layout.scale_grades_lesson, null);

		this.grade1 = (ToggleButton) content.findViewById(R.id.gradeOne);
		this.grade2 = (ToggleButton) content.findViewById(R.id.gradeTwo);
		this.grade3 = (ToggleButton) content.findViewById(R.id.gradeThree);
		this.grade4 = (ToggleButton) content.findViewById(R.id.gradeFour);
		this.grade5 = (ToggleButton) content.findViewById(R.id.gradeFive);
		this.grade6 = (ToggleButton) content.findViewById(R.id.gradeSix);
		this.grade7 = (ToggleButton) content.findViewById(R.id.gradeSeven);

		this.buttonConfiguration();
	}

	private void buttonConfiguration() {
		this.grade1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only the change to checked counts: tapping a checked button unchecks it and
				// reports nothing, and tapping it again reports GRADE_ONE once more. The buttons
				// are not grouped here, so several can be checked at once.
				if (isChecked && onHelpListener != null) {

					Toast.makeText(myContext, grade1.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.GRADE_ONE);

				}
			}
		});
		this.grade2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, grade2.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.GRADE_TWO);

				}
			}
		});
		this.grade3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, grade3.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.GRADE_THREE);

				}
			}
		});
		this.grade4.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, grade4.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.GRADE_FOUR);

				}
			}
		});
		this.grade5.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, grade5.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.GRADE_FIVE);

				}
			}
		});
		this.grade6.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, grade6.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.GRADE_SIX);

				}
			}
		});
		this.grade7.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, grade7.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.GRADE_SEVEN);

				}
			}
		});
	}

	/**
	 * Replaces any earlier listener; passing null stops all seven buttons from reporting.
	 */
	public void setOnHelpListener(HelpOptionListener onHelpListener) {
		this.onHelpListener = onHelpListener;
	}

}
