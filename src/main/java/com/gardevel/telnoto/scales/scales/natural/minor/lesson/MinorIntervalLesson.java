/*
 * Builds the interval lesson view for the natural minor scale: the constructor inflates a layout,
 * finds twelve toggle buttons, one per interval from unison to major seventh, and gives each its
 * own check listener. A button that becomes checked shows its text in a short toast and passes a
 * matching HelpLesson interval constant to the HelpOptionListener, but only when one has been set.
 * The buttons do not affect one another in this code, so several can be on at once. The owner adds
 * getContentView's result to the screen and may register the listener at any time, since each
 * event reads the field afresh.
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

public class MinorIntervalLesson {

    /**
     * Used only to create the toasts from inside the listeners.
     */
    private Context myContext;
    /**
     * Inflated once per instance and never replaced, so every getContentView call returns the same
     * view.
     */
    private View content;

    /**
     * Declared in interval order. Each field depends on an id of the same name in the layout, and
     * a missing id leaves the field null, which fails when buttonConfiguration attaches its
     * listener.
     */
    private ToggleButton unison, minor2, major2, minor3, major3, perfect4, dim5, perfect5, minor6, major6, minor7, major7;

    /**
     * Shared by all twelve listeners and checked for null on every event, so no button does
     * anything until setOnHelpListener has been given a listener.
     */
    private HelpOptionListener onHelpListener;

    public View getContentView() {
        return content;
    }

    public MinorIntervalLesson(Context context) {
        this.myContext = context;
        LayoutInflater inflater = LayoutInflater.from(myContext);

        // Inflated without a parent, so the layout's root layout attributes take effect only once
        // a caller attaches the view.
        content = inflater.inflate(R.layout.scale_interval_lesson, null);

        unison = (ToggleButton) content.findViewById(R.id.unison);
        minor2 = (ToggleButton) content.findViewById(R.id.minor2);
        major2 = (ToggleButton) content.findViewById(R.id.major2);
        minor3 = (ToggleButton) content.findViewById(R.id.minor3);
        major3 = (ToggleButton) content.findViewById(R.id.major3);
        perfect4 = (ToggleButton) content.findViewById(R.id.perfect4);
        dim5 = (ToggleButton) content.findViewById(R.id.dim5);
        perfect5 = (ToggleButton) content.findViewById(R.id.perfect5);
        minor6 = (ToggleButton) content.findViewById(R.id.minor6);
        major6 = (ToggleButton) content.findViewById(R.id.major6);
        minor7 = (ToggleButton) content.findViewById(R.id.minor7);
        major7 = (ToggleButton) content.findViewById(R.id.major7);

        // Runs last in the constructor because every listener it installs refers to a button field
        // filled by the lookups above.
        buttonConfiguration();

    }


    /**
     * Installs twelve listeners of the same shape, each bound to a single HelpLesson constant:
     * unison to INTERVAL_UNISON, minor2 to INTERVAL_MINOR2, and so on to major7 and
     * INTERVAL_MAJOR7. Example: tapping dim5 while it is off gives isChecked true, so with a
     * listener set it toasts dim5's text and calls onTopicSelect with INTERVAL_DIM5. Tapping it
     * again gives isChecked false, and nothing happens.
     */
    private void buttonConfiguration() {

        //unison
        unison.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignoring the unchecked state means a tap that turns a button off never reaches
                // the listener.
                if (isChecked) {
                    if (onHelpListener != null) {
                        // The toast is shown before the topic is reported, so it still appears if
                        // onTopicSelect throws.
                        Toast.makeText(myContext, unison.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_UNISON);

                    }
                }
            }
        });

        //minor2
        minor2.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, minor2.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR2);

                    }
                }
            }
        });

        //major2
        major2.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, major2.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR2);

                    }
                }
            }
        });

        //minor3
        minor3.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, minor3.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR3);

                    }
                }
            }
        });

        //Major3
        major3.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, major3.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR3);

                    }
                }
            }
        });

        //Perfect4
        perfect4.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, perfect4.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_PERFECT4);

                    }
                }
            }
        });

        //dim5
        dim5.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, dim5.getText(), Toast.LENGTH_SHORT).show();
                        // The only listener for the dim5 button; without it, checking that button
                        // would toggle its state and report nothing.
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_DIM5);

                    }
                }
            }
        });

        //Perfect5
        perfect5.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, perfect5.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_PERFECT5);

                    }
                }
            }
        });

        //minor6
        minor6.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, minor6.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR6);

                    }
                }
            }
        });

        //major6
        major6.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, major6.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR6);

                    }
                }
            }
        });

        //minor7
        minor7.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, minor7.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MINOR7);

                    }
                }
            }
        });

        //major7
        major7.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            // A new interval button needs a field, a lookup in the constructor and a listener
            // block like this one; otherwise it toggles but stays silent.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (onHelpListener != null) {
                        Toast.makeText(myContext, major7.getText(), Toast.LENGTH_SHORT).show();
                        onHelpListener.onTopicSelect(HelpLesson.INTERVAL_MAJOR7);

                    }
                }
            }
        });

    }

    /**
     * Overwrites the single shared listener, and passing null makes all twelve buttons silent
     * again. Buttons checked before this call are not reported; only later check changes reach the
     * new listener.
     */
    public void setOnHelpListener(HelpOptionListener onHelpListener) {
        this.onHelpListener = onHelpListener;
    }

}
