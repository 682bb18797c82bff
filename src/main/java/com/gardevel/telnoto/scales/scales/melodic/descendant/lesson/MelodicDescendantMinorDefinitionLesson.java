/*
 * Inflates the melodic descendant minor definition layout and wires its single activeHelp toggle.
 * When that toggle becomes checked and a listener has been set, the listener receives
 * HelpLesson.SCALE_DEFINITION, with no toast.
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

public class MelodicDescendantMinorDefinitionLesson {
    private Context myContext;

    private View content;

    private ToggleButton activeHelp;

    private HelpOptionListener onHelpListener;

    public View getContentView() {
        return content;
    }

    public MelodicDescendantMinorDefinitionLesson(Context myContext){
        this.myContext = myContext;
        content = LayoutInflater.from(this.myContext).inflate(R.layout.melodic_minor_descendant_scale_definition_lesson,null);


        // Must exist in the inflated layout, because buttonConfiguration dereferences it straight
        // away.
        activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
        buttonConfiguration();
    }

    private void buttonConfiguration() {
        activeHelp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A check made while the listener is null is simply lost. Because the toggle stays
                // checked, it must be unchecked and checked again to send the topic later.
                if(isChecked && onHelpListener != null){
                    onHelpListener.onTopicSelect(HelpLesson.SCALE_DEFINITION);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null makes the toggle do nothing.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }

}
