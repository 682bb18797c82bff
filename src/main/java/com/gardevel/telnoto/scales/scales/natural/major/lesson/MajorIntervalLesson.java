/*
 * Offers twelve toggle buttons from the scale_interval_lesson layout as help topics, one per
 * interval field from unison to major7. The constructor inflates the layout, looks each button up
 * by id and calls buttonConfiguration, which gives every button a callback of the same shape. On a
 * change to checked, and only when a help listener is set, that callback shows the button's text
 * in a short toast and passes the listener the HelpLesson interval constant paired with that
 * button. Callers obtain the inflated view with getContentView and register a listener with
 * setOnHelpListener.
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

public class MajorIntervalLesson {

	private Context myContext;

	/**
	 * Root of the inflated layout, held for the life of the object; it has no parent until the
	 * caller attaches it.
	 */
	private View content;

	private ToggleButton unison;

	private ToggleButton minor2;

	private ToggleButton major2;

	private ToggleButton minor3;

	private ToggleButton major3;

	private ToggleButton perfect4;

	private ToggleButton dim5;

	private ToggleButton perfect5;

	private ToggleButton minor6;

	private ToggleButton major6;

	private ToggleButton minor7;

	private ToggleButton major7;

	/**
	 * Null until setOnHelpListener runs; while null, every callback ignores checks entirely, so no
	 * toast is shown either.
	 */
	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	/**
	 * The content view must exist before the twelve lookups, and the lookups must finish before
	 * buttonConfiguration, because setting a callback on a button whose id is missing would throw
	 * a NullPointerException; a view of another type under one of these ids fails the cast with a
	 * ClassCastException instead.
	 */
	public MajorIntervalLesson(Context context) {
		this.myContext = context;

		this.content = LayoutInflater.from(myContext).inflate(
				R.layout.scale_interval_lesson, null);

		this.unison = (ToggleButton) this.content.findViewById(R.id.unison);
		this.minor2 = (ToggleButton) this.content.findViewById(R.id.minor2);
		this.major2 = (ToggleButton) this.content.findViewById(R.id.major2);
		this.minor3 = (ToggleButton) this.content.findViewById(R.id.minor3);
		this.major3 = (ToggleButton) this.content.findViewById(R.id.major3);
		this.perfect4 = (ToggleButton) this.content
				.findViewById(R.id.perfect4);
		this.dim5 = (ToggleButton) this.content.findViewById(R.id.dim5);
		this.perfect5 = (ToggleButton) this.content
				.findViewById(R.id.perfect5);
		this.minor6 = (ToggleButton) this.content.findViewById(R.id.minor6);
		this.major6 = (ToggleButton) this.content.findViewById(R.id.major6);
		this.minor7 = (ToggleButton) this.content.findViewById(R.id.minor7);
		this.major7 = (ToggleButton) this.content.findViewById(R.id.major7);

		this.buttonConfiguration();
	}

	/**
	 * Each callback reads onHelpListener when it fires, not when it is created, so a listener set
	 * after construction still receives every later check.
	 */
	private void buttonConfiguration() {
		this.unison.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Unchecking is ignored; the checked-change listener also fires for setChecked
				// calls made in code, so checking a button programmatically reports its topic just
				// as a tap does.
				if (isChecked && onHelpListener != null) {

					// The toast shows the button's text at that moment, which for a toggle button
					// is its checked-state label.
					Toast.makeText(myContext, unison.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_UNISON);

				}
			}
		});
		this.minor2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, minor2.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR2);

				}
			}
		});
		this.major2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, major2.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR2);

				}
			}
		});
		this.minor3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, minor3.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR3);

				}
			}
		});
		this.major3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, major3.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR3);

				}
			}
		});
		this.perfect4.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, perfect4.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_PERFECT4);

				}
			}
		});
		this.dim5.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, dim5.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_DIM5);

				}
			}
		});
		this.perfect5.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, perfect5.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_PERFECT5);

				}
			}
		});
		this.minor6.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, minor6.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR6);

				}
			}
		});
		this.major6.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, major6.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR6);

				}
			}
		});
		this.minor7.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, minor7.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR7);

				}
			}
		});
		// Last button wired; adding an interval needs a field, a lookup in the constructor and a
		// callback here with its own HelpLesson constant, or the new button will toggle without
		// reporting anything.
		this.major7.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked && onHelpListener != null) {
					Toast.makeText(myContext, major7.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR7);

				}
			}
		});
	}

	/**
	 * Replaces any earlier listener; passing null silences all twelve buttons while their
	 * callbacks stay attached.
	 */
	public void setOnHelpListener(HelpOptionListener onHelpListener) {
		this.onHelpListener = onHelpListener;
	}

}
