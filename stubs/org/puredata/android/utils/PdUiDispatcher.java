// Stand-in for Pure Data's PdUiDispatcher (pd-android, served by no registry): the receiver that
// PdBase.setReceiver takes for what a patch sends back. The stand-in patch sends nothing back.
package org.puredata.android.utils;

public class PdUiDispatcher {
}
