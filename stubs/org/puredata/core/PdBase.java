// Stand-in for Pure Data's PdBase (pd-core, served by no registry): there is no Pd engine here.
// It plays no sound; it keeps, in order, what the opened patch would receive (the patch opened,
// each bang, float and message with its arguments) in `received`, so that a run can read it.
package org.puredata.core;

import org.puredata.android.utils.PdUiDispatcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PdBase {

    /** One line per input, in Pd's own words: "open PATH", "RECEIVER bang", "RECEIVER 0.7", "RECEIVER MESSAGE ARGS...". */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private static PdUiDispatcher receiver;

    private PdBase() {
    }

    public static void setReceiver(PdUiDispatcher dispatcher) {
        receiver = dispatcher;
    }

    public static void openPatch(String path) throws FileNotFoundException {
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        received.add("open " + path);
    }

    public static void sendBang(String receiverName) {
        received.add(receiverName + " bang");
    }

    public static void sendFloat(String receiverName, float value) {
        received.add(receiverName + " " + value);
    }

    public static void sendMessage(String receiverName, String message, Object... args) {
        StringBuilder line = new StringBuilder(receiverName).append(' ').append(message);
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        received.add(line.toString());
    }

    /** Pd is torn down: the patch, what it received and the receiver are gone. */
    public static void release() {
        received.clear();
        receiver = null;
    }
}
