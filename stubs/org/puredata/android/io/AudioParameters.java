// Stand-in for Pure Data's AudioParameters (pd-android, served by no registry): reads the device's
// output sample rate from AudioManager (0 when the device names none).
package org.puredata.android.io;

import android.content.Context;
import android.media.AudioManager;

public final class AudioParameters {

    private static int sampleRate;

    private AudioParameters() {
    }

    public static void init(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        String rate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        sampleRate = rate == null ? 0 : Integer.parseInt(rate);
    }

    public static int suggestSampleRate() {
        return sampleRate;
    }
}
