/*
 * Shows the natural major lesson browser: a list of eight topics and, beside it, a container
 * holding the selected topic's lesson view. onCreateView builds the eight lesson objects and wires
 * each one to the shared optionListener. It then builds the topic list from their views, attaches
 * the adapter asynchronously and replays a click on the remembered topic. Selection state lives in
 * the topics list and in currentTopic, and the chosen index is saved in the shared preferences so
 * the next opening starts on that topic. The "helpFragmentOpen" flag is set true on creation and
 * false whenever the fragment removes itself, either through the close button or when a lesson
 * opens its scale fragment.
 */
package com.gardevel.telnoto.scales.scales.natural.major;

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
import com.gardevel.telnoto.scales.scales.natural.major.lesson.MajorCadenceLesson;
import com.gardevel.telnoto.scales.scales.natural.major.lesson.MajorChordLesson;
import com.gardevel.telnoto.scales.scales.natural.major.lesson.MajorDefinitionLesson;
import com.gardevel.telnoto.scales.scales.natural.major.lesson.MajorGradeLesson;
import com.gardevel.telnoto.scales.scales.natural.major.lesson.MajorIntervalLesson;
import com.gardevel.telnoto.scales.scales.natural.major.lesson.MajorProgressionsLesson;
import com.gardevel.telnoto.scales.scales.natural.major.lesson.MajorSignatureLesson;
import com.gardevel.telnoto.scales.scales.natural.major.lesson.NaturalMajorScaleHistoryLesson;

import java.util.ArrayList;

public class MajorLessonsFragment extends Fragment {
	/**
	 * Captured in onCreate; onCreateView passes it to every lesson and getTopics uses it for
	 * string lookups, so it must be set before either runs.
	 */
	private Context myContext;

	private View content;

	private ToggleButton activeHelp;
	private ImageView closeButton;
	private MajorDefinitionLesson scaleLesson;
	private MajorGradeLesson gradeLesson;
	private MajorIntervalLesson intervalLesson;
	private MajorChordLesson chordConsturctionLesson;
	private MajorProgressionsLesson chordProgressionlesson;
	private MajorCadenceLesson cadenceLesson;
	private MajorSignatureLesson signaturelesson;
	private NaturalMajorScaleHistoryLesson historyLesson;
	public Scale currentScale;

	private TopicAdapter helpAdapter;
	private ListView helpContentList;
	private LinearLayout descriptionContainer;
	/**
	 * Passed on to the scale fragment controller when a lesson is picked; it stays 0 unless
	 * setFragmentIndex is called first.
	 */
	private int fragmentIndex;
	private ArrayList<HelpTopic> topics;
	private HelpTopic currentTopic;
	/**
	 * Holds this fragment for the anonymous listeners, where `this` refers to the listener object
	 * instead.
	 */
	private MajorLessonsFragment fragment;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myContext = getActivity();
		// Mark the help screen as open; the close button and optionListener set this back to
		// false.
		ScalesConfApp.editor.putBoolean("helpFragmentOpen", true);
		ScalesConfApp.editor.commit();

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		content = inflater.inflate(R.layout.help_fragment, container, false);

		helpContentList = (ListView) content.findViewById(R.id.listHelpContent);
		descriptionContainer = (LinearLayout) content.findViewById(R.id.helpContentContainer);
		activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
		closeButton = (ImageView) content.findViewById(R.id.closeButton);
		fragment = this;
		// The lessons must exist before getTopics runs, because each topic takes its content view
		// from one of them.
		scaleLesson = new MajorDefinitionLesson(myContext);
		gradeLesson = new MajorGradeLesson(myContext);
		intervalLesson = new MajorIntervalLesson(myContext);
		chordConsturctionLesson = new MajorChordLesson(myContext);
		chordProgressionlesson = new MajorProgressionsLesson(myContext);
		cadenceLesson = new MajorCadenceLesson(myContext);
		signaturelesson = new MajorSignatureLesson(myContext);
		historyLesson = new NaturalMajorScaleHistoryLesson(myContext);
		// All eight lessons report to the same optionListener, which closes this fragment and
		// opens the matching scale fragment.
		historyLesson.setOnHelpListener(optionListener);
		scaleLesson.setOnHelpListener(optionListener);
		gradeLesson.setOnHelpListener(optionListener);
		intervalLesson.setOnHelpListener(optionListener);
		chordConsturctionLesson.setOnHelpListener(optionListener);
		chordProgressionlesson.setOnHelpListener(optionListener);
		cadenceLesson.setOnHelpListener(optionListener);
		signaturelesson.setOnHelpListener(optionListener);
		topics = getTopics();
		// contentConfiguration needs topics filled. Its onPostExecute is posted to the main
		// thread, so it runs after this method returns, and by then buttonConfiguration has set
		// the item listener that its replayed click depends on.
		contentConfiguration();
		buttonConfiguration();

