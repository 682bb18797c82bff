/*
 * Presents twelve interval toggle buttons, from unison up to the major seventh, inside one
 * inflated layout, and maps each button to its own help topic. The constructor inflates the view,
 * resolves the twelve buttons by ID and only then wires the listeners, which refer back to those
 * fields when they fire. When a button switches to checked, its listener shows the button's text
 * in a short toast and then passes the button's topic to the registered HelpOptionListener. All
 * twelve callbacks share the single listener field, so setOnHelpListener can be called at any time
 * and affects every button from its next change on.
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

public class HarmonicIntervalLesson {
	/**
	 * Kept for the toasts raised inside the listeners, as well as for inflation in the
	 * constructor.
	 */
	private Context myContext;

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
	 * Null until setOnHelpListener runs; passing null later silences all twelve buttons again.
	 */
	private HelpOptionListener onHelpListener;

	public View getContentView() {
		return content;
	}

	public HarmonicIntervalLesson(Context myContext) {
		this.myContext = myContext;
		LayoutInflater inflater = LayoutInflater.from(this.myContext);
		// No parent is given, so the returned root is detached, and its own layout attributes wait
		// until the caller places it in a parent.
		content=inflater.inflate(R.layout.scale_interval_lesson, null);

		unison = (ToggleButton) content.findViewById(R.id.unison);
		minor2 = (ToggleButton) content.findViewById(R.id.minor2);
		major2 = (ToggleButton) content.findViewById(R.id.major2);
		minor3 = (ToggleButton) content.findViewById(R.id.minor3);
		major3 = (ToggleButton) content.findViewById(R.id.major3);
		perfect4 = (ToggleButton) content.findViewById(R.id.perfect4);
		dim5 = (ToggleButton) content.findViewById(R.id.dim5);
		perfect5 = (ToggleButton) content.findViewById(R.id.perfect5);
		minor6 = (ToggleButton) content.findViewById(R.id.minor6);
		major6 = (ToggleButton) content.findViewById(R.id.major6);
		minor7 = (ToggleButton) content.findViewById(R.id.minor7);
		major7 = (ToggleButton) content.findViewById(R.id.major7);

		// Called last so that every button field is already assigned. A button whose ID is missing
		// from the layout would leave its field null and make this call throw a
		// NullPointerException.
		buttonConfiguration();
	}

	private void buttonConfiguration() {

		unison.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Both conditions must hold: a switch to unchecked, or a change made before a
				// listener exists, produces neither a toast nor a topic. Only state changes reach
				// this callback, so asking for the same interval twice needs the button to be
				// turned off in between.
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, unison.getText(),
							Toast.LENGTH_SHORT).show();	
					// The twelve listeners differ only in the button they read and the HelpLesson
					// constant they send. A new interval needs a field, a lookup and a listener
					// like these.
					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_UNISON);
				}
				
			}
		});

		minor2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, minor2.getText(),
							Toast.LENGTH_SHORT).show();
	
					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR2);
				}
				
			}
		});

		major2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, major2.getText(),
							Toast.LENGTH_SHORT).show();
	
					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR2);
				}
				
			}
		});

		minor3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, minor3.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR3);
				}
				
			}
		});

		major3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, major3.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR3);
				}
				
			}
		});

		perfect4.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, perfect4.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_PERFECT4);
				}
				
			}
		});

		dim5.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, dim5.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_DIM5);
				}
				
			}
		});

		perfect5.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, perfect5.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_PERFECT5);
				}
				
			}
		});

		minor6.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, minor6.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR6);
				}
				
			}
		});

		major6.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, major6.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR6);
				}
				
			}
		});

		minor7.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, minor7.getText(),
							Toast.LENGTH_SHORT).show();
	
					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR7);
				}
				
			}
		});

		major7.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked && onHelpListener!=null){
					Toast.makeText(myContext, major7.getText(),
							Toast.LENGTH_SHORT).show();

					onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR7);
				}
				
			}
		});
	}

	public void setOnHelpListener(HelpOptionListener listener) {
		// Stores the callback without checking it. The listeners read this field on each change,
		// so the buttons need no re-registration.
		onHelpListener = listener;

	}
}
