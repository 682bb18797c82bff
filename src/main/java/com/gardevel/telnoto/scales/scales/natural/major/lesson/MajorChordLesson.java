/*
 * Inflates the chord construction lesson and reports HelpLesson.CHORD_CONSTRUCTION to the
 * registered listener when its activeHelp toggle is switched on; switching it off, or having no
 * listener, does nothing.
 */
package com.gardevel.telnoto.scales.scales.natural.major.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MajorChordLesson {
    private Context myContext;
    private View content;
    private ToggleButton activeHelp;
    private HelpOptionListener onHelpListener;

    public View getContentView() {
        return content;
    }

    public MajorChordLesson(Context context) {
        myContext = context;
        // Inflated without a parent so the owner can place the view in its own container.
        content = LayoutInflater.from(myContext).inflate(R.layout.natural_major_scale_chord_construction_lesson, null);
        activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
        buttonConfiguration();
    }

    private void buttonConfiguration() {
        activeHelp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is read at event time, so setOnHelpListener can be called after the
                // constructor.
                if (isChecked && onHelpListener != null) {
                    onHelpListener.onTopicSelect(HelpLesson.CHORD_CONSTRUCTION);
                }
            }
        });
    }

    public void setOnHelpListener(HelpOptionListener listener) {
        this.onHelpListener = listener;
    }


}
