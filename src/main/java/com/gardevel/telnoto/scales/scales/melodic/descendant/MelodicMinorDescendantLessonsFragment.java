/*
 * Shows a help panel of lessons for the descending melodic minor scale: a list of topics and a
 * container that holds the chosen lesson's view. onCreateView builds the lessons and turns them
 * into topics. It then loads the list adapter off the main thread and replays a click on the last
 * saved topic, so the panel reopens on that topic. A shared preferences flag marks the panel as
 * open while it is shown. Any lesson can close the panel and ask ScaleFragmentController to open a
 * scale fragment.
 */
package com.gardevel.telnoto.scales.scales.melodic.descendant;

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
import com.gardevel.telnoto.scales.scales.melodic.MelodicScaleHistoryLesson;
import com.gardevel.telnoto.scales.scales.melodic.descendant.lesson.MelodicDescendantMinorCadenceLesson;
import com.gardevel.telnoto.scales.scales.melodic.descendant.lesson.MelodicDescendantMinorChordLesson;
import com.gardevel.telnoto.scales.scales.melodic.descendant.lesson.MelodicDescendantMinorDefinitionLesson;
import com.gardevel.telnoto.scales.scales.melodic.descendant.lesson.MelodicDescendantMinorGradeLesson;
import com.gardevel.telnoto.scales.scales.melodic.descendant.lesson.MelodicDescendantMinorIntervalLesson;
import com.gardevel.telnoto.scales.scales.melodic.descendant.lesson.MelodicDescendantMinorProgressionsLesson;
import com.gardevel.telnoto.scales.scales.melodic.descendant.lesson.MelodicDescendantMinorSignatureLesson;

import java.util.ArrayList;

public class MelodicMinorDescendantLessonsFragment extends Fragment {
    private ImageView closeButton;
    private ListView helpContentList;
    private ToggleButton activeHelp;

    /**
     * Topic last clicked in the list; it is null until the first click, which lets
     * contentConfiguration tell a first load from a rebuilt view. Its position is stored on it so
     * the click can be replayed.
     */
    private HelpTopic currentTopic;
    private TopicAdapter helpAdapter;

    public Scale currentScale;

    private Context myContext;

    //Melodic Descendant lesson

    private MelodicDescendantMinorDefinitionLesson scaleLesson;
    private MelodicDescendantMinorGradeLesson gradeLesson;
    private MelodicDescendantMinorIntervalLesson intervalLesson;
    private MelodicScaleHistoryLesson historyLesson;
    private MelodicDescendantMinorChordLesson chordConsturctionLesson;
    private MelodicDescendantMinorProgressionsLesson chordProgressionlesson;
    private MelodicDescendantMinorCadenceLesson cadenceLesson;
    private MelodicDescendantMinorSignatureLesson signaturelesson;

    private LinearLayout descriptionContainer;
    private ArrayList<HelpTopic> topics;
    /**
     * Holds this fragment so the anonymous listeners can remove it in a transaction, where this
     * would refer to the listener itself.
     */
    private MelodicMinorDescendantLessonsFragment fragment;

    private View content;

    /**
     * Passed on to ScaleFragmentController when a lesson opens a scale fragment; it stays 0 unless
     * setFragmentIndex is called first.
     */
    private int fragmentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lessons built in onCreateView take this context, so it has to be set here before the
        // view is created.
        myContext = getActivity();
        // Marks the help panel as open; the close button and the lesson listener set it back to
        // false. commit writes the change synchronously.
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
        fragment = this;

