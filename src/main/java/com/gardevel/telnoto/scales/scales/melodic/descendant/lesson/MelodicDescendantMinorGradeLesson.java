/*
 * Builds the scale grades lesson view and turns its seven toggle buttons into grade topic
 * requests. The constructor inflates the layout, looks up the toggles by id and attaches one
 * listener to each. When a toggle becomes checked and a HelpOptionListener has been set, it shows
 * the button's text in a short toast and calls onTopicSelect with the matching HelpLesson
 * constant, from GRADE_ONE to GRADE_SEVEN. The caller takes the view from getContentView and
 * registers the listener with setOnHelpListener.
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

public class MelodicDescendantMinorGradeLesson {
    /**
     * Kept after construction because the grade listeners need it to show their toasts.
     */
    private Context myContext;
    /**
     * Root of the inflated grades layout, created once and returned unchanged by getContentView.
     */
    private View content;

    /**
     * The field number matches the topic number. For example, grade4 is found by R.id.gradeFour
     * and sends GRADE_FOUR.
     */
    private ToggleButton grade1, grade2, grade3, grade4, grade5, grade6, grade7;

    /**
     * Null until setOnHelpListener is called, and while it is null the toggles do nothing.
     */
    private HelpOptionListener onHelpListener;

    public View getContentView() {
        return content;
    }

    public MelodicDescendantMinorGradeLesson(Context myContext){
        this.myContext = myContext;

        // Must be inflated before the lookups below, which search only this view's children.
        content = LayoutInflater.from(this.myContext).inflate(R.layout.scale_grades_lesson,null);
        grade1 = (ToggleButton) content.findViewById(R.id.gradeOne);
        grade2 = (ToggleButton) content.findViewById(R.id.gradeTwo);
        grade3 = (ToggleButton) content.findViewById(R.id.gradeThree);
        grade4 = (ToggleButton) content.findViewById(R.id.gradeFour);
        grade5 = (ToggleButton) content.findViewById(R.id.gradeFive);
        grade6 = (ToggleButton) content.findViewById(R.id.gradeSix);
        grade7 = (ToggleButton) content.findViewById(R.id.gradeSeven);
        // Called after all seven fields are set. A missing id leaves a null field and makes this
        // call fail.
        buttonConfiguration();
    }

    private void buttonConfiguration() {
        grade1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both conditions must hold, so with no listener there is no toast either.
                // Unchecking is ignored.
                if(isChecked && onHelpListener != null){
                    // Uses the button's current label, so a toggle with separate on and off texts
                    // shows whatever it displays after being checked.
                    Toast.makeText(myContext, grade1.getText(), Toast.LENGTH_SHORT).show();
                    // The button stays checked afterward, because nothing here resets it. Picking
                    // the same grade again takes an uncheck and then a check.
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_ONE);
                }
            }
        });

        grade2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, grade2.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_TWO);
                }
            }
        });

        grade3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, grade3.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_THREE);
                }
            }
        });

        grade4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, grade4.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_FOUR);
                }
            }
        });

        grade5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, grade5.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_FIVE);
                }
            }
        });

        grade6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, grade6.getText(), Toast.LENGTH_SHORT).show();
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_SIX);
                }
            }
        });

        grade7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked && onHelpListener != null){
                    Toast.makeText(myContext, grade7.getText(), Toast.LENGTH_SHORT).show();
                    // The last of the seven mappings. Any new grade button would need its own
                    // field, lookup and listener like these.
                    onHelpListener.onTopicSelect(HelpLesson.GRADE_SEVEN);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Null disables every grade toggle, and checks made before
     * registration are not resent.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }

}
