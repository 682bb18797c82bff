// Stand-in for Pure Data's PdAudio (pd-android, served by no registry): there is no audio engine
// here, so it opens no audio device and plays no sound; it keeps whether audio is started in `running`,
// so that a run can read it.
package org.puredata.android.io;

import android.content.Context;

public final class PdAudio {

    public static volatile boolean running;

    private PdAudio() {
    }

    public static void initAudio(int sampleRate, int inChannels, int outChannels, int ticksPerBuffer, boolean restart) {
    }

    public static void startAudio(Context context) {
        running = true;
    }

    public static void stopAudio() {
        running = false;
    }

    public static void release() {
        running = false;
    }
}
