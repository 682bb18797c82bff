/*
 * Callback that receives the RuleNote whose chord ChordPlayer has just played.
 */
package com.gardevel.telnoto.scales.audio;

import com.gardevel.telnoto.scales.model.RuleNote;

public interface GradePlayListener {

    void onPlayGrade(RuleNote ruleNote);

}
