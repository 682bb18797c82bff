// Stand-in for Pure Data's PdAudio (pd-android, served by no registry): there is no audio engine
// here, so it opens no audio device and plays no sound; the calls only let the code run.
package org.puredata.android.io;

import android.content.Context;

public final class PdAudio {

    private PdAudio() {
    }

    public static void initAudio(int sampleRate, int inChannels, int outChannels, int ticksPerBuffer, boolean restart) {
    }

    public static void startAudio(Context context) {
    }

    public static void stopAudio() {
    }

    public static void release() {
    }
}
