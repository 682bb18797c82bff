/*
 * Builds the cadence lesson view and turns its six toggle buttons into cadence topic requests. The
 * constructor inflates the layout, looks up the six toggles and attaches one listener to each.
 * When a toggle becomes checked and a HelpOptionListener has been set, it shows the button's text
 * as a short toast and passes the matching HelpLesson cadence constant to onTopicSelect. The
 * caller places the view from getContentView and registers the listener with setOnHelpListener.
 */
package com.gardevel.telnoto.scales.scales.melodic.descendant.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MelodicDescendantMinorCadenceLesson {
    /**
     * Kept after construction because the toggle listeners need it to build their toasts, not only
     * the inflater.
     */
    private Context myContext;
    /**
     * Root of the inflated layout. It is created once in the constructor, and getContentView
     * returns this same instance each time.
     */
    private View content;

    /**
     * Each toggle maps to exactly one cadence topic in buttonConfiguration, for example
     * cadence_55s to CADENCE_V_V7.
     */
    private ToggleButton cadence_51, cadence_41, cadence_54, cadence_56, cadence_52, cadence_55s;

    /**
     * Stays null until setOnHelpListener is called. While it is null, checking a toggle shows no
     * toast and sends no topic.
     */
    private HelpOptionListener onHelpListener;


    public View getContentView() {
        return content;
    }

    public MelodicDescendantMinorCadenceLesson(Context myContext){
        this.myContext = myContext;
        // Inflation has to come before the findViewById calls below, because they search this
        // view's hierarchy.
        content = LayoutInflater.from(this.myContext).inflate(R.layout.natural_minor_scale_cadence_lesson,null);

        cadence_51 = (ToggleButton) content.findViewById(R.id.cadence_51);
        cadence_41 = (ToggleButton) content.findViewById(R.id.cadence_41);
        cadence_54 = (ToggleButton) content.findViewById(R.id.cadence_54);
        cadence_56 = (ToggleButton) content.findViewById(R.id.cadence_56);
        cadence_52 = (ToggleButton) content.findViewById(R.id.cadence_52);
        cadence_55s = (ToggleButton) content.findViewById(R.id.cadence_55s);
        // This runs last because every toggle field must already be set. If the layout lacks one
        // of the ids, its field is null and the call fails.
        buttonConfiguration();
    }

    private void buttonConfiguration() {
        cadence_51.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the change to checked counts; unchecking is ignored. This class never
                // clears the checked state, so after one selection the same button needs two more
                // taps to send its topic again.
                if(isChecked && onHelpListener != null){
                    // The toast text is read from the button at that moment, so its wording comes
                    // from the layout, not from this class.
                    Toast.makeText(myContext, cadence_51.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_I);
                }
            }
        });

        cadence_41.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, cadence_41.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_IV_I);
                }
            }
        });

        cadence_54.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, cadence_54.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_IV);
                }
            }
        });

        cadence_56.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, cadence_56.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_VI);
                }
            }
        });

        cadence_52.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, cadence_52.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_II);
                }
            }
        });

        cadence_55s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, cadence_55s.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_V7);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener, and null turns the toggles off. Toggles checked before a
     * listener is set are not replayed afterward.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }

}
