/*
 * Inflates the natural-minor scale definition lesson, whose single active-help toggle reports
 * HelpLesson.SCALE_DEFINITION to the listener when switched on. Switching it off, or switching it
 * on while no listener is set, has no effect. The fragment shows the view through getContentView.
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

public class MinorDefinitionLesson {
    private Context myContext;

    private ToggleButton activeHelp;

    private HelpOptionListener onHelpListener;

    private View content;

    public View getContentView() {
        return content;
    }

    public MinorDefinitionLesson(Context context) {
        this.myContext = context;
        // The view has no parent after inflation, so the fragment can place it in its description
        // container.
        content = LayoutInflater.from(this.myContext).inflate(R.layout.natural_minor_scale_definition_lesson, null);
        activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
        buttonConfiguration();
    }

    private void buttonConfiguration() {
        activeHelp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // open the scale definition lesson once active help is switched on

                if (b) {
                    // This check skips the callback for any toggle change that happens before
                    // setOnHelpListener is called.
                    if (onHelpListener != null) {
                        onHelpListener.onTopicSelect(HelpLesson.SCALE_DEFINITION);
                    }
                }
            }
        });
    }

    /**
     * The fragment calls this with its shared optionListener immediately after creating the
     * lesson.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }


}
