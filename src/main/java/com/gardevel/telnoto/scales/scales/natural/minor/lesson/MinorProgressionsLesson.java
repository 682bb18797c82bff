/*
 * Builds the natural minor progression lesson view. The constructor inflates a layout, looks up
 * fourteen toggle buttons and gives each a listener. When a button turns on, its listener shows
 * the button's text in a short toast and passes one fixed HelpLesson topic to the help listener.
 * Each handler reads the help listener from a field at event time, so setOnHelpListener may be
 * called after construction. Until it is set, checking a button shows nothing and selects no
 * topic. Callers take the inflated view from getContentView and attach it themselves.
 */
package com.gardevel.telnoto.scales.scales.natural.minor.lesson;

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

public class MinorProgressionsLesson {

	/**
	 * Receives the selected topic; it stays null until setOnHelpListener runs, and every handler
	 * checks it before doing anything.
	 */
	private HelpOptionListener onHelpListener;
	private View content;
	/**
	 * Used both to inflate the layout and as the context for each toast.
	 */
	private Context myContext;
	/**
	 * One toggle per progression topic; each handler reads its own field again to get the toast
	 * text.
	 */
	private ToggleButton progression145;
	private ToggleButton pogression_251;
	private ToggleButton pogression_11majs1s1six;
	private ToggleButton pogression_11a16;
	private ToggleButton progresion_13;
	private ToggleButton progresion_14;
	private ToggleButton progresion_15;
	private ToggleButton progresion_16;
	private ToggleButton progresion_17;
	private ToggleButton progresion_147;
	private ToggleButton progresion_167;
	private ToggleButton progresion_1367;
	private ToggleButton progresion_1467;
	private ToggleButton progresion_1567;

	public View getContentView() {
		// Returns the same view instance on every call, since it is created once in the
		// constructor; adding it to a second parent while it still has one throws
		// IllegalStateException.
		return content;
	}

	public MinorProgressionsLesson(Context context) {
		myContext = context;
		// Inflated with a null root, so the view has no parent until the caller adds it to a
		// container.
		content = LayoutInflater.from(myContext)
				.inflate(
						R.layout.natural_minor_scale_progression_lesson, null);
		// Every id must exist in this layout as a ToggleButton: a view of another type throws
		// ClassCastException here, and a missing one leaves the field null so that
		// buttonConfiguration throws NullPointerException.
		progression145 = (ToggleButton) content.findViewById(R.id.progresion_145);
		pogression_251 = (ToggleButton) content.findViewById(R.id.progression_251);
		pogression_11majs1s1six = (ToggleButton) content.findViewById(R.id.progression_11majs1s1six);
		pogression_11a16 = (ToggleButton) content.findViewById(R.id.progression_11a16);
		progresion_13= (ToggleButton) content.findViewById(R.id.progression_13);
		progresion_14= (ToggleButton) content.findViewById(R.id.progression_14);
		progresion_15= (ToggleButton) content.findViewById(R.id.progression_15);
		progresion_16= (ToggleButton) content.findViewById(R.id.progression_16);
		progresion_17= (ToggleButton) content.findViewById(R.id.progression_17);
		progresion_147= (ToggleButton) content.findViewById(R.id.progression_147);
		progresion_167= (ToggleButton) content.findViewById(R.id.progression_167);
		progresion_1367= (ToggleButton) content.findViewById(R.id.progression_1367);
		progresion_1467= (ToggleButton) content.findViewById(R.id.progression_1467);
		progresion_1567= (ToggleButton) content.findViewById(R.id.progression_1567);
		
		// Must run after all the lookups above, because each listener is attached to one of those
		// fields.
		buttonConfiguration();
	}

	/**
	 * Attaches one listener per button, all with the same body except the button and the
	 * HelpLesson constant; a new progression needs a field, a lookup in the constructor and a
	 * block here.
	 */
	private void buttonConfiguration() {
		
		progression145.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only the change to checked counts, because onCheckedChanged fires on each state
				// change: tapping a checked button unchecks it silently, and the next tap fires
				// again. The buttons never uncheck one another, so several can be on at once. Both
				// conditions must hold, so without a listener no toast appears either.
				if(isChecked && onHelpListener != null)
				{
					// The toast text comes from the button itself, so it changes with whatever
					// label the layout gives that button.
					Toast.makeText(
							myContext,
							progression145.getText(), Toast.LENGTH_SHORT).show();
					// The topic is handed over synchronously on the thread that delivered the
					// click, so the listener's work finishes before this handler returns.
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IV_V);
				}
			}
		});
		
		pogression_251.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							pogression_251.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_II_V_I);
				}
			}
		});
		
		pogression_11majs1s1six.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							pogression_11majs1s1six.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IMAJ7_I7_I6);
				}
			}
		});
		
		pogression_11a16.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							pogression_11a16.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IAUG_I6);
				}
			}
		});
		
		progresion_13.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_13.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_III);
				}
			}
		});
		
		progresion_14.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_14.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IV);
				}
			}
		});
		
		
		progresion_15.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_15.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_V);
				}
			}
		});
		
		progresion_16.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_16.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_VI);
				}
			}
		});
		
		progresion_17.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_17.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_VII);
				}
			}
		});
		
		progresion_147.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_147.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IV_VII);
				}
			}
		});
		
		progresion_167.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_167.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_VI_VII);
				}
			}
		});
		
		progresion_1367.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_1367.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_III_VI_VII);
				}
			}
		});
		progresion_1467.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_1467.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IV_VI_VII);
				}
			}
		});
		
		progresion_1567.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked && onHelpListener != null)
				{
					Toast.makeText(
							myContext,
							progresion_1567.getText(), Toast.LENGTH_SHORT).show();
					onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_V_VI_VII);
				}
			}
		});
	}

	/**
	 * The listener can be set, replaced or cleared at any time; each handler reads the field when
	 * its event fires, so the change applies from the next check onward.
	 */
	public void setOnHelpListener(HelpOptionListener onHelpListener) {
		this.onHelpListener = onHelpListener;
	}
}
