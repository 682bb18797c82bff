/*
 * Shows the melodic minor ascendant help panel: a list of lesson topics, and beside it the chosen
 * topic's lesson view in a container. onCreateView builds every lesson object and wires each one
 * to the shared optionListener. It then builds the topic list from the lessons' views and loads
 * the adapter in an AsyncTask, which, once done, replays a click on the saved or current topic.
 * The list click handler keeps the selection flags, the toggle and the description in step, and
 * saves the clicked index to shared preferences. Closing the panel, or choosing a lesson option,
 * clears the helpFragmentOpen flag and removes this fragment; choosing an option also opens a
 * scale fragment.
 */
package com.gardevel.telnoto.scales.scales.melodic.ascendant;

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
import com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson.MelodicAscendantMinorCadenceLesson;
import com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson.MelodicAscendantMinorChordLesson;
import com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson.MelodicAscendantMinorDefinitionLesson;
import com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson.MelodicAscendantMinorGradeLesson;
import com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson.MelodicAscendantMinorIntervalLesson;
import com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson.MelodicAscendantMinorSignatureLesson;
import com.gardevel.telnoto.scales.scales.melodic.ascendant.lesson.MelodicAsendantMinorProgressionsLesson;

import java.util.ArrayList;

public class MelodicMinorAscendantLessonsFragment extends Fragment {

    private View content;
    private Context myContext;
    private ListView helpContentList;
    private ArrayList<HelpTopic> topics;
    private TopicAdapter helpAdapter;
    private ToggleButton activeHelp;
    private ImageView closeButton;
    /**
     * Kept on the fragment instance, so if the view is recreated while the instance lives,
     * contentConfiguration replays this topic's position instead of the stored preference.
     */
    private HelpTopic currentTopic;
    public Scale currentScale;
    /**
     * Forwarded to ScaleFragmentController when a lesson option is chosen; it stays 0 unless
     * setFragmentIndex is called first.
     */
    private int fragmentIndex;
    private LinearLayout descriptionContainer;

    /**
     * Self reference that the anonymous listeners use to name this fragment in trans.remove.
     */
    private MelodicMinorAscendantLessonsFragment fragment;
    private MelodicScaleHistoryLesson historyLesson;
    private MelodicAscendantMinorDefinitionLesson scaleLesson;
    private MelodicAscendantMinorGradeLesson gradeLesson;
    private MelodicAscendantMinorIntervalLesson intervalLesson;
    private MelodicAscendantMinorChordLesson chordConsturctionLesson;
    private MelodicAsendantMinorProgressionsLesson chordProgressionlesson;
    private MelodicAscendantMinorCadenceLesson cadenceLesson;
    private MelodicAscendantMinorSignatureLesson signaturelesson;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the context for inflating lesson layouts in onCreateView and
        // reading strings in getTopics.
        myContext = getActivity();
        // Marks the help panel as open in shared preferences; both the close button and
        // optionListener write false back.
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
        // The lessons must exist before getTopics runs, because each topic takes its view from a
        // lesson's getContentView.
        scaleLesson = new MelodicAscendantMinorDefinitionLesson(myContext);
        gradeLesson = new MelodicAscendantMinorGradeLesson(myContext);
        intervalLesson = new MelodicAscendantMinorIntervalLesson(myContext);
        chordConsturctionLesson = new MelodicAscendantMinorChordLesson(myContext);
        chordProgressionlesson = new MelodicAsendantMinorProgressionsLesson(myContext);
        cadenceLesson = new MelodicAscendantMinorCadenceLesson(myContext);
        signaturelesson = new MelodicAscendantMinorSignatureLesson(myContext);
        historyLesson = new MelodicScaleHistoryLesson(myContext);

        // optionListener is set by a field initializer, so it is already non-null here when it is
        // handed to every lesson.
        historyLesson.setOnHelpListener(optionListener);
        scaleLesson.setOnHelpListener(optionListener);
        gradeLesson.setOnHelpListener(optionListener);
        intervalLesson.setOnHelpListener(optionListener);
        chordConsturctionLesson.setOnHelpListener(optionListener);
        chordProgressionlesson.setOnHelpListener(optionListener);
        cadenceLesson.setOnHelpListener(optionListener);
        signaturelesson.setOnHelpListener(optionListener);

        // Topics are built before contentConfiguration, because its background task hands this
        // list to the adapter.
        topics = getTopics();
        contentConfiguration();
        buttonConfiguration();

