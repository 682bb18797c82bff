/*
 * Builds and runs the natural-minor help panel, which shows a list of topics and puts the lesson
 * view of the selected topic into a container beside it. onCreateView creates eight lesson
 * objects, attaches the shared optionListener to each, builds the topic list from their views,
 * then sets up the adapter and the click handlers. A list click marks the topic, syncs the toggle,
 * swaps in the lesson view and saves the row index, and adapter setup replays that saved index.
 * When a lesson's active-help toggle is switched on, optionListener removes this fragment, clears
 * the open flag that onCreate set, and asks ScaleFragmentController to open a scale fragment.
 */
package com.gardevel.telnoto.scales.scales.natural.minor;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.ScalesConfApp;
import com.gardevel.telnoto.scales.activity.ScaleFragmentController;
import com.gardevel.telnoto.scales.adapters.TopicAdapter;
import com.gardevel.telnoto.scales.model.Scale;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;
import com.gardevel.telnoto.scales.model.help.HelpTopic;
import com.gardevel.telnoto.scales.scales.natural.minor.lesson.MinorCadenceLesson;
import com.gardevel.telnoto.scales.scales.natural.minor.lesson.MinorChordLesson;
import com.gardevel.telnoto.scales.scales.natural.minor.lesson.MinorDefinitionLesson;
import com.gardevel.telnoto.scales.scales.natural.minor.lesson.MinorGradeLesson;
import com.gardevel.telnoto.scales.scales.natural.minor.lesson.MinorIntervalLesson;
import com.gardevel.telnoto.scales.scales.natural.minor.lesson.MinorProgressionsLesson;
import com.gardevel.telnoto.scales.scales.natural.minor.lesson.MinorSignatureLesson;
import com.gardevel.telnoto.scales.scales.natural.minor.lesson.NaturalMinorScaleHistoryLesson;

import java.util.ArrayList;

public class MinorLessonsFragment extends Fragment {

    private View content;

    private TopicAdapter helpAdapter;

    private ImageView closeButton;

    private ListView helpContentList;

    private LinearLayout descriptionContainer;

    private ToggleButton activeHelp;

    public Scale currentScale;

    private HelpTopic currentTopic;

    //HELP LESSON
    private MinorDefinitionLesson scaleLesson;
    private MinorGradeLesson gradeLesson;
    private MinorIntervalLesson intervalLesson;
    private MinorChordLesson chordConsturctionLesson;
    private MinorProgressionsLesson chordProgressionlesson;
    private MinorCadenceLesson cadenceLesson;
    private MinorSignatureLesson signaturelesson;
    private NaturalMinorScaleHistoryLesson historyLesson;

    private Context myContext;

    private MinorLessonsFragment fragment;

    private ArrayList<HelpTopic> topics;


