/*
 * Opens one private SharedPreferences store when the process starts and exposes it, with one
 * shared editor, through static fields, so other code can read and write settings without a
 * Context. The string constants are keys for those settings. The static fields stay null until
 * onCreate runs, so no caller may touch them earlier. The three flip helpers each start a new 500
 * ms ease-in/ease-out rotation on the given view.
 */
package com.gardevel.telnoto.scales;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDexApplication;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScalesConfApp extends MultiDexApplication {

    public static final String RATE_URI = "market://details?id=com.gardevel.telnoto.scales";
    public static final String CURRENT_SCALE_SP = "currentScale";
    public static final String ASK_FOR_LOGIN_SP = "noAskForLogin";
    public static final boolean SHOW_OCTAVE = false;
    public static final String MENU_SCALES_OPEN = "scaleMenuOpen";
    public static final String FRAGMENT_INDEX = "fragmentIndex";
    public static final String DOWN_SCALE_ID = "playDownScale";
    public static final String CHORD_JSON_ID = "chordJson";
    public static final String SCALE_MENU_INDEX = "scaleMenuIndex";
    public static final int REQUEST_INVITE = 1001;
    public static final String HELP_FRAGMENT_OPEN = "helpFragmentOpen";
    public static final String HELP_FRAGMENT_TAG = "helpFragmentTag";
    public static final String HELP_INDEX = "helpIndex";
    public static final Object CURRENT_LESSON = "currentLesson";
    public static final Object NAVIGATION_INDEX = "navigationIndex";
    public static final String START_VIDEO_TOUR = "startVideoTour";
    public static final String VIDEO_TOUR_LIST = "videoListTour";
    public static final String TOUR_IS_FINISHED_SP = "isTourFinished";

    /**
     * Changing this name opens a new empty store, so every stored setting, such as the
     * tour-finished flag, falls back to its default.
     */
    public static final String sharedPreferencesName = "telnoTo_scales_preference";

    public static SharedPreferences preferences;
    /**
     * All callers share this one editor, so changes from different places are batched together and
     * reach the store only when commit or apply is called on it.
     */
    public static SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity is created, so the splash screens can read preferences through
        // the static field.
        preferences = getSharedPreferences(sharedPreferencesName,
                Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static void flipNoteInvAnimation(View v) {
        // Turning from 0 to 360 degrees is a full turn around the vertical axis, so the view ends
        // facing the way it started.
        ObjectAnimator flip = ObjectAnimator.ofFloat(v, "rotationY", 0f, 360f);
        flip.setDuration(500);
        flip.setInterpolator(new AccelerateDecelerateInterpolator());
        flip.start();
    }

    public static void flipGradeAnimation(View v) {
        ObjectAnimator flip = ObjectAnimator.ofFloat(v, "rotationY", 0f, 360f);
        flip.setDuration(500);
        flip.setInterpolator(new AccelerateDecelerateInterpolator());
        flip.start();
    }

    public static void flipChordAnimation(View v) {
        // This turns only 180 degrees around the horizontal axis, so the view ends upside down,
        // and nothing here turns it back.
        ObjectAnimator flip = ObjectAnimator.ofFloat(v, "rotationX", 0f, 180f);
        flip.setDuration(500);
        flip.setInterpolator(new AccelerateDecelerateInterpolator());
        flip.start();
    }
}
