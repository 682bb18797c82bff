/*
 * Builds the progression lesson screen for the ascending melodic minor scale and maps each of its
 * two toggles to a HelpLesson progression topic. The constructor inflates the layout, finds both
 * toggles and then wires them. Switching a toggle on, with a listener set, shows its label in a
 * toast and reports PROGRESSION_I_IV_V7 or PROGRESSION_I_IV_V_VI. The two toggles do not affect
 * each other, so both can be checked at once.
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

public class MelodicAsendantMinorProgressionsLesson {

	private View content;
	private HelpOptionListener onHelpListener;
	private Context myContext;
	/**
	 * Both ids must exist in the progression layout, or the listener setup in buttonConfiguration
	 * fails on a missing button.
	 */
	private ToggleButton progression145s,progression_1456;

	public View getContentView(){
		return content;
	}

	public MelodicAsendantMinorProgressionsLesson(Context context){
		myContext = context;
		content = LayoutInflater.from(myContext).inflate(R.layout.melodic_minor_ascendant_scale_progression_lesson, null);
		
		progression145s = (ToggleButton)content.findViewById(R.id.progression_145s);
		progression_1456 = (ToggleButton)content.findViewById(R.id.progression_1456);
		
		buttonConfiguration();
	}

	private void buttonConfiguration() {

		progression145s.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Unchecking is ignored, and a toggle must be unchecked before checking it again
				// reports its topic a second time.
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, progression145s.getText() , Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IV_V7);
					}
				}
			}
		});
		progression_1456.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					if(onHelpListener != null){
						Toast.makeText(myContext, progression_1456.getText() , Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IV_V_VI);
					}
				}
			}
		});
	}

	/**
	 * Stores the listener used by both toggle handlers; null turns off both the toasts and the
	 * topic reports.
	 */
	public void setOnHelpListener(HelpOptionListener listener){
		onHelpListener = listener;
	}
}
