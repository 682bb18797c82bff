/*
 * Lists the chords for the grade and scale named in the launching intent and returns the one the
 * user taps, in a window as wide as the screen and as tall as its content. onCreate reads the
 * extras, creates the three expansion helpers and the click listener, and starts a background load
 * only if both the grade and the scale were parsed. getChordExpansionsByScale chooses the helper
 * method by scale and fragmentIndex. The click handler hands the chosen row back through setResult
 * and then finishes.
 */
package com.gardevel.telnoto.scales.scales.chord_expansion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.adapters.ChordAdapter;
import com.gardevel.telnoto.scales.model.Grade;
import com.gardevel.telnoto.scales.model.Scale;

import java.util.ArrayList;

/**
 * Activity listing the chord expansions of a scale grade; the picked chord is returned as JSON.
 */
public class ScaleChordExpansionActivity extends Activity {

    ChordAdapter adapter;
    ListView chordList;
    Context myContext;

    /**
     * Comes from the DOWN_SCALE extra and defaults to 0. It chooses between two lists for NATURAL
     * and MELODIC_MINOR and is sent back as playDownScale.
     */
    private int fragmentIndex;
    /**
     * Comes from the POSITION extra and defaults to 0. It is copied into the tapped row's
     * chordPositionRule before the row is returned.
     */
    private int chordPosition;

    Grade currentGrade;
    Scale currentScale;

    private MelodicScaleChordExpansion melodicChordExpansion;
    private NaturalScaleChordExpansion naturalChordExpansion;
    private HarmonicScaleChordExpansion harmonicChordExpansion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chord_extension_activity);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        myContext = this;

        chordList = (ListView) findViewById(R.id.chordListView);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String par1 = extras.getString("GRADE");
            String par2 = extras.getString("SCALE");
            fragmentIndex = extras.getInt("DOWN_SCALE", 0);
            chordPosition = extras.getInt("POSITION", 0);

            // valueOf throws if a string is missing or names no constant, so a bad GRADE or SCALE
            // extra stops creation with an exception.
            currentGrade = Grade.valueOf(par1);
            currentScale = Scale.valueOf(par2);
        }

        naturalChordExpansion = new NaturalScaleChordExpansion(myContext);
        melodicChordExpansion = new MelodicScaleChordExpansion(myContext);
        harmonicChordExpansion = new HarmonicScaleChordExpansion(myContext);

        buttonConfiguration();

        // Without extras both fields stay null and the list is never filled.
        if (currentGrade != null && currentScale != null)
            loadChordListTask();

    }

    private void buttonConfiguration() {

        chordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is changed in place and then serialized with Gson so that it can travel
                // as a string extra.
                ChordRow chord = (ChordRow) parent.getItemAtPosition(position);
                chord.chordPositionRule = chordPosition;
                Gson gson = new Gson();
                String json = gson.toJson(chord);
                // The launching intent is reused as the result, so the caller gets its own extras
                // back alongside chordJson and playDownScale.
                Intent returnIntent = getIntent();
                returnIntent.putExtra("chordJson", json);
                returnIntent.putExtra("playDownScale", fragmentIndex);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    private void loadChordListTask() {

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Resource reads and adapter construction run off the UI thread. The adapter is
                // held in the field until onPostExecute attaches it.
                adapter = new ChordAdapter(myContext, R.layout.chord_list_row, getChordExpansionsByScale());

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Views may only be touched on the UI thread
                chordList.setAdapter(adapter);
            }
        }.execute();
    }

    private ArrayList<ChordRow> getChordExpansionsByScale() {

        ArrayList<ChordRow> myChords = new ArrayList<>();

        // For NATURAL and MELODIC_MINOR, any fragmentIndex other than 1 or 2 leaves the list
        // empty, and a scale with no case also returns it empty. MELODIC_MINOR with index 2 and
        // MELODIC_MINOR_DESCENDANT both use the natural minor chords.
        switch (currentScale) {
            case NATURAL:
                if (fragmentIndex == 1)
                    myChords = naturalChordExpansion.getMajorChords(currentGrade);
                else if (fragmentIndex == 2)
                    myChords = naturalChordExpansion.getMinorChords(currentGrade);
                break;
            case HARMONIC_MINOR:
            case HARMONIC_MINOR_ASCENDANT:
                // HARMONIC_MINOR and its ascending variant pass true, and only the descending
                // variant passes false.
                myChords = harmonicChordExpansion.getHarmonicMinorChords(currentGrade, true);
                break;
            case HARMONIC_MINOR_DESCENDANT:
                myChords = harmonicChordExpansion.getHarmonicMinorChords(currentGrade, false);
                break;
            case MELODIC_MINOR:
                if (fragmentIndex == 1)
                    myChords = melodicChordExpansion.getMelodicMinorChords(currentGrade);
                else if (fragmentIndex == 2)
                    myChords = naturalChordExpansion.getMinorChords(currentGrade);
                break;
            case MELODIC_MINOR_ASCENDANT:
                myChords = melodicChordExpansion.getMelodicMinorChords(currentGrade);
                break;
            case MELODIC_MINOR_DESCENDANT:
                myChords = naturalChordExpansion.getMinorChords(currentGrade);
                break;
            case NATURAL_MAJOR:
                myChords = naturalChordExpansion.getMajorChords(currentGrade);
                break;
            case NATURAL_MINOR:
                myChords = naturalChordExpansion.getMinorChords(currentGrade);
                break;
        }

        return myChords;
    }
}
