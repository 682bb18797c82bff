/*
 * Builds the major-scale progressions lesson view from a layout and wires eighteen toggle buttons
 * in it, each to one HelpLesson progression topic. The constructor inflates the layout, looks up
 * every button by id and then attaches the listeners. The caller fetches the view with
 * getContentView and registers a HelpOptionListener with setOnHelpListener. When a button turns
 * checked and a listener is set, a short toast shows the button's text and the matching topic goes
 * to onTopicSelect. The listener field is read only when an event fires, so it may be set before
 * or after the view is shown.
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

public class MajorProgressionsLesson {
	/**
	 * Receiver of topic selections; it stays null until setOnHelpListener is called, and while it
	 * is null the toggles show no toast and report nothing.
	 */
	private HelpOptionListener onHelpListener;

	/**
	 * Root of the inflated layout, created once in the constructor and returned unchanged by
	 * getContentView.
	 */
	private View content;

	/**
	 * Kept for both inflating the layout and building each toast when a toggle fires.
	 */
	private Context myContext;

	/**
	 * Returns the same view on every call; since it was inflated without a parent, the caller has
	 * to attach it to a container.
	 */
	public View getContentView() {
		return content;
	}

	public MajorProgressionsLesson(Context myContext) {

		this.myContext = myContext;

		// Inflated with a null parent, so layout parameters declared on the root are not applied
		// until the caller adds the view to a container.
		content = LayoutInflater.from(this.myContext).inflate(
				R.layout.natural_major_scale_progression_lesson, null);

		// Each lookup expects a ToggleButton with that id in the inflated layout. A missing id
		// yields null, which makes buttonConfiguration throw a NullPointerException. A view of
		// another type fails the cast here.
		progression14 = (ToggleButton) content
				.findViewById(R.id.progression_14);
		progression15 = (ToggleButton) content
				.findViewById(R.id.progression_15);
		progression145 = (ToggleButton) content
				.findViewById(R.id.progression_145);
		progression145s = (ToggleButton) content
				.findViewById(R.id.progression_145s);
		progression1415 = (ToggleButton) content
				.findViewById(R.id.progression_1415);
		progression1415s = (ToggleButton) content
				.findViewById(R.id.progression_1415s);
		progression1454 = (ToggleButton) content
				.findViewById(R.id.progression_1454);
		progression1564 = (ToggleButton) content
				.findViewById(R.id.progression_1564);
		progression1245 = (ToggleButton) content
				.findViewById(R.id.progression_1245);
		progression124 = (ToggleButton) content
				.findViewById(R.id.progression_124);
		progression1625 = (ToggleButton) content
				.findViewById(R.id.progression_1625);
		progression1645 = (ToggleButton) content
				.findViewById(R.id.progression_1645);
		progression16245s = (ToggleButton) content
				.findViewById(R.id.progression_16245s);
		progression1625s2 = (ToggleButton) content
				.findViewById(R.id.progression_1625s2);
		progression_4145 = (ToggleButton) content
				.findViewById(R.id.progression_4145);
		progression_2s5s1 = (ToggleButton) content
				.findViewById(R.id.progression_2s5s1);
		progression_1415s61 = (ToggleButton) content
				.findViewById(R.id.progression_1615s61);
		progression_147d36251 = (ToggleButton) content
				.findViewById(R.id.progression_147d36251);

		// Runs last because it dereferences every button field assigned above; calling it earlier
		// would hit fields that are still null.
		buttonConfiguration();
	}

	/**
	 * Assigned only by the constructor and never reassigned, so the listeners below always act on
	 * the buttons inside content.
	 */
	private ToggleButton progression14;
	private ToggleButton progression15;
	private ToggleButton progression145;
	private ToggleButton progression145s;

	private ToggleButton progression1415;
	private ToggleButton progression1415s;
	private ToggleButton progression1454;

	private ToggleButton progression1564;

	private ToggleButton progression1245;
	private ToggleButton progression124;

	private ToggleButton progression1625;
	private ToggleButton progression1645;
	private ToggleButton progression16245s;
	private ToggleButton progression1625s2;

	private ToggleButton progression_4145;
	private ToggleButton progression_2s5s1;
	private ToggleButton progression_1415s61;
	private ToggleButton progression_147d36251;

	/**
	 * Gives every toggle its own anonymous listener, and all of them have the same shape. Each
	 * reacts only to the change to checked and skips everything while no help listener is set.
	 * Otherwise it shows the button's text in a short toast and then reports one fixed HelpLesson
	 * topic. Unchecking does nothing, so a button reports again only after it is unchecked and
	 * checked once more. A programmatic setChecked(true) reports just as a tap does.
	 */
	private void buttonConfiguration() {
		progression14.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// A false isChecked, meaning the toggle was switched off, is ignored. For example,
				// tap on, tap off, tap on gives two reports, not three.
				if (isChecked) {
					// This check also guards the toast, so with no listener registered, toggling
					// only changes the button's own state.
					if (onHelpListener != null) {
						// The text is read after the state has become checked, so the toast shows
						// what the button displays in its checked state.
						Toast.makeText(myContext, progression14.getText(),
								Toast.LENGTH_SHORT).show();
						// The toast is requested before the topic is reported; each button maps to
						// exactly one topic constant, so changing what a button opens means
						// editing only this argument.
						onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_IV);
					}
				}

			}
		});
		progression15.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					if (onHelpListener != null) {
						Toast.makeText(myContext, progression15.getText(),
								Toast.LENGTH_SHORT).show();
						onHelpListener.onTopicSelect(HelpLesson.PROGRESSION_I_V);
					}
				}

			}
		});
		progression145
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression145.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_IV_V);
							}
						}

					}
				});
		progression145s
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression145s.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_IV_V7);
							}
						}

					}
				});
		progression1415
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression1415.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_IV_I_V);
							}
						}

					}
				});
		progression1415s
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression1415s.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_IV_I_V7);
							}
						}

					}
				});
		progression1454
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression1454.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_IV_V_IV);
							}
						}

					}
				});
		progression1564
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression1564.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_V_VI_IV);
							}
						}

					}
				});
		progression1245
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression1245.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_II_IV_V);
							}
						}

					}
				});
		progression124
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression124.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_II_IV);
							}
						}

					}
				});
		progression1625
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression1625.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_VI_II_V);
							}
						}

					}
				});
		progression1645
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression1645.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_VI_IV_V);
							}
						}

					}
				});
		progression16245s
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression16245s.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_VI_II_IV_V7);
							}
						}

					}
				});
		progression1625s2
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression1625s2.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_VI_II_V7_II);
							}
						}

					}
				});

		// The last four toggles follow the same pattern: a check on isChecked, a null check, a
		// toast, and then one topic.
		progression_4145
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression_4145.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_IV_I_IV_V);
							}
						}

					}
				});
		progression_2s5s1
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression_2s5s1.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_II7_V7_I);
							}
						}

					}
				});
		// This field was bound in the constructor to the view with id progression_1615s61, so
		// checking that view is what reports the topic below.
		progression_1415s61
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression_1415s61.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_IV_I_V7_VI_I);
							}
						}

					}
				});
		// Last toggle wired. Adding a progression takes a field, a lookup in the constructor and a
		// listener block like this one.
		progression_147d36251
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							if (onHelpListener != null) {
								Toast.makeText(myContext,
										progression_147d36251.getText(),
										Toast.LENGTH_SHORT).show();
								onHelpListener
										.onTopicSelect(HelpLesson.PROGRESSION_I_IV_VIId_III_VI_II_V_I);
							}
						}

					}
				});
	}

	/**
	 * Can be called at any time, including with null to silence the toasts and reports. Each
	 * listener reads this field when its toggle fires, not when the listener was attached.
	 */
	public void setOnHelpListener(HelpOptionListener listener) {
		this.onHelpListener = listener;
	}
}
