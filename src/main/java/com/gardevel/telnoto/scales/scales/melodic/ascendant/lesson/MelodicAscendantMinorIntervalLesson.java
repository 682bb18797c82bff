/*
 * Builds the interval lesson screen and turns taps on its twelve interval toggles into help-topic
 * requests. The constructor inflates the layout, looks up each toggle by id and then attaches the
 * listeners, in that order. A toggle that switches on shows a short toast with its label and
 * passes its own HelpLesson interval constant to the registered HelpOptionListener. Nothing resets
 * the other toggles, so several can be checked at once. Until setOnHelpListener supplies a
 * listener, toggling does nothing visible.
 */
package com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson;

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

public class MelodicAscendantMinorIntervalLesson {

	/**
	 * Root of the inflated layout, created once in the constructor; getContentView hands out this
	 * same instance on every call.
	 */
	private View content;
	/**
	 * Null until setOnHelpListener is called; each handler reads it when the event fires, so the
	 * listener may be set after construction.
	 */
	private HelpOptionListener onHelpListener;
	private Context myContext;
	/**
	 * The layout must define every one of these ids, because buttonConfiguration calls
	 * setOnCheckedChangeListener on each result of findViewById.
	 */
	private ToggleButton unison,minor2,major2,minor3,major3,perfect4,dim5,perfect5,minor6,major6,minor7,major7;


	public View getContentView(){
		return content;
	}

	public MelodicAscendantMinorIntervalLesson(Context context){
		myContext = context;
		// Inflated with a null root, so the view is not attached to any parent; the caller must
		// add getContentView() to its own hierarchy.
		content = LayoutInflater.from(myContext).inflate(R.layout.scale_interval_lesson, null);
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

		// Runs only after all twelve lookups, since every handler refers to its button field.
		buttonConfiguration();
	}

	/**
	 * Attaches the same three-step pattern to each toggle, that is, check the new state, check the
	 * listener, then toast and report, changing only the button and its HelpLesson constant.
	 */
	private void buttonConfiguration() {

		unison.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Switching off is ignored, so choosing the same topic again takes two taps: one
				// to uncheck and one to check.
				if(isChecked){
					// The toast sits inside this check as well, so with no listener a checked
					// toggle gives no feedback at all.
					if(onHelpListener != null){
						// Reads the label from the button when the event fires rather than from a
						// fixed string, so the toast follows whatever text the layout gives it.
						Toast.makeText(myContext, unison.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_UNISON);
					}
				}
			}
		});
		minor2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, minor2.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR2);
					}
				}
			}
		});
		major2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, major2.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR2);
					}
				}
			}
		});
		minor3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, minor3.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR3);
					}
				}
			}
		});
		major3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, major3.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR3);
					}
				}
			}
		});
		perfect4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, perfect4.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_PERFECT4);
					}
				}
			}
		});
		dim5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, dim5.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_DIM5);
					}
				}
			}
		});
		perfect5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, perfect5.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_PERFECT5);
					}
				}
			}
		});
		minor6.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, minor6.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR6);
					}
				}
			}
		});
		major6.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, major6.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR6);
					}
				}
			}
		});
		minor7.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, minor7.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR7);
					}
				}
			}
		});
		major7.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, major7.getText(), Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR7);
					}
				}
			}
		});

	}

	/**
	 * Replaces any earlier listener; passing null silences all twelve toggles without removing
	 * their handlers.
	 */
	public void setOnHelpListener(HelpOptionListener listener){
		onHelpListener = listener;
	}
}
