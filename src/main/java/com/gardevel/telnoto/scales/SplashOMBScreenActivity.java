/*
 * Shows a logo for one second and then hands over to SplashScreenActivity. A hold animation is
 * used only as a timer: its end callback starts the next screen and finishes this one, so Back
 * does not return to the logo.
 */
package com.gardevel.telnoto.scales;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashOMBScreenActivity extends Activity {

    private Context myContext;
    private ImageView imageOMB;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.logo_omb_screen);

        myContext = this;

        // Load animation
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.hold);
        // This overrides whatever duration the hold resource defines, fixing the logo display at
        // 1000 ms.
        anim.setDuration(1000);

        imageOMB = (ImageView) findViewById(R.id.imageSplashOMBScreen);
        imageOMB.startAnimation(anim);
        // The listener is set in the same onCreate pass, before any frame is drawn, so the end
        // callback is not missed.
        imageOMB.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = new Intent();
                intent.setClass(myContext, SplashScreenActivity.class);
                startActivity(intent);
                // Finishing removes this splash from the back stack.
                finish();
            }
        });

    }
}
