/*
 * Builds the scale-degree lesson view for the ascending melodic minor scale from the
 * scale_grades_lesson layout and makes its seven toggle buttons trigger help topics. The
 * constructor inflates the layout, binds gradeOne through gradeSeven to grade1 through grade7,
 * then installs one checked-change listener per button. Checking a button shows its on-state text
 * in a short toast and passes the matching constant, GRADE_ONE through GRADE_SEVEN, to the
 * HelpOptionListener set through setOnHelpListener. Nothing here unchecks the other buttons, so
 * several can be checked at once.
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

public class MelodicAscendantMinorGradeLesson {
    private Context myContext; 
    private View content; 
    /**
     * Stays null until setOnHelpListener is called. Each of the seven callbacks tests it before
     * showing a toast or reporting a topic, so checks made earlier have no effect and are not
     * replayed later.
     */
    private HelpOptionListener onHelpListener;
    
    private ToggleButton grade1;
    private ToggleButton grade2;
    private ToggleButton grade3;
    private ToggleButton grade4;
    private ToggleButton grade5;
    private ToggleButton grade6;
    private ToggleButton grade7;
    
    /**
     * Returns the view inflated in the constructor; the caller must attach it to a parent, because
     * it was inflated without one.
     */
    public View getContentView() { return content; }
    
    public MelodicAscendantMinorGradeLesson(Context ctx) {
        myContext = ctx;
        // A null root leaves the view detached, and the layout_ attributes of the layout's root
        // element apply only once the caller adds the view to a parent.
        content = LayoutInflater.from(myContext).inflate(R.layout.scale_grades_lesson, null);
        
        grade1 = (ToggleButton) content.findViewById(R.id.gradeOne);
        grade2 = (ToggleButton) content.findViewById(R.id.gradeTwo);
        grade3 = (ToggleButton) content.findViewById(R.id.gradeThree);
        grade4 = (ToggleButton) content.findViewById(R.id.gradeFour);
        grade5 = (ToggleButton) content.findViewById(R.id.gradeFive);
        grade6 = (ToggleButton) content.findViewById(R.id.gradeSix);
        grade7 = (ToggleButton) content.findViewById(R.id.gradeSeven);
        
        // Must follow the seven findViewById assignments, because it calls
        // setOnCheckedChangeListener on those fields.
        buttonConfiguration();
    }
    
    private void buttonConfiguration() {
        grade1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked acts; unchecking is ignored. Because the callback fires
                // only when the state changes, checking grade1 twice in a row reports GRADE_ONE
                // once, and the user has to uncheck it in between to get a second report.
                if (isChecked && onHelpListener != null) {
                    // While checked, the ToggleButton's text is its on-state label, so the toast
                    // shows that label.
                    Toast.makeText(myContext, grade1.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_ONE);
                }
            }
        });
        
        grade2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, grade2.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_TWO);
                }
            }
        });
        
        grade3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, grade3.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_THREE);
                }
            }
        });
        
        grade4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, grade4.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_FOUR);
                }
            }
        });
        
        grade5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, grade5.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_FIVE);
                }
            }
        });
        
        grade6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, grade6.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_SIX);
                }
            }
        });
        
        grade7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && onHelpListener != null) {
                    Toast.makeText(myContext, grade7.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_SEVEN);
                }
            }
        });
    }
    
    /**
     * Replaces any earlier listener; passing null turns off both the toasts and the topic reports
     * for all seven buttons at once.
     */
    public void setOnHelpListener(HelpOptionListener l) {
        this.onHelpListener = l;
    }
}
