/*
 * Inflates the chord construction lesson layout and wires its single activeHelp toggle. When that
 * toggle becomes checked and a listener is set, the listener receives
 * HelpLesson.CHORD_CONSTRUCTION, with no toast.
 */
package com.gardevel.telnoto.scales.scales.melodic.descendant.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MelodicDescendantMinorChordLesson {
    private Context myContext;
    private View content;

    private ToggleButton activeHelp;

    private HelpOptionListener onHelpListener;

    public View getContentView() {
        return content;
    }

    public MelodicDescendantMinorChordLesson(Context myContext){
        this.myContext = myContext;
        content = LayoutInflater.from(this.myContext).inflate(R.layout.natural_major_scale_chord_construction_lesson,null);


        // The layout must contain activeHelp; otherwise this field is null and buttonConfiguration
        // fails.
        activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
        buttonConfiguration();


    }

    private void buttonConfiguration() {
        activeHelp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking sends nothing, and the button is never reset here, so two more taps
                // are needed to send the topic again.
                if(isChecked && onHelpListener != null){
                    onHelpListener.onTopicSelect(HelpLesson.CHORD_CONSTRUCTION);
                }
            }
        });
    }



    /**
     * Can be set or replaced at any time. Null stops notifications, and earlier checks are not
     * resent.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }


}
