/*
 * Shows the harmonic minor help panel. onCreateView inflates the panel, builds one lesson object
 * per topic, wires each lesson to a shared option listener, and turns the lesson views into a list
 * of HelpTopic rows. Picking a row swaps that topic's view into the description area and saves its
 * position under a per-scale preference key, which is read back to reopen the same row next time.
 * Closing the panel, or choosing an option inside a lesson, removes this fragment and clears the
 * helpFragmentOpen flag that onCreate sets. An option also asks ScaleFragmentController to open
 * the harmonic scale screen for that lesson.
 */
package com.gardevel.telnoto.scales.scales.harmonic;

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
import com.gardevel.telnoto.scales.scales.harmonic.lesson.HarmonicCadenceLesson;
import com.gardevel.telnoto.scales.scales.harmonic.lesson.HarmonicChordLesson;
import com.gardevel.telnoto.scales.scales.harmonic.lesson.HarmonicDefinitionLesson;
import com.gardevel.telnoto.scales.scales.harmonic.lesson.HarmonicGradeLesson;
import com.gardevel.telnoto.scales.scales.harmonic.lesson.HarmonicIntervalLesson;
import com.gardevel.telnoto.scales.scales.harmonic.lesson.HarmonicProgressionsLesson;
import com.gardevel.telnoto.scales.scales.harmonic.lesson.HarmonicSignatureLesson;

import java.util.ArrayList;

public class HarmonicLessonsFragment extends Fragment {

	public Scale currentScale;
	private ImageView closeButton;
	private Context myContext;
	private ListView helpContentList;
	private ToggleButton activeHelp;
	private TopicAdapter helpAdapter;
	private LinearLayout descriptionContainer;
	/**
	 * Topic shown in the description area; whether it is null when contentConfiguration finishes
	 * decides between replaying its position and restoring the saved index.
	 */
	private HelpTopic currentTopic;
	private View content;

	private HarmonicDefinitionLesson scaleLesson;
	private HarmonicSignatureLesson signaturelesson;
	private HarmonicGradeLesson gradeLesson;
	private HarmonicIntervalLesson intervalLesson;
	private HarmonicChordLesson chordConsturctionLesson;
	private HarmonicProgressionsLesson chordProgressionlesson;
	private HarmonicCadenceLesson cadenceLesson;
	private HarmonicScaleHistoryLesson historyLesson;

	/**
	 * Holds this fragment so the anonymous listeners, where this means the listener itself, can
	 * pass it to remove.
	 */
	private HarmonicLessonsFragment fragment;
	private ArrayList<HelpTopic> topics;
	/**
	 * Passed on to openHarmonicScaleFragment; stays 0 unless setFragmentIndex is called before a
	 * lesson option fires.
	 */
	private int fragmentIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.myContext = getActivity();
		// Marks the help panel open in shared preferences; both close paths below reset it to
		// false.
		ScalesConfApp.editor.putBoolean("helpFragmentOpen", true);
		ScalesConfApp.editor.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {

		// Inflated without attaching, because the fragment manager adds the returned view to
		// container itself.
		this.content = inflater.inflate(R.layout.help_fragment, container,
		        false);
		helpContentList = (ListView) content.findViewById(R.id.listHelpContent);
		descriptionContainer = (LinearLayout) content
		        .findViewById(R.id.helpContentContainer);
		activeHelp = (ToggleButton) content.findViewById(R.id.activeHelp);
		closeButton = (ImageView) content.findViewById(R.id.closeButton);
		fragment = this;

		// Scale Definition
		scaleLesson = new HarmonicDefinitionLesson(myContext);
		gradeLesson = new HarmonicGradeLesson(myContext);
		intervalLesson = new HarmonicIntervalLesson(myContext);
		chordConsturctionLesson = new HarmonicChordLesson(myContext);
		chordProgressionlesson = new HarmonicProgressionsLesson(myContext);
		cadenceLesson = new HarmonicCadenceLesson(myContext);
		signaturelesson = new HarmonicSignatureLesson(myContext);
		historyLesson = new HarmonicScaleHistoryLesson(myContext);

		// optionListener is a field initializer, so it already exists here; every lesson reports
		// its option choices to this same listener.
		historyLesson.setOnHelpListener(optionListener);
		scaleLesson.setOnHelpListener(optionListener);
		gradeLesson.setOnHelpListener(optionListener);
		intervalLesson.setOnHelpListener(optionListener);
		chordConsturctionLesson.setOnHelpListener(optionListener);
		chordProgressionlesson.setOnHelpListener(optionListener);
		cadenceLesson.setOnHelpListener(optionListener);
		signaturelesson.setOnHelpListener(optionListener);

		// Must follow the lesson construction above, since getTopics calls getContentView on each
		// lesson field.
		this.topics = getTopics();

		// contentConfiguration only starts an AsyncTask. Its onPostExecute runs on the main thread
		// after this method returns, so the item click listener set by buttonConfiguration is in
		// place before performItemClick fires it.
		contentConfiguration();
		buttonConfiguration();

		return content;
	}

