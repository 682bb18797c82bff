/*
 * Builds the key-signature lesson screen, whose single toggle asks for the SIGNATURE help topic
 * when it is switched on and a HelpOptionListener is set. Unlike the interval and progression
 * lessons, it shows no toast.
 */
package com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MelodicAscendantMinorSignatureLesson {

	private View content;
	private HelpOptionListener onHelpListener;
	private Context myContext;
	private ToggleButton activeHelp;

	public View getContentView(){
		return content;
	}

	public MelodicAscendantMinorSignatureLesson(Context context){
		myContext = context;
		// The layout is inflated unattached, and it must contain the activeHelp id for the lookup
		// and listener setup below to succeed.
		content = LayoutInflater.from(myContext).inflate(R.layout.scale_signature_lesson, null);
		activeHelp = (ToggleButton)content.findViewById(R.id.activeHelp);
		
		buttonConfiguration();
	}

	private void buttonConfiguration() {

		activeHelp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only the change to checked counts; if no listener is registered yet, the event
				// is dropped.
				if(isChecked)
					if(onHelpListener != null)
						onHelpListener.onTopicSelect(HelpLesson.SIGNATURE);
				
			}
		});
	}

	/**
	 * Can be called at any time after construction, because the handler reads the field on each
	 * change.
	 */
	public void setOnHelpListener(HelpOptionListener listener){
		onHelpListener = listener;
	}
}
