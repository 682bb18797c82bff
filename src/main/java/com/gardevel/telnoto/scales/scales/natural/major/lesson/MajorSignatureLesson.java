/*
 * Inflates the key-signature lesson layout and turns its single activeHelp toggle into a request
 * for the SIGNATURE help topic. The request goes to the HelpOptionListener set through
 * setOnHelpListener.
 */
package com.gardevel.telnoto.scales.scales.natural.major.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MajorSignatureLesson {
	private HelpOptionListener onHelpListener;

	private View content;

	private Context myContext;

	public View getContentView() {
		return content;
	}

	public MajorSignatureLesson(Context myContext) {

		this.myContext = myContext;

		content = LayoutInflater.from(this.myContext).inflate(
				R.layout.scale_signature_lesson, null);

		// Assigned before buttonConfiguration runs, since that call dereferences this field and
		// would fail on null.
		activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);

		buttonConfiguration();
	}

	private ToggleButton activeHelp;

	private void buttonConfiguration() {
		activeHelp.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only the change to checked reports, and nothing happens while no listener is
				// set. Unlike the progressions lesson, no toast is shown.
				if (isChecked) {
					if (onHelpListener != null) {
						onHelpListener.onTopicSelect(HelpLesson.SIGNATURE);
					}
				}

			}
		});

	}

	public void setOnHelpListener(HelpOptionListener listener) {
		this.onHelpListener = listener;
	}
}
