/*
 * Callback interface that receives the chosen HelpLesson through onTopicSelect.
 */
package com.gardevel.telnoto.scales.model.help;

public interface HelpOptionListener {
    void onTopicSelect(HelpLesson helpLesson);
}