        // The lessons are built before getTopics runs, because getTopics reads each lesson's
        // content view.
        scaleLesson = new MelodicDescendantMinorDefinitionLesson(myContext);
        gradeLesson = new MelodicDescendantMinorGradeLesson(myContext);
        intervalLesson = new MelodicDescendantMinorIntervalLesson(myContext);
        chordConsturctionLesson = new MelodicDescendantMinorChordLesson(myContext);
        chordProgressionlesson = new MelodicDescendantMinorProgressionsLesson(myContext);
        cadenceLesson = new MelodicDescendantMinorCadenceLesson(myContext);
        signaturelesson = new MelodicDescendantMinorSignatureLesson(myContext);
        historyLesson = new MelodicScaleHistoryLesson(myContext);

        // Every lesson shares this one listener, so any of them can close the panel and open a
        // scale fragment.
        historyLesson.setOnHelpListener(optionListener);
        scaleLesson.setOnHelpListener(optionListener);
        gradeLesson.setOnHelpListener(optionListener);
        intervalLesson.setOnHelpListener(optionListener);
        chordConsturctionLesson.setOnHelpListener(optionListener);
        chordProgressionlesson.setOnHelpListener(optionListener);
        cadenceLesson.setOnHelpListener(optionListener);
        signaturelesson.setOnHelpListener(optionListener);

