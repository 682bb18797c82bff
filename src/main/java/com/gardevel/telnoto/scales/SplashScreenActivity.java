/*
 * Second splash screen: shows the installed version name, holds an image for two seconds, and then
 * picks the next screen from a stored flag. If the tour is not marked finished,
 * NavigationTourActivity opens; otherwise MainActivity opens. Either way this activity finishes.
 * It reads ScalesConfApp.preferences, which must already be set by the application's onCreate.
 */
package com.gardevel.telnoto.scales;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardevel.telnoto.scales.activity.MainActivity;
import com.gardevel.telnoto.scales.activity.NavigationTourActivity;

public class SplashScreenActivity extends Activity {

    private Context myContext;
    private ImageView image;
    private TextView versionTextView;
    private static final String VIDEO_LIST_PARAMETER = "video_list_tour_android";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);

        myContext = this;

        image = (ImageView) findViewById(R.id.imageSplashScreen);
        versionTextView = (TextView) findViewById(R.id.version);

        try {
            // This looks up the app's own package. The checked NameNotFoundException is only
            // logged, leaving the version view with its layout text.
            PackageInfo pInfo = myContext.getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pInfo.versionName;
            // This builds the localized version label, then ": ", then the version name.
            String versionText = String.format("%s: %s", myContext.getString(R.string.version), versionName);
            versionTextView.setText(versionText);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Navigation happens only when the animation ends, not right here.
        loadNextScreen();

    }

    private void loadNextScreen() {
        // Load animation
        Animation anim = AnimationUtils.loadAnimation(myContext, R.anim.hold);
        // 2000 ms keeps this screen up twice as long as the logo splash.
        anim.setDuration(2000);

        image.startAnimation(anim);
        image.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                navigationTourValidation();
            }
        });
    }

    private void navigationTourValidation() {
        // This defaults to false, so on a new install or after the key is removed the tour opens.
        // This class only reads the flag and never sets it.
        boolean isFinished = ScalesConfApp.preferences.getBoolean(ScalesConfApp.TOUR_IS_FINISHED_SP, false);
        Log.i("TOUR", "navigationTourValidation isTourFinished = " + isFinished);
        if (!isFinished) {
            openTour();
        } else {
            Intent intent = new Intent();
            intent.setClass(myContext, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void openTour() {
        Intent intent = new Intent();
        intent.setClass(myContext, NavigationTourActivity.class);
        // myContext is this activity, so this matches calling startActivity directly.
        myContext.startActivity(intent);
        // Finishing removes the splash, so leaving the tour does not return here.
        finish();
    }
}
