/*
 * Runs the main screen of a scale and chord trainer. It binds the view widgets, sets up Pure Data
 * audio, and redraws a chord panel each time a grade or a chord is played. Play events arrive
 * through listeners registered on the ChordPlayer singleton: the grade listener stores the played
 * RuleNote and reveals the controls, and the chord listener passes the key, notes, inversion and
 * suffix to configureChordStyle, which fills two to seven note views and flips the panel. The
 * expansion button, the inversion menu and the expansion result all read that stored RuleNote, so
 * each of them expects a grade to have been played first. An AsyncTask releases and re-creates the
 * Pd engine, extracts the instrument samples and the patch from raw zip resources, and opens the
 * patch. Dialog menus switch the instrument, the inversion and the extra actions, and back presses
 * read flags in the ScalesConfApp preferences to decide what to close.
 */
package com.gardevel.telnoto.scales.activity;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources.NotFoundException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.ScalesConfApp;
import com.gardevel.telnoto.scales.audio.ChordPlayListener;
import com.gardevel.telnoto.scales.audio.ChordPlayer;
import com.gardevel.telnoto.scales.audio.GradePlayListener;
import com.gardevel.telnoto.scales.audio.InversionChordPlayer;
import com.gardevel.telnoto.scales.audio.types.NoteSound;
import com.gardevel.telnoto.scales.model.Instrument;
import com.gardevel.telnoto.scales.model.RuleNote;
import com.gardevel.telnoto.scales.model.ScaleTone;
import com.gardevel.telnoto.scales.model.help.HelpTopic;
import com.gardevel.telnoto.scales.scales.chord_expansion.ChordRow;
import com.gardevel.telnoto.scales.scales.chord_expansion.ScaleChordExpansionActivity;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.puredata.android.io.AudioParameters;
import org.puredata.android.io.PdAudio;
import org.puredata.android.utils.PdUiDispatcher;
import org.puredata.core.PdBase;
import org.puredata.core.utils.IoUtils;

public class MainActivity extends FragmentActivity {

    public static int GENERAL_TRACKER = 0;

    /**
     * Set by the grade listener in onCreate and read by configureChordStyle, the expansion button,
     * the inversion menu and onActivityResult; it stays null until the first grade event arrives.
     */
    protected RuleNote playRuleNote; //El rulenote reproducido por el usuario
    /**
     * Request code given to startActivityForResult by the expansion button; onActivityResult acts
     * only on results that carry this code together with RESULT_OK.
     */
    protected static final int CHORD_EXTENSION_INTENT = 100; // Codigo para hacer la llamada de la expansion de acorde
    protected HelpTopic currentHelpTopic;

    //Views de la actividad
    private FragmentManager fragmentManager;
    private LinearLayout keyLayout;
    private LinearLayout chordLayout;
    private LinearLayout gradeLayout;
    private LinearLayout inversionLayout;
    private LinearLayout expansionLayout;
    private LinearLayout chordNotesContainer;
    private LinearLayout chordNotesTitleContainer;
    private TextView chordKeyGradeTextView;
    private TextView chordKeyGradeTitleView;
    private TextView chordKeyTextView;
    private TextView expansionTitleView;
    private TextView inversionTitleView;
    private TextView chordNotesTitleView;
    private TextView chordKeyTitleView;
    private TextView chordNote1TextView;
    private TextView chordNote2TextView;
    private TextView chordNote3TextView;
    private TextView chordNote4TextView;
    private TextView chordNote5TextView;
    private TextView chordNote6TextView;
    private TextView chordNote7TextView;
    private ImageView menuToolbarButton;
    private ImageView menuInstrumentButton;
    private ImageView invButton;
    private ImageView chordExpansionButton;
    private LinearLayout chordNotesLayout;
    private LinearLayout adsContainer;

    /**
     * Ids para servicios de Google
     */
    private final static String PUBLISHER_ID = "ca-app-pub-0000000000000000~0000000000";

    private final static String PROPERTY_ID = "UA-00000000-0";


    //Pd system
    private static final int MIN_SAMPLE_RATE = 44100;
    /**
     * Created in intiPDConfiguration and registered as the Pd receiver; each re-initialisation of
     * the audio replaces it with a new dispatcher.
     */
    private PdUiDispatcher dispatcher;

    //Sharepreference
    private SharedPreferences preferences;
    /**
     * Editor over this activity's own preferences file; the back-press overlay flags are written
     * through ScalesConfApp.editor rather than through this one.
     */
    private SharedPreferences.Editor editor;

