/*
 * Inflates the natural-minor cadence lesson and wires its six toggle buttons. Each button is bound
 * to one HelpLesson cadence constant. Switching a button on shows a short toast with the button
 * text and reports that constant to the listener. Switching a button off does nothing, and so does
 * switching one on before setOnHelpListener has been called. The containing fragment shows the
 * inflated view through getContentView.
 */
package com.gardevel.telnoto.scales.scales.natural.minor.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MinorCadenceLesson {
    private Context myContext;

    /**
     * Each button is bound to exactly one HelpLesson constant in buttonConfiguration, for example
     * cadence_55s to CADENCE_V_V7.
     */
    private ToggleButton cadence_51, cadence_41, cadence_54, cadence_56, cadence_52, cadence_55s;

    private HelpOptionListener onHelpListener;

    private View content;

    public View getContentView() {
        return content;
    }

    public MinorCadenceLesson(Context context) {
        this.myContext = context;
        // The view is inflated with no parent so that the fragment can add it to its own container
        // later.
        content = LayoutInflater.from(this.myContext).inflate(R.layout.natural_minor_scale_cadence_lesson, null);
        cadence_51 = (ToggleButton) content.findViewById(R.id.cadence_51);
        cadence_41 = (ToggleButton) content.findViewById(R.id.cadence_41);
        cadence_54 = (ToggleButton) content.findViewById(R.id.cadence_54);
        cadence_56 = (ToggleButton) content.findViewById(R.id.cadence_56);
        cadence_52 = (ToggleButton) content.findViewById(R.id.cadence_52);
        cadence_55s = (ToggleButton) content.findViewById(R.id.cadence_55s);

        buttonConfiguration();
    }


    private void buttonConfiguration() {
        // All six handlers have the same shape: act only on a change to checked, and only when a
        // listener is set, so both the toast and the callback are skipped if no listener is
        // present.
        cadence_51.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, cadence_51.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_I);
                    }
                }
            }
        });

        cadence_41.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, cadence_41.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.CADENCE_IV_I);
                    }
                }
            }
        });

        cadence_54.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, cadence_54.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_IV);
                    }
                }
            }
        });

        cadence_56.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, cadence_56.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_VI);
                    }
                }
            }
        });

        cadence_52.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, cadence_52.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_II);
                    }
                }
            }
        });

        cadence_55s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, cadence_55s.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_V7);
                    }
                }
            }
        });
    }

    /**
     * Must be called after construction for any toggle to have an effect; the fragment passes its
     * optionListener right after creating this lesson.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }
}