        return content;
    }

    private void buttonConfiguration(){
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes false for the open flag, then slides this fragment out to the right with
                // no enter animation.
                ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
                ScalesConfApp.editor.commit();

                FragmentManager manager = getFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                trans.setCustomAnimations(R.anim.slide_out_right, 0);
                trans.remove(fragment);
                trans.commit();
            }
        });

        helpContentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // The position is cached on the topic so that a later contentConfiguration can
                // replay the same click.
                currentTopic = (HelpTopic) helpContentList.getItemAtPosition(position);
                currentTopic.position = position;
                // Only topics equal to the clicked one get isSelect true; the adapter refresh
                // below redraws the rows with these flags.
                for(HelpTopic item : topics){
                    item.isSelect = currentTopic.equals(item)?true:false;
                }

                // The toggle mirrors the clicked topic's isActive flag.
                if(currentTopic.isActive){
                    activeHelp.setChecked(true);
                } else {
                    activeHelp.setChecked(false);
                }

                View description = currentTopic.contentView;
                // A topic without a view leaves the previous description in the container.
                if(description != null) {
                    descriptionContainer.removeAllViews();
                    descriptionContainer.addView(description);
                }

                helpAdapter.notifyDataSetChanged();
                // The key is the enum name plus "-helpIndex", so clicking the third row saves 2
                // under MELODIC_MINOR_ASCENDANT-helpIndex.
                ScalesConfApp.editor.putInt(String.format("%s-%s", Scale.MELODIC_MINOR_ASCENDANT.name(),"helpIndex"), position);
                ScalesConfApp.editor.commit();
            }
        });
    }

    private void contentConfiguration(){
        // The adapter is built in doInBackground but attached to the ListView only in
        // onPostExecute, which runs on the UI thread.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                helpAdapter = new TopicAdapter(myContext,R.layout.help_topic_row, topics);
                return null;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                helpContentList.setAdapter(helpAdapter);
                // On first show the stored row is restored, defaulting to 0, which is the history
                // topic. The simulated click runs the click listener, which reassigns currentTopic
                // and its position.
                if(currentTopic == null) {
                    currentTopic = new HelpTopic();
                    currentTopic = topics.get(0);
                    int position = ScalesConfApp.preferences.getInt(String.format("%s-%s", Scale.MELODIC_MINOR_ASCENDANT.name(),"helpIndex"), 0);
                    helpContentList.performItemClick(helpContentList, position,helpContentList.getItemIdAtPosition(position));
                    helpContentList.smoothScrollToPosition(position);
                    helpAdapter.notifyDataSetChanged();
                } else {
                    // If the view was recreated while currentTopic was kept, the click is replayed
                    // on the remembered row.
                    helpContentList.performItemClick(helpContentList,currentTopic.position, helpContentList.getItemIdAtPosition(currentTopic.position));
                    helpAdapter.notifyDataSetChanged();
                }
            }
        }.execute();
    }

    /**
     * Builds eight topics from the lessons' views but returns them in the order history,
     * definition, progression, so list positions 0, 1 and 2 map to those three and index the saved
     * helpIndex.
     */
    public ArrayList<HelpTopic> getTopics(){
        ArrayList<HelpTopic> content = new ArrayList<>();

        // The colors topic carries the definition lesson and is the only topic marked selected
        // before any click.
        HelpTopic colors = new HelpTopic();
        colors.title = myContext.getString(R.string.melodic_minor_scale_help_title);
        colors.contentView = scaleLesson.getContentView();
        colors.isSelect = true;

        HelpTopic difficulty = new HelpTopic();
        difficulty.title = myContext.getString(R.string.grades_help_title);
        difficulty.contentView = gradeLesson.getContentView();

        HelpTopic clefs = new HelpTopic();
        clefs.title = myContext.getString(R.string.interval_help_title);
        clefs.contentView = intervalLesson.getContentView();

        HelpTopic doublingBase = new HelpTopic();
        doublingBase.title = myContext.getString(R.string.melodic_minor_chord_construction_help_title);
        doublingBase.contentView = chordConsturctionLesson.getContentView();

        HelpTopic pitches = new HelpTopic();
        pitches.title = myContext.getString(R.string.melodic_minor_progression_help_title);
        pitches.contentView = chordProgressionlesson.getContentView();

        HelpTopic selectedPitches = new HelpTopic();
        selectedPitches.title = myContext.getString(R.string.melodic_minor_cadence_help_title);
        selectedPitches.contentView = cadenceLesson.getContentView();

        HelpTopic signature = new HelpTopic();
        signature.title = myContext.getString(R.string.signature_help_title);
        signature.contentView = signaturelesson.getContentView();

        HelpTopic history = new HelpTopic();
        history.title = myContext.getString(R.string.melodic_history_help_title);
        history.contentView = historyLesson.getContentView();

        // Only the history, definition and progression topics are listed
        content.add(history);
        content.add(colors);
        content.add(pitches);

        return content;
    }

    /**
     * Closes the help panel and opens the scale fragment for the chosen lesson, passing the
     * manager and fragmentIndex. The panel flag is cleared, then the removal is committed.
     */
    HelpOptionListener optionListener = new HelpOptionListener() {
        @Override
        public void onTopicSelect(HelpLesson lesson) {
            ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
            ScalesConfApp.editor.commit();
            // The manager is taken before the removal commits and passed on, so the controller
            // opens the scale fragment through the same manager.
            FragmentManager manager = getFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            trans.setCustomAnimations(R.anim.slide_out_right, 0);
            trans.remove(fragment);
            trans.commit();
            // The melodic fragment opens only when both stored names are equal and name
            // MELODIC_MINOR. A pair such as MELODIC_MINOR with MELODIC_MINOR opens it;
            // MELODIC_MINOR with any other name takes the ascendant branch.
            String currentIntervalName1 = ScalesConfApp.preferences.getString("currentScale1", null);
            String currentIntervalName2 = ScalesConfApp.preferences.getString("currentScale2", null);
            // valueOf needs the first stored name to match a Scale constant name exactly; a null
            // name makes it throw.
            Scale nextOne = Scale.valueOf(currentIntervalName1);
            if(currentIntervalName1.equals(currentIntervalName2) && nextOne.equals(Scale.MELODIC_MINOR)){
                ScaleFragmentController.getInstance().openMelodicScaleFragment(lesson,manager,fragmentIndex);
            } else {
                ScaleFragmentController.getInstance().openMelodicAscendantScaleFragment(lesson, manager, fragmentIndex);
            }
        }
    };

    /**
     * Must be called before a lesson option fires, or the controller receives the default index 0.
     */
    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }
}