    //contexto de la Activity
    private Context myContext;

    /**
     * Evento para saber cuando a reproducido el usuario un acorde.
     * Recibe todos los elementos para crear la vista del acorde
     */
    ChordPlayListener chordPlayListener = new ChordPlayListener() {
        @Override
        public void onPlayChord(String key, String[] chordNotes, int invSize, String extras) {

            // Only forwards the event, but the argument order changes: configureChordStyle takes
            // the extras before the inversion size.
            configureChordStyle(key, chordNotes, extras, invSize);
        }
    };
    /**
     * Set to true by the background sound-loading task once the instrument switch has run, just
     * before the patch is opened.
     */
    boolean isFirsRun = false;
    /**
     * Inversion of the last chord shown, from 0 to 3; it picks the inversion button icon, and when
     * it is above 0 it adds a slash-bass suffix to the chord name.
     */
    private int invSize = 2;
    /**
     * Labels for the inversion dialog, picked in configureChordStyle from the chord's note count;
     * the field stays null until the first chord is shown.
     */
    private String[] invList;
    /**
     * Value sent to the patch's "hip" receiver in loadPdPatch; the instrument switch sets it
     * before the patch opens, and piano uses 1000.
     */
    private float hip = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //evitar que se apague la pantalla
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Kept for the anonymous listeners and the AsyncTask below, where "this" would refer to
        // the inner object and not to the activity.
        myContext = this;

        //Sharedpreferences
        preferences = getSharedPreferences("telnoTo_scales_preference", Context.MODE_PRIVATE);
        editor = preferences.edit();


        //layout de la actividad
        setContentView(R.layout.main_activity);

        //fragment manager
        fragmentManager = getSupportFragmentManager();

        //Componentes de la actividad
        adsContainer = (LinearLayout) findViewById(R.id.adContainer);
        menuToolbarButton = (ImageView) findViewById(R.id.menuButton);
        menuInstrumentButton = (ImageView) findViewById(R.id.instrumentButton);
        chordLayout = (LinearLayout) findViewById(R.id.chordLayout);
        chordNotesTitleContainer = (LinearLayout) findViewById(R.id.chordNotesTitleContainer);
        chordNotesLayout = (LinearLayout) findViewById(R.id.chordNotesContainer);
        gradeLayout = (LinearLayout) findViewById(R.id.gradeContainer);
        keyLayout = (LinearLayout) findViewById(R.id.keyContainer);
        expansionLayout = (LinearLayout) findViewById(R.id.expansionContainer);
        inversionLayout = (LinearLayout) findViewById(R.id.inversionContainer);
        chordKeyGradeTitleView = (TextView) findViewById(R.id.chordKeyGradeTitle);
        chordKeyGradeTextView = (TextView) findViewById(R.id.chordKeyGrade);
        chordKeyTitleView = (TextView) findViewById(R.id.chordKeyTitle);
        expansionTitleView = (TextView) findViewById(R.id.expansionTitle);
        inversionTitleView = (TextView) findViewById(R.id.inversionTitle);
        chordNotesTitleView = (TextView) findViewById(R.id.chordNotesTitle);
        chordKeyTextView = (TextView) findViewById(R.id.chordKey);
        chordNote1TextView = (TextView) findViewById(R.id.chordNote1);
        chordNote2TextView = (TextView) findViewById(R.id.chordNote2);
        chordNote3TextView = (TextView) findViewById(R.id.chordNote3);
        chordNote4TextView = (TextView) findViewById(R.id.chordNote4);
        chordNote5TextView = (TextView) findViewById(R.id.chordNote5);
        chordNote6TextView = (TextView) findViewById(R.id.chordNote6);
        chordNote7TextView = (TextView) findViewById(R.id.chordNote7);
        invButton = (ImageView) findViewById(R.id.invButton);
        chordExpansionButton = (ImageView) findViewById(R.id.chordExpansionButton);

        //ScaleFragmentController
        final ScaleFragmentController fragmentController = ScaleFragmentController.getInstance();
        // Reopens the scale menu when a scale fragment closes: ids 1 and 2 each reopen the menu
        // under that same id, and any other id is ignored.
        fragmentController.setCloseScaleLitener(new ScaleFragmentCloseListener() {
            @Override
            public void onCloseScaleFramgent(int fragmentId) {
                if (fragmentId == 1) {

                    MainHelper.getInstance(myContext).openMenuScalesFragment(fragmentManager, 1);
                } else if (fragmentId == 2) {

                    MainHelper.getInstance(myContext).openMenuScalesFragment(fragmentManager, 2);
                }
            }
        });
        //configuracion de las scalas
        final MainHelper mHelper = MainHelper.getInstance(myContext);
        // Passes the fragment manager to MainHelper so it can set up the scale fragments at
        // start-up, before the play listeners are registered.
        mHelper.configureLastScales(fragmentManager);

