/*
 * Inflates the melodic scale history layout once, at construction and with no parent, then hands
 * it out through getContentView; the listener given later through setOnHelpListener is only kept
 * in a field.
 */
package com.gardevel.telnoto.scales.scales.melodic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

public class MelodicScaleHistoryLesson {

    private View content;
    private Context myContext;
    private HelpOptionListener onHelpListener;

    public View getContentView(){
        return content;
    }

    public MelodicScaleHistoryLesson(Context context){
        myContext = context;
        content = LayoutInflater.from(myContext).inflate(R.layout.melodic_scale_history_lesson, null);
    }

    public void setOnHelpListener(HelpOptionListener listener){
        onHelpListener = listener;
    }


}
