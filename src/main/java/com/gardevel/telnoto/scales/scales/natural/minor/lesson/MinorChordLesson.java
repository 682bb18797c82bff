/*
 * Inflates a chord-construction lesson view holding one active-help toggle, and reports
 * HelpLesson.CHORD_CONSTRUCTION to the listener when the toggle is switched on. Switching it off,
 * or switching it on before a listener is set, does nothing.
 */
package com.gardevel.telnoto.scales.scales.natural.minor.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MinorChordLesson {
    private Context myContext;

    private ToggleButton activeHelp;

    private HelpOptionListener onHelpListener;

    private View content;

    public View getContentView() {
        return content;
    }

    public MinorChordLesson(Context context) {
        this.myContext = context;
        // The view is inflated with no parent so that the fragment can attach it later through
        // getContentView.
        content = LayoutInflater.from(this.myContext).inflate(R.layout.natural_major_scale_chord_construction_lesson, null);
        activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
        buttonConfiguration();
    }


    private void buttonConfiguration() {
        activeHelp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // open the chord construction lesson once active help is switched on

                if (b) {
                    // The listener is only supplied after the constructor finishes, so a toggle
                    // change before then is dropped.
                    if (onHelpListener != null) {
                        onHelpListener.onTopicSelect(HelpLesson.CHORD_CONSTRUCTION);
                    }
                }
            }
        });
    }

    /**
     * The fragment sets its shared optionListener here right after construction, and a later call
     * replaces it.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }

}
