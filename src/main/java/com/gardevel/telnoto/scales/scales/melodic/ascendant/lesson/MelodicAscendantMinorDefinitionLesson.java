/*
 * Inflates the definition lesson for the ascending melodic minor scale and wires its single
 * activeHelp toggle, so that checking it passes HelpLesson.SCALE_DEFINITION to the listener
 * registered through setOnHelpListener, without showing a toast.
 */
package com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MelodicAscendantMinorDefinitionLesson {
    private Context myContext; 
    private View content; 
    private HelpOptionListener onHelpListener;
    
    private ToggleButton activeHelp;
    
    public View getContentView() { return content; }
    
    public MelodicAscendantMinorDefinitionLesson(Context ctx) {
        myContext = ctx;
        content = LayoutInflater.from(myContext).inflate(R.layout.melodic_minor_ascendant_scale_definition_lesson, null);
        
        activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
        
        // Runs after activeHelp is looked up, because it registers the listener on that field.
        buttonConfiguration();
    }
    
    private void buttonConfiguration() {
        activeHelp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only on a change to checked while a listener is set. A check made before
                // setOnHelpListener is lost, and the button must be unchecked before it can report
                // again.
                if (isChecked && onHelpListener != null) onHelpListener.onTopicSelect(HelpLesson.SCALE_DEFINITION);
            }
        });
    }
    
    public void setOnHelpListener(HelpOptionListener l) {
        this.onHelpListener = l;
    }
}