        /**Escuchar el evento de reproducir un grado para configurar los componentes*/
        ChordPlayer.getInstance().setGradeListener(new GradePlayListener() {
            @Override
            public void onPlayGrade(RuleNote thisRuleNote) {
                // Keeps the played grade for later use and shows the controls that depend on it.
                // Only the first three note views are revealed here; the chord listener then sets
                // views four to seven according to the chord size.
                playRuleNote = thisRuleNote;
                chordExpansionButton.setVisibility(View.VISIBLE);
                chordNote1TextView.setVisibility(View.VISIBLE);
                chordNote2TextView.setVisibility(View.VISIBLE);
                chordNote3TextView.setVisibility(View.VISIBLE);
                invButton.setVisibility(View.VISIBLE);

            }
        });
        // configureChordStyle reads playRuleNote without a check, so the chord path relies on the
        // grade event having stored it before any chord event arrives.
        ChordPlayer.getInstance().setChordListener(chordPlayListener);


        /**
         * En caso de ser la primera vez se corriere la aplicacion no se tiene la informacion
         * y se configura la visibilidad de los componnetes visuales
         * */
        if (playRuleNote == null) {

            // Hides the expansion and inversion buttons and all note views until a grade is
            // played, because those buttons read playRuleNote, which is still null at this point.
            chordExpansionButton.setVisibility(View.GONE);
            chordNote1TextView.setVisibility(View.GONE);
            chordNote2TextView.setVisibility(View.GONE);
            chordNote3TextView.setVisibility(View.GONE);
            chordNote4TextView.setVisibility(View.GONE);
            chordNote5TextView.setVisibility(View.GONE);
            chordNote6TextView.setVisibility(View.GONE);
            chordNote7TextView.setVisibility(View.GONE);
            invButton.setVisibility(View.GONE);
        }
        //Configuracion de Pure data
        try {
            // Initialises audio once here; loadSoundConfigurationTask, called next, releases the
            // engine and initialises it again before it loads the instrument. An IOException is
            // only printed, so start-up carries on.
            intiPDConfiguration();

        } catch (IOException e) {
            e.printStackTrace();
        }
        /**
         * Instrumento
         */
        loadSoundConfigurationTask(Instrument.PIANO);
        //configuracion de los botones
        buttonConfiguration();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful return from the expansion screen; a cancelled result or any
        // other request code is ignored.
        if (requestCode == CHORD_EXTENSION_INTENT && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();

            if (bundle != null) {
                // The chosen expansion row comes back serialised as JSON under the "chordJson"
                // extra, and Gson rebuilds it into a ChordRow.
                String chordRowMin = bundle.getString("chordJson");

                //ChordRow , escuchar el evento desde la expansion
                Gson gson = new Gson();
                ChordRow row = gson.fromJson(chordRowMin, ChordRow.class);
                // A row whose tone equals the PRO_VERSION marker opens the pro store page instead;
                // any other row is applied to the grade held in playRuleNote.
                if (row.tone.equals(ScaleTone.PRO_VERSION.name())) {
                    scaleProApplication();
                } else {
                    MainHelper.getInstance(myContext).configureChordExpanson(playRuleNote, row);
                }
            }

        }
    }

    /**
     * Configuracion de las notas del acorde segun su cantidad de notas
     **/

    private void configureTwoChord(String chordKey, String[] chordNotes) {
        // A two-note chord fills the first and the third view, and the second view between them is
        // hidden along with views four to seven.
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote1TextView, chordNotes[0]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote3TextView, chordNotes[1]);

        chordNote2TextView.setVisibility(View.GONE);
        chordNote4TextView.setVisibility(View.GONE);
        chordNote5TextView.setVisibility(View.GONE);
        chordNote6TextView.setVisibility(View.GONE);
        chordNote7TextView.setVisibility(View.GONE);
        // Every configure*Chord variant ends with the same flip animation, applied to the whole
        // chord panel and not to a single note view.
        flip(chordLayout);
    }

    private void configureThreeChord(String chordKey, String[] chordNotes) {
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote1TextView, chordNotes[0]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote2TextView, chordNotes[1]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote3TextView, chordNotes[2]);

        // Views four to seven are hidden because a previous, larger chord may have left them
        // visible.
        chordNote4TextView.setVisibility(View.GONE);
        chordNote5TextView.setVisibility(View.GONE);
        chordNote6TextView.setVisibility(View.GONE);
        chordNote7TextView.setVisibility(View.GONE);
        flip(chordLayout);
    }

    private void flip(View viewFlip) {

        // The animator is inflated again on every call, and the 500 ms set below replaces whatever
        // duration R.animator.flipping declares.
        final ObjectAnimator oa1 = (ObjectAnimator) AnimatorInflater.loadAnimator(myContext, R.animator.flipping);
        oa1.setTarget(viewFlip);
        oa1.setDuration(500);
        oa1.start();

    }

    private void configureFourChord(String chordKey, String[] chordNotes) {

        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote1TextView, chordNotes[0]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote2TextView, chordNotes[1]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote3TextView, chordNotes[2]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote4TextView, chordNotes[3]);

        // View four is made visible explicitly because the two- and three-note layouts hide it;
        // the larger variants do the same for each extra view they use.
        chordNote4TextView.setVisibility(View.VISIBLE);
        chordNote5TextView.setVisibility(View.GONE);
        chordNote6TextView.setVisibility(View.GONE);
        chordNote7TextView.setVisibility(View.GONE);
        flip(chordLayout);
    }

    private void configureFiveChord(String chordKey, String[] chordNotes) {
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote1TextView, chordNotes[0]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote2TextView, chordNotes[1]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote3TextView, chordNotes[2]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote4TextView, chordNotes[3]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote5TextView, chordNotes[4]);

        chordNote4TextView.setVisibility(View.VISIBLE);
        chordNote5TextView.setVisibility(View.VISIBLE);
        chordNote6TextView.setVisibility(View.GONE);
        chordNote7TextView.setVisibility(View.GONE);
        flip(chordLayout);
    }

    private void configureSixChord(String chordKey, String[] chordNotes) {
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote1TextView, chordNotes[0]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote2TextView, chordNotes[1]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote3TextView, chordNotes[2]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote4TextView, chordNotes[3]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote5TextView, chordNotes[4]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote6TextView, chordNotes[5]);

        chordNote4TextView.setVisibility(View.VISIBLE);
        chordNote5TextView.setVisibility(View.VISIBLE);
        chordNote6TextView.setVisibility(View.VISIBLE);
        chordNote7TextView.setVisibility(View.GONE);
        flip(chordLayout);
    }

    private void configureSevenChord(String chordKey, String[] chordNotes) {
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote1TextView, chordNotes[0]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote2TextView, chordNotes[1]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote3TextView, chordNotes[2]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote4TextView, chordNotes[3]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote5TextView, chordNotes[4]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote6TextView, chordNotes[5]);
        MainHelper.getInstance(myContext).setChordStyle(chordKey, chordNote7TextView, chordNotes[6]);

        // All seven views are shown, which is the largest chord size this screen lays out.
        chordNote4TextView.setVisibility(View.VISIBLE);
        chordNote5TextView.setVisibility(View.VISIBLE);
        chordNote6TextView.setVisibility(View.VISIBLE);
        chordNote7TextView.setVisibility(View.VISIBLE);
        flip(chordLayout);
    }

    /**
     * Configuracion del estilo del acorde
     *
     * @param chordKey tonica del acorde
     * @param rowChord notas del acorde
     * @param extras   sufijos extras del acorde
     * @param inv      inversion del acorde
     */

    private void configureChordStyle(String chordKey, String[] rowChord, String extras, int inv) {
        // Stores the inversion first, because the icon switch and the slash suffix below read the
        // field and not the parameter. A value outside 0 to 3 keeps the current icon.
        this.invSize = inv;
        switch (invSize) {
            case 0:
                invButton.setImageResource(R.drawable.inv_button);

                break;
            case 1:
                invButton.setImageResource(R.drawable.inv1_button);
                break;
            case 2:
                invButton.setImageResource(R.drawable.inv2_button);
                break;
            case 3:
                invButton.setImageResource(R.drawable.inv3_button);
                break;
        }

        // Inversion labels depend on chord size: two notes use inversions1, three use inversions2,
        // and four or more use inversions3.
        if (rowChord.length == 2) {
            invList = myContext.getResources().getStringArray(R.array.inversions1);
        } else if (rowChord.length == 3) {
            invList = myContext.getResources().getStringArray(R.array.inversions2);
        } else {
            invList = myContext.getResources().getStringArray(R.array.inversions3);
        }
        // An empty grade value clears the grade text but leaves its title as it was; any other
        // value is upper-cased in the default locale and padded with spaces.
        String rowGradeValue = playRuleNote.grade.getValue();
        if (!rowGradeValue.equals("")) {
            chordKeyGradeTitleView.setText(myContext.getString(R.string.grade));
            chordKeyGradeTextView.setText(String.format(" %s ", rowGradeValue.toUpperCase(Locale.getDefault())));
        } else {
            chordKeyGradeTextView.setText("");
        }
        chordNotesTitleView.setText(myContext.getString(R.string.chord_notes));
        chordKeyTitleView.setText(myContext.getString(R.string.chord));
        expansionTitleView.setText(myContext.getString(R.string.expansions));
        inversionTitleView.setText(myContext.getString(R.string.inversions));

        // With an inversion, the first entry of rowChord is appended as a slash bass. For key "C",
        // extras "m7", invSize 1 and rowChord[0] "E", firstChord becomes "/E" and extras becomes
        // "m7 /E", so the panel shows "Cm7 /E".
        String firstChord = "";
        if (invSize > 0) {
            firstChord = String.format("/%s", rowChord[0].trim());
            extras = String.format("%s %s", extras, firstChord);
        }


        SpannableString chordToShow = new SpannableString(chordKey + extras);


        // Spans on "Cm7 /E" (length 6, key length 1, firstChord length 2): bold covers 0 to 1
        // ("C"), half size covers 1 to 4 ("m7 "), and normal size covers 4 to 6 ("/E"). With no
        // inversion, firstChord is empty, so the half-size span runs to the end and the last span
        // is empty.
        chordToShow.setSpan(new StyleSpan(Typeface.BOLD), 0, chordKey.length(), 0);
        chordToShow.setSpan(new RelativeSizeSpan(0.5f), chordKey.length(), chordToShow.length() - firstChord.length(), 0);// set size

        chordToShow.setSpan(new RelativeSizeSpan(1f), chordToShow.length() - firstChord.length(), chordToShow.length(), 0);// set size


        chordKeyTextView.setText(chordToShow);


        // Only lengths 2 to 7 are laid out; any other length updates the name and the titles but
        // leaves the note views from the previous chord in place.
        if (rowChord.length == 2) {

            configureTwoChord(chordKey, rowChord);

        } else if (rowChord.length == 3) {
            configureThreeChord(chordKey, rowChord);
        } else if (rowChord.length == 4) {
            configureFourChord(chordKey, rowChord);
        } else if (rowChord.length == 5) {
            configureFiveChord(chordKey, rowChord);
        } else if (rowChord.length == 6) {
            configureSixChord(chordKey, rowChord);
        } else if (rowChord.length == 7) {
            configureSevenChord(chordKey, rowChord);
        }
    }


    /**
     * Configuracion de los listeners de los botones
     */
    private void buttonConfiguration() {


        chordExpansionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Se lanza el activity para que el usuario puede interactuar y escuchar las expansiones

                Intent intent = new Intent();
                intent.setClass(myContext, ScaleChordExpansionActivity.class);
                // Sends the stored grade's grade name, scale name, position and fragment index to
                // the expansion screen; the row the user picks comes back through onActivityResult
                // under CHORD_EXTENSION_INTENT.
                intent.putExtra("GRADE", playRuleNote.grade.name());
                intent.putExtra("SCALE", playRuleNote.scale.name());
                intent.putExtra("POSITION", playRuleNote.position);
                intent.putExtra("DOWN_SCALE", playRuleNote.fragmentIndex);
                startActivityForResult(intent, CHORD_EXTENSION_INTENT);
            }
        });

        menuToolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuExtra();
            }
        });

        menuInstrumentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuInstruments();
            }
        });

        // The inversion dialog lists invList, which is filled when a chord is shown; the button
        // stays hidden until the grade listener reveals it.
        invButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                menuInversion();
            }


        });

    }

    /**
     * Menu de instrumentos
     */
    private void menuInstruments() {
        Builder builder = new Builder(myContext);
        builder.setTitle(myContext.getString(R.string.menu_instruments_title));
        builder.setItems(myContext.getResources().getStringArray(R.array.menu_instruments), configureInstrumentMenuListener());
        builder.show();


    }


    /**
     * Menu para las inversiones
     */
    private void menuInversion() {
        Builder builder = new Builder(myContext);
        builder.setTitle(myContext.getString(R.string.menu_inversion_title));
        // The labels come from the last chord shown, and the index picked in the dialog is used
        // directly as the inversion number in configureInversionMenuListener.
        builder.setItems(invList, configureInversionMenuListener());
        builder.show();

    }

    /**
     * Evento click para instruments
     */
    private OnClickListener configureInstrumentMenuListener() {
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // Index 0 is the piano, the only instrument loaded here; indexes 1 to 4 open the
                // pro version's store page. The cases follow the order of
                // R.array.menu_instruments, so the two must change together.
                switch (which) {
                    case 0:

                        // Choosing piano runs the whole sound task again, including the Pd
                        // release, the re-initialisation and the patch reload.
                        loadSoundConfigurationTask(Instrument.PIANO);
                        menuInstrumentButton.setImageResource(R.drawable.piano_icon);
                        break;
                    case 1:
                        scaleProApplication();
                        break;
                    case 2:
                        scaleProApplication();
                        break;
                    case 3:
                        scaleProApplication();
                        break;
                    case 4:
                        scaleProApplication();
                        break;
                }


            }
        };

        return listener;
    }

    /**
     * Evento click para inversiones
     */
    private OnClickListener configureInversionMenuListener() {
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The index picked is the inversion number: it is saved on playRuleNote, played
                // through InversionChordPlayer and shown on the button icon. Indexes past the end
                // of invList cannot be picked, so a short label list limits the reachable cases.
                switch (which) {
                    case 0:

                        playRuleNote.inversion = 0;
                        InversionChordPlayer.getInstance().playInversion(playRuleNote, 0);
                        invButton.setImageResource(R.drawable.inv_button);

                        break;
                    case 1:
                        playRuleNote.inversion = 1;
                        InversionChordPlayer.getInstance().playInversion(playRuleNote, 1);
                        invButton.setImageResource(R.drawable.inv1_button);
                        break;
                    case 2:
                        playRuleNote.inversion = 2;
                        InversionChordPlayer.getInstance().playInversion(playRuleNote, 2);
                        invButton.setImageResource(R.drawable.inv2_button);
                        break;
                    case 3:
                        playRuleNote.inversion = 3;
                        InversionChordPlayer.getInstance().playInversion(playRuleNote, 3);
                        invButton.setImageResource(R.drawable.inv3_button);
                        break;

                }

            }
        };

        return listener;
    }

    /**
     * Carga los archivos de un istrumento dependiendo de lo que escojio el usuario
     */
    private void loadInstrument(int zipId) {
        try {
            // Called from doInBackground, off the UI thread. It extracts the zipped instrument
            // resource into the app's files directory and overwrites existing files; errors are
            // printed and not rethrown.
            final File dir = getFilesDir();
            IoUtils.extractZipResource(getResources().openRawResource(zipId), dir, true);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /*Menu extra de la actividad*/
    private void menuExtra() {
        final Builder builder = new Builder(myContext);

        builder.setTitle(myContext.getString(R.string.menu_extra_title));
        // The order of these items sets the indexes handled in configureMenuDialogListener, so the
        // two must change together.
        final String[] items = {myContext.getString(R.string.menu_help_tour),
                myContext.getString(R.string.menu_video_tour),
                myContext.getString(R.string.menu_share),
                myContext.getString(R.string.menu_pro),
                myContext.getString(R.string.menu_rate),
                myContext.getString(R.string.menu_homepage),
                myContext.getString(R.string.menu_metronome),
                myContext.getString(R.string.menu_rhythm)};
        builder.setItems(items, configureMenuDialogListener());


        builder.show();

    }

    private OnClickListener configureMenuDialogListener() {
        final OnClickListener listener = new OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Indexes follow the items array built in menuExtra: 0 opens the tour, 3 the pro
                // store page, 4 the rating page, 5 the homepage, 6 the metronome page and 7 the
                // rhythm app page.
                switch (which) {

                    case 0:
                        openTour();
                        break;
                    case 3:
                        scaleProApplication();
                        break;
                    case 4:
                        rateApplication();
                        break;
                    case 5:
                        openHomepage();
                        break;
                    case 6:
                        metronomeApplication();
                        break;
                    case 7:
                        rhtyhmApplication();
                        break;
                }

            }
        };

        return listener;

    }

    /**
     * opens the rating intend
     */
    private void rateApplication() {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        // Opens this app's store listing through a market: URI handled by whatever store app is
        // installed.
        rateIntent.setData(Uri.parse("market://details?id=com.gardevel.telnoto.scales"));
        startActivity(rateIntent);
    }

    /**
     * Launch the tour for the app
     */
    private void openTour() {
        Intent graphicIntent = new Intent();
        // Starts the tour through myContext, which is this activity, so the new activity joins the
        // current task.
        graphicIntent.setClass(myContext, NavigationTourActivity.class);
        myContext.startActivity(graphicIntent);

    }

    /**
     * opens the app homepage
     */
    private void openHomepage() {
        // The homepage address is read from a string resource and opened with ACTION_VIEW.
        String url = myContext.getString(R.string.homepage);
        Intent homepageIntank = new Intent(Intent.ACTION_VIEW);
        homepageIntank.setData(Uri.parse(url));
        startActivity(homepageIntank);
    }


    /**
     * opens the rhythm application in the store
     */
    private void rhtyhmApplication() {
        Intent rhythmIntent = new Intent(Intent.ACTION_VIEW);
        // Opens the rhythm app's store listing through a market: URI.
        rhythmIntent.setData(Uri.parse("market://details?id=com.gardevel.telnoto.rhythm"));
        startActivity(rhythmIntent);

    }


    /**
     * opens the metronome application in the store
     */
    private void metronomeApplication() {
        Intent metronomeIntent = new Intent(Intent.ACTION_VIEW);
        // Opens the metronome app's store listing through a market: URI.
        metronomeIntent.setData(Uri.parse("market://details?id=com.gardevel.telnoto.metronome"));
        startActivity(metronomeIntent);

    }

    /**
     * intialization of the pd audio system
     *
     * @throws IOException
     */
    private void intiPDConfiguration() throws IOException {
        // AudioParameters has to be initialised before a sample rate is suggested. The larger of
        // the suggestion and 44100 is used: a suggestion of 48000 gives 48000, and one of 22050
        // gives 44100.
        AudioParameters.init(myContext);
        int minBuffsize = AudioParameters.suggestSampleRate();
        // The arguments are the sample rate, no input channels, one output channel, one tick per
        // buffer, and restart set so any running audio is re-created.
        PdAudio.initAudio(Math.max(MIN_SAMPLE_RATE, minBuffsize), 0, 1, 1, true);

        //Dispatcher para los mensajes de pd
        dispatcher = new PdUiDispatcher();
        // Pd messages are routed to the new dispatcher; each call replaces the previous receiver.
        PdBase.setReceiver(dispatcher);

    }


    /**
     * Carga el audio configurado
     */

    private void loadSoundConfigurationTask(final Instrument instrument) {
        // Run order: onPreExecute releases and re-creates the engine and shows the spinner on the
        // UI thread, doInBackground extracts the samples and opens the patch on a worker thread,
        // and onPostExecute dismisses the spinner.
        new AsyncTask<Void, Void, Void>() {
            private ProgressDialog progress;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progress = new ProgressDialog(myContext);
                progress.setTitle("Loading sound configuration");
                progress.setMessage("please wait........");
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.setIndeterminate(true);

                /*Se corre el cleanup de PD*/
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The engine is released before it is initialised again, and audio is
                        // restarted so the patch opened in the background can play straight away.
                        cleanup();
                        try {
                            intiPDConfiguration();
                            PdAudio.startAudio(myContext);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        progress.show();
                    }
                });

            }

            @Override
            protected Void doInBackground(Void... params) {
                try {

                    // Only PIANO extracts samples and resets hip; any other instrument goes
                    // straight to the patch with the hip value left from before.
                    switch (instrument) {
                        case PIANO:
                            hip = 1000;
                            loadInstrument(R.raw.piano);
                            break;
                        default:
                            break;
                    }

                    isFirsRun = true;
                    // The patch is loaded after hip is set, because loadPdPatch sends hip to the
                    // patch as soon as it opens.
                    loadPdPatch();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception from dismiss is printed and not propagated, so the
                            // task always ends quietly.
                            progress.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }.execute();
    }


    /**
     * Carga el patch del Pure data
     *
     * @throws IOException
     */
    private void loadPdPatch() throws IOException {

        File dir = getFilesDir();
        // Extracts the rhythm zip, which must contain rhythm.pd, into the files directory, then
        // opens the patch by its absolute path.
        IoUtils.extractZipResource(getResources().openRawResource(R.raw.rhythm), dir, true);
        File patchFile = new File(dir, "rhythm.pd");
        PdBase.openPatch(patchFile.getAbsolutePath());
        // Once the patch is open it receives, in this order, a loadNotes bang, volume 1.0, the hip
        // value, and 50 for line.
        PdBase.sendBang("loadNotes");
        PdBase.sendFloat("vol", 1.0f);
        PdBase.sendFloat("hip", hip);
        PdBase.sendFloat("line", 50);

        // These three single notes go through ChordPlayer on the background thread that called
        // loadPdPatch, right after the patch has been set up.
        ChordPlayer.getInstance().playSingleNote(NoteSound.C, 3, "", 0);

        ChordPlayer.getInstance().playSingleNote(NoteSound.A, 4, "", 0);

        ChordPlayer.getInstance().playSingleNote(NoteSound.F, 5, "", 0);

    }

    /**
     * opens the pro version of the application in the store
     */
    private void scaleProApplication() {
        Intent scaleIntent = new Intent(Intent.ACTION_VIEW);
        // Opens the pro version's store listing through a market: URI; the instrument menu and the
        // PRO_VERSION expansion row lead here as well.
        scaleIntent.setData(Uri.parse("market://details?id=com.gardevel.telnoto.scales_pro"));
        startActivity(scaleIntent);
    }

    /**
     * Cuando el usuario presiona el boton atras
     */
    @Override
    public void onBackPressed() {
        try {
            //fragment has active on the screen
            boolean scaleFragmentActive = ScalesConfApp.preferences.getBoolean("scaleMenuOpen", false);
            boolean helpFragmentActive = ScalesConfApp.preferences.getBoolean("helpFragmentOpen", false);

            if (scaleFragmentActive && !helpFragmentActive) {
                MainHelper.getInstance(myContext).closeMenuScaleFragment(getSupportFragmentManager());
                ScalesConfApp.editor.putBoolean("scaleMenuOpen", false);
                ScalesConfApp.editor.commit();
            } else if (helpFragmentActive && !scaleFragmentActive) {
                // The help fragment is looked up by tag; when no fragment has that tag, both flags
                // are cleared and the activity finishes without showing the exit dialog.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("helpFragmentTag");
                if (fragment != null) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    // Uses a slide-out animation for the removal and no enter animation.
                    ft.setCustomAnimations(R.anim.slide_out_right, 0);
                    ft.remove(fragment);
                    ft.commit();
                    ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
                    ScalesConfApp.editor.commit();
                } else {
                    ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
                    ScalesConfApp.editor.putBoolean("scaleMenuOpen", false);
                    ScalesConfApp.editor.commit();
                    finish();
                }
            } else {
                displayExitDialog();
            }
        } catch (Exception e) {
            // Any exception during back handling is printed, and the press then has no further
            // effect.
            e.printStackTrace();
        }
    }

    /**
     * Diplays the dialog to exit the app
     */
    private void displayExitDialog() {
        // Three buttons: rate opens the store page and finishes without clearing the overlay
        // flags, yes clears both flags and finishes, and no only closes the dialog.
        Builder builder = new Builder(myContext);
        builder.setTitle(myContext.getString(R.string.exit_title_dialog));
        builder.setMessage(myContext.getString(R.string.exit_message_dialog));

        //Se adicionan los botones
        builder.setNeutralButton(R.string.rate_button_dialog, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                rateApplication();
                finish();

            }
        });

        builder.setPositiveButton(myContext.getString(R.string.yes_button_dialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ScalesConfApp.editor.putBoolean("helpFragmentOpen", false);
                ScalesConfApp.editor.putBoolean("scaleMenuOpen", false);
                ScalesConfApp.editor.commit();
                finish();
            }
        });
        builder.setNegativeButton(R.string.no_button_dialog, null);

        builder.show();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Audio runs only while the activity is visible: it is started here, stopped in onStop and
        // released in onDestroy.
        PdAudio.startAudio(myContext);
    }

    @Override
    protected void onStop() {
        PdAudio.stopAudio();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the Pd engine before the activity is destroyed.
        cleanup();
        super.onDestroy();
    }

    private void cleanup() {
        // PdAudio is released before PdBase; the sound task calls the same pair before it
        // initialises the engine again.
        PdAudio.release();
        PdBase.release();
    }


}