		return content;
	}

	private void buttonConfiguration() {
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
				ScalesConfApp.editor.commit();
				FragmentManager fm = getFragmentManager();
				FragmentTransaction fragmentTransaction = fm.beginTransaction();
				fragmentTransaction.setCustomAnimations(R.anim.slide_out_right, 0);
				fragmentTransaction.remove(fragment);
				fragmentTransaction.commit();

			}
		});

		helpContentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> listView, View selectedItem, int selectedPosition, long selectedRowId) {
				// change View.
				currentTopic = (HelpTopic) helpContentList.getItemAtPosition(selectedPosition);
				currentTopic.position = selectedPosition;
				// Only topics equal to the chosen one stay selected, which also clears the initial
				// flag on scaleTopic.
				for (HelpTopic topic : topics) {
					topic.isSelect = currentTopic.equals(topic);
				}
				if (currentTopic.isActive) {
					activeHelp.setChecked(true);
				} else {
					activeHelp.setChecked(false);
				}
				View content = currentTopic.contentView;
				// A topic with no view leaves the previous lesson on screen; otherwise
				// removeAllViews detaches the old lesson first, so the container holds one lesson
				// at a time.
				if (content != null) {
					descriptionContainer.removeAllViews();
					descriptionContainer.addView(content);
				}
				// Redraw the rows so they reflect the new isSelect flags.
				helpAdapter.notifyDataSetChanged();
				// The key is "NATURAL_MAJOR-helpIndex"; tapping the third row, for example, stores
				// 2, and the next opening reads that value back in contentConfiguration.
				ScalesConfApp.editor.putInt(String.format("%s-%s", Scale.NATURAL_MAJOR.name(), "helpIndex"), selectedPosition);
				ScalesConfApp.editor.commit();
			}
		});

	}

	private void contentConfiguration() {
		// Builds the adapter in doInBackground and attaches it on the main thread in
		// onPostExecute; the null result is not used.
		new AsyncTask<Void, Void, Integer>() {
			@Override
			protected Integer doInBackground(Void... params) {
				// initialize topicAdapter Adapter
				helpAdapter = new TopicAdapter(myContext, R.layout.help_topic_row, topics);
				return null;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				helpContentList.setAdapter(helpAdapter);
				// currentTopic persists in this instance when the view is rebuilt, so the
				// previously tapped position is clicked again. performItemClick runs the item
				// listener, which swaps the content and rewrites the stored index.
				if (currentTopic != null) {
					helpContentList.performItemClick(helpContentList, currentTopic.position, helpContentList.getItemIdAtPosition(currentTopic.position));
					helpAdapter.notifyDataSetChanged();
				} else {
					// With no topic chosen yet, fall back to the stored index, which defaults to
					// 0, the history topic given the order in getTopics. The click's listener then
					// replaces currentTopic.
					currentTopic = new HelpTopic();
					currentTopic = topics.get(0);
					int helpIndex = ScalesConfApp.preferences.getInt(String.format("%s-%s", Scale.NATURAL_MAJOR.name(), "helpIndex"), 0);
					helpContentList.performItemClick(helpContentList, helpIndex, helpContentList.getItemIdAtPosition(helpIndex));
					helpContentList.smoothScrollToPosition(helpIndex);
					helpAdapter.notifyDataSetChanged();
				}
			}
		}.execute();
	}

	/**
	 * Topic list of the lessons.
	 * 
	 * @return list of topic selectable in the LessonFragment.
	 */
	public ArrayList<HelpTopic> getTopics() {
		// Reads each lesson's view, so this must be called after onCreateView has built the
		// lessons.
		ArrayList<HelpTopic> topics = new ArrayList<HelpTopic>();
		HelpTopic scaleTopic = new HelpTopic();
		scaleTopic.title = myContext.getString(R.string.major_scale_help_title);
		scaleTopic.contentView = scaleLesson.getContentView();
		// scaleTopic is the only topic created with isSelect set, although the order below puts
		// the history topic first; the first item click resets every flag.
		scaleTopic.isSelect = true;
		HelpTopic gradeTopic = new HelpTopic();
		gradeTopic.title = myContext.getString(R.string.grades_help_title);
		gradeTopic.contentView = gradeLesson.getContentView();
		HelpTopic intervalTopic = new HelpTopic();
		intervalTopic.title = myContext.getString(R.string.interval_help_title);
		intervalTopic.contentView = intervalLesson.getContentView();
		HelpTopic buildingChordTopic = new HelpTopic();
		buildingChordTopic.title = myContext.getString(R.string.major_chord_construction_help_title);
		buildingChordTopic.contentView = chordConsturctionLesson.getContentView();
		HelpTopic chordProgressionTopic = new HelpTopic();
		chordProgressionTopic.title = myContext.getString(R.string.major_progression_help_title);
		chordProgressionTopic.contentView = chordProgressionlesson.getContentView();
		HelpTopic cadenceTopic = new HelpTopic();
		cadenceTopic.title = myContext.getString(R.string.major_cadence_help_title);
		cadenceTopic.contentView = cadenceLesson.getContentView();
		HelpTopic signatureTopic = new HelpTopic();
		signatureTopic.title = myContext.getString(R.string.signature_help_title);
		signatureTopic.contentView = signaturelesson.getContentView();
		HelpTopic historyTopic = new HelpTopic();
		historyTopic.title = myContext.getString(R.string.natural_history_help_title);
		historyTopic.contentView = historyLesson.getContentView();
		// This order fixes the list positions and so the meaning of the stored helpIndex: 0 is
		// history, 1 the scale definition, 2 grades, 3 intervals, 4 chord construction, 5
		// progressions, 6 cadences and 7 signatures.
		topics.add(historyTopic);
		topics.add(scaleTopic);
		topics.add(gradeTopic);
		topics.add(intervalTopic);
		topics.add(buildingChordTopic);
		topics.add(chordProgressionTopic);
		topics.add(cadenceTopic);
		topics.add(signatureTopic);
		return topics;
	}

	public void setFragmentIndex(int fragmentIndex) {
		this.fragmentIndex = fragmentIndex;
	}

	/**
	 * Shared by all eight lessons: it closes this fragment the same way the close button does,
	 * then opens a scale fragment for the chosen lesson.
	 */
	HelpOptionListener optionListener = new HelpOptionListener() {

		@Override
		public void onTopicSelect(HelpLesson helpLesson) {
			ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
			ScalesConfApp.editor.commit();
			FragmentManager fm = getFragmentManager();
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.slide_out_right, 0);
			fragmentTransaction.remove(fragment);
			fragmentTransaction.commit();
			// The target comes from the two stored scale names. If both match and name NATURAL,
			// the natural scale fragment opens; any other combination opens the natural major one.
			// Scale.valueOf needs currentScale1 to hold the name of a Scale constant.
			String scaleCurrent = ScalesConfApp.preferences.getString("currentScale1", null);
			String scaleSecond = ScalesConfApp.preferences.getString("currentScale2", null);
			Scale scaleCurrent1 = Scale.valueOf(scaleCurrent);
			if (scaleCurrent.equals(scaleSecond) && scaleCurrent1.equals(Scale.NATURAL)) {
				ScaleFragmentController.getInstance().openNaturalScaleFragment(helpLesson, fm, fragmentIndex);
			} else {
				ScaleFragmentController.getInstance().openNaturalMajorScaleFragment(helpLesson, fm, fragmentIndex);
			}
		}
	};
}