	private void buttonConfiguration() {
		closeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
				ScalesConfApp.editor.commit();
				FragmentTransaction ft =
				        getFragmentManager().beginTransaction();
				// The slide-out animation applies to the removed fragment; 0 means no enter
				// animation.
				ft.setCustomAnimations(R.anim.slide_out_right, 0);
				ft.remove(fragment);
				ft.commit();
			}
		});

		helpContentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
			        int position, long id) {
				// This listener is also driven by performItemClick from contentConfiguration, so
				// restoring a saved position follows this same path.
				currentTopic =
				        (HelpTopic) helpContentList.getItemAtPosition(position);
				currentTopic.position = position;

				// Marks the clicked topic as selected and clears the flag on every other entry,
				// which the adapter redraws after notifyDataSetChanged.
				for (HelpTopic helpTopic : topics) {
					if (currentTopic.equals(helpTopic)) {
						helpTopic.isSelect = true;
					} else {
						helpTopic.isSelect = false;
					}
				}

				if (currentTopic.isActive) {
					activeHelp.setChecked(true);
				} else {
					activeHelp.setChecked(false);
				}

				View contentView = currentTopic.contentView;

				// A topic with no content view leaves the previous content showing. removeAllViews
				// also detaches the view when it is already in the container, since addView
				// rejects a view that still has a parent.
				if (contentView != null) {
					descriptionContainer.removeAllViews();
					descriptionContainer.addView(contentView);
				}

				helpAdapter.notifyDataSetChanged();
				// The key resolves to "HARMONIC_MINOR-helpIndex"; the position stored here is what
				// the else branch of contentConfiguration reads back.
				ScalesConfApp.editor
				        .putInt(String.format("%s-%s",
				                Scale.HARMONIC_MINOR.name(), "helpIndex"),
				                position);

				ScalesConfApp.editor.commit();

			}
		});
	}

	private void contentConfiguration() {

		new AsyncTask<Void, Void, Integer>() {

			@Override
			protected Integer doInBackground(Void... params) {
				// The adapter is built here but only attached to the list in onPostExecute, on the
				// main thread.
				helpAdapter =
				        new TopicAdapter(myContext, R.layout.help_topic_row,
				                topics);

				return null;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);

				helpContentList.setAdapter(helpAdapter);

				// A non-null topic means a row was clicked earlier in this fragment's life, so its
				// stored position is replayed through the click listener.
				if (currentTopic != null) {

					helpContentList
					        .performItemClick(
					                helpContentList,
					                currentTopic.position,
					                helpContentList
					                        .getItemIdAtPosition(currentTopic.position));
					helpAdapter.notifyDataSetChanged();

				} else {
					// topics.get(0) replaces the new HelpTopic at once, and the performItemClick
					// below then overwrites currentTopic again with the row at index.
					currentTopic = new HelpTopic();
					currentTopic = topics.get(0);
					// Restore the last selected topic
					int index =
					        ScalesConfApp.preferences.getInt(String.format("%s-%s", Scale.HARMONIC_MINOR.name(), "helpIndex"), 0);
					// With no saved value index is 0, which is the history topic, first in the
					// list built by getTopics.
					helpContentList
					        .performItemClick(
					                helpContentList,
					                index, helpContentList.getItemIdAtPosition(index));
					helpContentList.smoothScrollToPosition(index);
					helpAdapter.notifyDataSetChanged();
				}

			};

		}.execute();

	}

	/**
	 * Builds a HelpTopic per lesson holding a title string and the lesson's inflated view; only
	 * the definition topic starts with isSelect true. Requires every lesson field to be set first.
	 */
	public ArrayList<HelpTopic> getTopics() {
		ArrayList<HelpTopic> topics =
		        new ArrayList<HelpTopic>();

		HelpTopic scaleTopic = new HelpTopic();
		scaleTopic.title =
		        myContext.getString(R.string.harmonic_minor_scale_help_title);
		scaleTopic.contentView = scaleLesson.getContentView();
		scaleTopic.isSelect = true;

		HelpTopic gradeTopic = new HelpTopic();
		gradeTopic.title =
		        myContext.getString(R.string.grades_help_title);
		gradeTopic.contentView = gradeLesson.getContentView();

		HelpTopic intervalTopic = new HelpTopic();
		intervalTopic.title =
		        myContext.getString(R.string.interval_help_title);
		intervalTopic.contentView = intervalLesson.getContentView();

		HelpTopic chordConsctructionTopic = new HelpTopic();
		chordConsctructionTopic.title =
		        myContext.getString(R.string.harmonic_minor_chord_construction_help_title);
		chordConsctructionTopic.contentView =
		        chordConsturctionLesson.getContentView();

		HelpTopic progressionTopic = new HelpTopic();
		progressionTopic.title =
		        myContext.getString(R.string.harmonic_minor_progression_help_title);
		progressionTopic.contentView = chordProgressionlesson.getContentView();

		HelpTopic cadenceTopic = new HelpTopic();
		cadenceTopic.title =
		        myContext.getString(R.string.minor_cadence_help_title);
		cadenceTopic.contentView = cadenceLesson.getContentView();

		HelpTopic signatureTopic = new HelpTopic();
		signatureTopic.title =
		        myContext.getString(R.string.signature_help_title);
		signatureTopic.contentView = signaturelesson.getContentView();

		HelpTopic historyTopic = new HelpTopic();
		historyTopic.title =
		        myContext.getString(R.string.harmonic_history_help_title);
		historyTopic.contentView = historyLesson.getContentView();

		// Only the history, definition and progression topics are listed
		topics.add(historyTopic);
		topics.add(scaleTopic);
		topics.add(progressionTopic);

		return topics;
	}

	/**
	 * Closes the panel the same way as the close button, then hands the chosen lesson to
	 * ScaleFragmentController along with the FragmentManager fm taken before the removal was
	 * committed.
	 */
	HelpOptionListener optionListener = new HelpOptionListener() {

		public void onTopicSelect(HelpLesson lesson) {
			ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
			ScalesConfApp.editor.commit();
			FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.setCustomAnimations(R.anim.slide_out_right, 0);
			ft.remove(fragment);
			ft.commit();

			ScaleFragmentController
			        .getInstance()
			        .openHarmonicScaleFragment(lesson, fm, fragmentIndex);
		}
	};

	/**
	 * Store the value before any lesson option can fire, because optionListener reads it at that
	 * moment.
	 */
	public void setFragmentIndex(int fragmentIndex) {
		this.fragmentIndex = fragmentIndex;
	}

}
