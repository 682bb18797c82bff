/*
 * Builds the grade lesson view for the natural minor scale: the constructor inflates a layout,
 * looks up seven toggle buttons and attaches a check listener to each. When a button turns on and
 * a HelpOptionListener has been set, the listener shows the button's text in a short toast and
 * reports one HelpLesson grade constant to that HelpOptionListener. The HelpOptionListener is read
 * each time an event fires, so setOnHelpListener may be called after construction. Callers take
 * the view from getContentView and add it to their own hierarchy.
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

public class MinorGradeLesson {

    /**
     * Kept so the check listeners can create toasts; this object holds the context for as long as
     * it lives.
     */
    private Context myContext;
    /**
     * Root of the inflated layout; it has no parent until a caller adds the value returned by
     * getContentView.
     */
    private View content;

    /**
     * One button per scale grade, in order. Each id must exist in the layout as a ToggleButton, or
     * the cast fails here or buttonConfiguration fails on a null field.
     */
    private ToggleButton grade1, grade2, grade3, grade4, grade5, grade6, grade7;

    /**
     * Null until setOnHelpListener is called; while it is null, checking a button gives neither a
     * toast nor a callback.
     */
    private HelpOptionListener onHelpListener;

    public View getContentView() {
        return content;
    }

    public MinorGradeLesson(Context context) {
        this.myContext = context;
        LayoutInflater inflater = LayoutInflater.from(myContext);

        // The null root means the layout's own root layout parameters are not applied until the
        // view is added to a parent.
        content = inflater.inflate(R.layout.scale_grades_lesson, null);

        grade1 = (ToggleButton) content.findViewById(R.id.gradeOne);
        grade2 = (ToggleButton) content.findViewById(R.id.gradeTwo);
        grade3 = (ToggleButton) content.findViewById(R.id.gradeThree);
        grade4 = (ToggleButton) content.findViewById(R.id.gradeFour);
        grade5 = (ToggleButton) content.findViewById(R.id.gradeFive);
        grade6 = (ToggleButton) content.findViewById(R.id.gradeSix);
        grade7 = (ToggleButton) content.findViewById(R.id.gradeSeven);

        // Must run after all seven lookups, because it dereferences every button field.
        buttonConfiguration();

    }


    /**
     * Maps the buttons one to one, grade1 to GRADE_ONE through grade7 to GRADE_SEVEN. Only a
     * change to checked has any effect, so tapping a button that is already on turns it off
     * silently, and a second tap is needed to report the same grade again.
     */
    private void buttonConfiguration() {

        //grade1
        grade1.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        // The toast shows whatever text the button holds when this callback runs,
                        // and it appears before the listener is told.
                        Toast.makeText(myContext, grade1.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.GRADE_ONE);

                    }
                }
            }
        });

        //grade2
        grade2.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, grade2.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.GRADE_TWO);

                    }
                }
            }
        });

        //grade3
        grade3.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, grade3.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.GRADE_THREE);

                    }
                }
            }
        });

        //grade4
        grade4.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, grade4.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.GRADE_FOUR);

                    }
                }
            }
        });

        //grade5
        grade5.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, grade5.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.GRADE_FIVE);

                    }
                }
            }
        });

        //grade6
        grade6.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, grade6.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.GRADE_SIX);

                    }
                }
            }
        });

        //grade7
        grade7.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, grade7.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.GRADE_SEVEN);

                    }
                }
            }
        });

    }

    /**
     * Replaces any earlier listener, and null silences all seven buttons. Buttons that are already
     * checked are not reported again; only later check changes reach the new listener.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }

}