        // topics must exist before contentConfiguration, whose adapter wraps this list.
        // buttonConfiguration runs before the background task finishes, so the item listener is
        // already in place when onPostExecute replays a click.
        topics = getTopics();
        contentConfiguration();
        buttonConfiguration();
        return content;
    }


    private void buttonConfiguration(){
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
                ScalesConfApp.editor.commit();
                // The removal slides out to the right; the fragment field is used because this
                // refers to the click listener here.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_out_right, 0);
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();

            }
        });

        helpContentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Real taps and the clicks replayed by performItemClick both run through this same
                // path.
                currentTopic = (HelpTopic) helpContentList.getItemAtPosition(position);
                currentTopic.position = position;
                // Only the topic equal to the clicked one keeps isSelect set, and the adapter
                // redraws from these flags after notifyDataSetChanged.
                for (HelpTopic topic : topics){
                    topic.isSelect = currentTopic.equals(topic);
                }
                if(currentTopic.isActive){
                    activeHelp.setChecked(true);
                }
                else {
                    activeHelp.setChecked(false);
                }

                // A topic without a content view leaves the previously shown lesson in the
                // container.
                View currentTopicView = currentTopic.contentView;
                if (currentTopicView != null) {
                    descriptionContainer.removeAllViews();
                    descriptionContainer.addView(currentTopicView);
                }
                helpAdapter.notifyDataSetChanged();
                // Saved under the key MELODIC_MINOR_DESCENDANT-helpIndex. For example, clicking
                // the third row stores 2, and the next first load opens that row again.
                ScalesConfApp.editor.putInt(String.format("%s-%s", Scale.MELODIC_MINOR_DESCENDANT.name(), "helpIndex"), position);
                ScalesConfApp.editor.commit();

            }
        });
    }

    private void contentConfiguration(){
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                // Only the adapter is built off the main thread; the task returns null because its
                // result is never used.
                helpAdapter = new TopicAdapter(myContext, R.layout.help_topic_row, topics);
                return null;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                helpContentList.setAdapter(helpAdapter);

                // A non-null currentTopic means the view was rebuilt on a fragment instance that
                // had already shown a topic, so its stored position is clicked again.
                if (currentTopic != null){
                    helpContentList.performItemClick(helpContentList, currentTopic.position, helpContentList.getItemIdAtPosition(currentTopic.position));
                    helpAdapter.notifyDataSetChanged();
                }
                else {
                    currentTopic = new HelpTopic();
                    // topics.get(0) only holds the place until the click below replaces
                    // currentTopic. With the three-topic list, a saved index of 1 opens the
                    // definition lesson, and a missing key gives 0, the history lesson.
                    currentTopic = topics.get(0);
                    int position = ScalesConfApp.preferences.getInt(String.format("%s-%s", Scale.MELODIC_MINOR_DESCENDANT.name(), "helpIndex"), 0);
                    helpContentList.performItemClick(helpContentList, position, helpContentList.getItemIdAtPosition(position));
                    helpContentList.smoothScrollToPosition(position);
                    helpAdapter.notifyDataSetChanged();
                }
            }
        }.execute();

    }

    /**
     * Builds one topic per lesson from a title string and the lesson's content view. The returned
     * list holds three of them, in this order: history, definition, progression. Saved indexes and
     * position 0 refer to this order, and the definition topic starts with isSelect set.
     */
    public ArrayList<HelpTopic> getTopics() {
        ArrayList<HelpTopic> alarmDataList = new ArrayList<>();

        HelpTopic topicMinor = new HelpTopic();
        topicMinor.title = myContext.getString(R.string.melodic_minor_scale_help_title);
        topicMinor.contentView = scaleLesson.getContentView();
        topicMinor.isSelect = true;

        HelpTopic grades = new HelpTopic();
        grades.title = myContext.getString(R.string.grades_help_title);
        grades.contentView = gradeLesson.getContentView();

        HelpTopic interval = new HelpTopic();
        interval.title = myContext.getString(R.string.interval_help_title);
        interval.contentView = intervalLesson.getContentView();

        HelpTopic chordConstruction = new HelpTopic();
        chordConstruction.title = myContext.getString(R.string.melodic_minor_chord_construction_help_title);
        chordConstruction.contentView = chordConsturctionLesson.getContentView();

        HelpTopic chordProgression = new HelpTopic();
        chordProgression.title = myContext.getString(R.string.melodic_minor_progression_help_title);
        chordProgression.contentView = chordProgressionlesson.getContentView();

        HelpTopic cadenceLesson = new HelpTopic();
        cadenceLesson.title = myContext.getString(R.string.melodic_minor_cadence_help_title);
        cadenceLesson.contentView = this.cadenceLesson.getContentView();

        HelpTopic signatureLesson = new HelpTopic();
        signatureLesson.title = myContext.getString(R.string.signature_help_title);
        signatureLesson.contentView = this.signaturelesson.getContentView();


        HelpTopic historyTopic = new HelpTopic();
        historyTopic.title = myContext.getString(R.string.melodic_history_help_title);
        historyTopic.contentView = this.historyLesson.getContentView();

        alarmDataList.add(historyTopic);
        alarmDataList.add(topicMinor);
        alarmDataList.add(chordProgression);

        return alarmDataList;
    }

    /**
     * Called by a lesson with the chosen lesson. It first clears the open flag and removes this
     * panel, then uses the same fragment manager to choose which scale fragment to open.
     */
    HelpOptionListener optionListener = new HelpOptionListener() {
        @Override
        public void onTopicSelect(HelpLesson lesson) {
            ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
            ScalesConfApp.editor.commit();
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_out_right, 0);
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();

            // currentScale1 must be present and hold the name of a Scale constant, since valueOf
            // and equals are called on it directly. If both keys hold MELODIC_MINOR, the melodic
            // fragment opens. If only currentScale1 is MELODIC_MINOR, or another scale is set, the
            // descendant fragment opens.
            String scale1 = ScalesConfApp.preferences.getString("currentScale1", null);
            String scale2 = ScalesConfApp.preferences.getString("currentScale2", null);
            Scale scale = Scale.valueOf(scale1);
            if (scale1.equals(scale2) && scale.equals(Scale.MELODIC_MINOR)) {
                ScaleFragmentController.getInstance().openMelodicScaleFragment(lesson, fragmentManager, fragmentIndex);
            }
            else{
                ScaleFragmentController.getInstance().openMelodicDescendantScaleFragment(lesson, fragmentManager, fragmentIndex);
            }

        }
    };

    /**
     * The value is read only when a lesson fires the listener, so it has to be set before then to
     * take effect.
     */
    public void setFragmentIndex(int fragmentIndex){
        this.fragmentIndex = fragmentIndex;
    }
}
