/*
 * Builds the cadence lesson view for the ascending melodic minor scale and turns its six toggle
 * buttons into help-topic triggers. The constructor inflates the layout, looks up each button by
 * id, then attaches one checked-change listener per button. When the user checks a button, its
 * listener shows the button's text as a short toast and passes the matching HelpLesson cadence
 * constant to the HelpOptionListener registered through setOnHelpListener. The listener field is
 * read only when an event arrives, so it can be set at any time after construction; until then,
 * checking a button does nothing.
 */
package com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MelodicAscendantMinorCadenceLesson {
    private Context myContext; 
    private View content; 
    /**
     * Stays null until setOnHelpListener is called, and every button callback tests it first, so
     * taps made before registration are ignored rather than queued.
     */
    private HelpOptionListener onHelpListener;
    
    private ToggleButton cadence_51;
    private ToggleButton cadence_41;
    private ToggleButton cadence_54;
    private ToggleButton cadence_56;
    private ToggleButton cadence_52;
    private ToggleButton cadence_55s;
    
    /**
     * Returns the view inflated in the constructor; the caller has to add it to a parent, because
     * inflation was done without one.
     */
    public View getContentView() { return content; }
    
    public MelodicAscendantMinorCadenceLesson(Context ctx) {
        myContext = ctx;
        // With a null root the view is not attached, and the layout_ attributes of the layout's
        // root element have no parent to apply to until the caller adds the view somewhere.
        content = LayoutInflater.from(myContext).inflate(R.layout.melodic_minor_ascendant_scale_cadence_lesson, null);
        
        cadence_51 = (ToggleButton) content.findViewById(R.id.cadence_51);
        cadence_41 = (ToggleButton) content.findViewById(R.id.cadence_41);
        cadence_54 = (ToggleButton) content.findViewById(R.id.cadence_54);
        cadence_56 = (ToggleButton) content.findViewById(R.id.cadence_56);
        cadence_52 = (ToggleButton) content.findViewById(R.id.cadence_52);
        cadence_55s = (ToggleButton) content.findViewById(R.id.cadence_55s);
        
        // Has to run after the six findViewById assignments, because it calls
        // setOnCheckedChangeListener on those fields.
        buttonConfiguration();
    }
    
    private void buttonConfiguration() {
        cadence_51.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked does anything; unchecking is ignored. The callback
                // fires only on a state change, so to report the same topic twice the user must
                // uncheck the button and check it again.
                if (isChecked && onHelpListener != null) {
                    // While checked, a ToggleButton shows its on-state label, so the toast repeats
                    // the label of the button just checked.
                    Toast.makeText(myContext, cadence_51.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_I);
                }
            }
        });
        
        cadence_41.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, cadence_41.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_IV_I);
                }
            }
        });
        
        cadence_54.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, cadence_54.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_IV);
                }
            }
        });
        
        cadence_56.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, cadence_56.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_VI);
                }
            }
        });

        cadence_52.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, cadence_52.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_II);
                }
            }
        });
        
        cadence_55s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, cadence_55s.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.CADENCE_V_V7);
                }
            }
        });
    }
    
    /**
     * Replaces any earlier listener; passing null turns off both the toasts and the topic reports
     * for all six buttons.
     */
    public void setOnHelpListener(HelpOptionListener l) {
        this.onHelpListener = l;
    }
}