    private int fragmentIndex;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken here because onCreateView builds every lesson from it, and onCreate
        // always runs before onCreateView in the fragment lifecycle.
        myContext = getActivity();
        // This flag stays true while the panel is open; the close button and optionListener both
        // set it back to false before removing the fragment.
        ScalesConfApp.editor.putBoolean("helpFragmentOpen", true);
        ScalesConfApp.editor.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.help_fragment, container, false);
        helpContentList = (ListView) content.findViewById(R.id.listHelpContent);
        descriptionContainer = (LinearLayout) content.findViewById(R.id.helpContentContainer);
        activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
        closeButton = (ImageView) content.findViewById(R.id.closeButton);

        // The anonymous listeners below hand this reference to transaction.remove(), because
        // inside them "this" is the listener and not the fragment.
        fragment = this;

        // The lessons must exist before getTopics runs, because each topic takes its contentView
        // from a lesson; a new set of lessons and views is built each time the view is recreated.
        scaleLesson = new MinorDefinitionLesson(myContext);
        gradeLesson = new MinorGradeLesson(myContext);
        intervalLesson = new MinorIntervalLesson(myContext);
        chordConsturctionLesson = new MinorChordLesson(myContext);
        chordProgressionlesson = new MinorProgressionsLesson(myContext);
        cadenceLesson = new MinorCadenceLesson(myContext);
        signaturelesson = new MinorSignatureLesson(myContext);
        historyLesson = new NaturalMinorScaleHistoryLesson(myContext);

        // Every lesson reports to the same optionListener, which is a field initializer and so is
        // already set when this line runs; a lesson without a listener ignores its toggle.
        historyLesson.setOnHelpListener(optionListener);
        scaleLesson.setOnHelpListener(optionListener);
        gradeLesson.setOnHelpListener(optionListener);
        intervalLesson.setOnHelpListener(optionListener);
        chordConsturctionLesson.setOnHelpListener(optionListener);
        chordProgressionlesson.setOnHelpListener(optionListener);
        cadenceLesson.setOnHelpListener(optionListener);
        signaturelesson.setOnHelpListener(optionListener);
        topics = getTopics();

        // The adapter is built asynchronously, so the list has no rows and can raise no item click
        // until onPostExecute sets the adapter.
        contentConfiguration();
        buttonConfiguration();
        return content;
    }


    private void buttonConfiguration() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
                ScalesConfApp.editor.commit();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Only an exit animation is given; the 0 means no animation for the enter slot.
                transaction.setCustomAnimations(R.anim.slide_out_right, 0);
                transaction.remove(fragment);
                transaction.commit();
            }
        });

        helpContentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {

                // The position is stored on the topic so that contentConfiguration can replay the
                // same row if the view is created again while currentTopic survives.
                currentTopic = (HelpTopic) helpContentList.getItemAtPosition(index);
                currentTopic.position = index;

                // Each topic is compared with the clicked one through equals, so isSelect ends
                // true for matching topics and false for the rest.
                for (HelpTopic tpc : topics) {
                    tpc.isSelect = currentTopic.equals(tpc);
                }

                if (currentTopic.isActive) {
                    activeHelp.setChecked(true);
                } else {
                    activeHelp.setChecked(false);
                }

                // A topic with a null contentView leaves the previous lesson on screen instead of
                // clearing the container.
                View description = currentTopic.contentView;
                if (description != null) {
                    descriptionContainer.removeAllViews();
                    descriptionContainer.addView(description);
                }

                // Redraws the rows so the new isSelect values show up.
                helpAdapter.notifyDataSetChanged();
                // The key joins the enum constant name and a suffix, so clicking the third row
                // stores 2 under "NATURAL_MINOR-helpIndex".
                ScalesConfApp.editor.putInt(String.format("%s-%s", Scale.NATURAL_MINOR.name(), "helpIndex"), index);
                ScalesConfApp.editor.commit();
            }
        });

    }

    private void contentConfiguration() {
        // The adapter is created in doInBackground and attached in onPostExecute, which runs on
        // the UI thread; the Integer result is always null and is not used.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                helpAdapter = new TopicAdapter(myContext, R.layout.help_topic_row, topics);
                return null;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                helpContentList.setAdapter(helpAdapter);

                // A non-null currentTopic means this fragment instance has shown a topic before,
                // so its stored position is clicked again to restore the same lesson view.
                if (currentTopic != null) {
                    helpContentList.performItemClick(
                            helpContentList
                            , currentTopic.position,
                            helpContentList.getItemIdAtPosition(currentTopic.position)
                    );
                    helpAdapter.notifyDataSetChanged();
                } else {
                    // The first two assignments are only a default: the replayed click below sets
                    // currentTopic again from the stored index.
                    currentTopic = new HelpTopic();
                    currentTopic = topics.get(0); // we set the first item position as a default topic
                    // With no saved index the default is 0, so on first open the first row, the
                    // history topic, is clicked and shown.
                    int index = ScalesConfApp.preferences.getInt(String.format("%s-%s", Scale.NATURAL_MINOR.name(), "helpIndex"), 0);
                    helpContentList.performItemClick(helpContentList, index, helpContentList.getItemIdAtPosition(index));
                    helpContentList.smoothScrollToPosition(index);
                    helpAdapter.notifyDataSetChanged();
                }

            }
        }.execute();
    }


    /**
     * Closes the panel and then opens a scale fragment for the lesson chosen inside a lesson view,
     * passing along fragmentIndex.
     */
    HelpOptionListener optionListener = new HelpOptionListener() {
        @Override
        public void onTopicSelect(HelpLesson option) {
            ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
            ScalesConfApp.editor.commit();
            // The manager is read once and kept so the same one performs the removal and is passed
            // to the controller.
            final FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.setCustomAnimations(R.anim.slide_out_right, 0);
            transaction.remove(fragment);
            transaction.commit();

            String currentScaleName = ScalesConfApp.preferences.getString("currentScale1", null);
            String currentScaleName2 = ScalesConfApp.preferences.getString("currentScale2", null);
            final Scale current = Scale.valueOf(currentScaleName);
            // Both stored scale names must be equal and must name NATURAL to open the natural
            // scale fragment; for example "NATURAL" with "NATURAL_MINOR" opens the natural-minor
            // fragment.
            if (currentScaleName.equals(currentScaleName2) && current.equals(Scale.NATURAL)) {
                ScaleFragmentController.getInstance().openNaturalScaleFragment(option, fragmentManager, fragmentIndex);
            } else {
                ScaleFragmentController.getInstance().openNaturalMinorScaleFragment(option, fragmentManager, fragmentIndex);
            }
        }
    };


    /**
     * Pairs each lesson's view with a title from string resources; it reads the lesson fields, so
     * it only works after onCreateView has created them.
     */
    public ArrayList<HelpTopic> getTopics() {
        ArrayList<HelpTopic> topcs = new ArrayList<HelpTopic>();

        HelpTopic scaleTopic = new HelpTopic();
        scaleTopic.title = myContext.getString(R.string.major_scale_help_title);
        scaleTopic.contentView = scaleLesson.getContentView();
        scaleTopic.isSelect = true;

        HelpTopic gradeTopic = new HelpTopic();
        gradeTopic.title = myContext.getString(R.string.grades_help_title);
        gradeTopic.contentView = gradeLesson.getContentView();

        HelpTopic intervalTopic = new HelpTopic();
        intervalTopic.title = myContext.getString(R.string.interval_help_title);
        intervalTopic.contentView = intervalLesson.getContentView();

        HelpTopic consturctionTopic = new HelpTopic();
        consturctionTopic.title = myContext.getString(R.string.major_chord_construction_help_title);
        consturctionTopic.contentView = chordConsturctionLesson.getContentView();

        HelpTopic progressionTopic = new HelpTopic();
        progressionTopic.title = myContext.getString(R.string.major_progression_help_title);
        progressionTopic.contentView = chordProgressionlesson.getContentView();

        HelpTopic cadenceTopic = new HelpTopic();
        cadenceTopic.title = myContext.getString(R.string.minor_cadence_help_title);
        cadenceTopic.contentView = cadenceLesson.getContentView();

        HelpTopic signatureTopic = new HelpTopic();
        signatureTopic.title = myContext.getString(R.string.signature_help_title);
        signatureTopic.contentView = signaturelesson.getContentView();

        HelpTopic historyTopic = new HelpTopic();
        historyTopic.title = myContext.getString(R.string.natural_history_help_title);
        historyTopic.contentView = historyLesson.getContentView();

        // The order of these adds sets the row positions, so reordering changes which topic a
        // saved helpIndex selects.
        topcs.add(historyTopic);
        topcs.add(scaleTopic);
        topcs.add(gradeTopic);
        topcs.add(intervalTopic);
        topcs.add(consturctionTopic);
        topcs.add(progressionTopic);
        topcs.add(cadenceTopic);
        topcs.add(signatureTopic);

        return topcs;
    }

    /**
     * The value is only forwarded to ScaleFragmentController by optionListener and stays 0 unless
     * this is called before a lesson fires.
     */
    public void setFragmentIndex(int i) {
        this.fragmentIndex = i;
    }


}
