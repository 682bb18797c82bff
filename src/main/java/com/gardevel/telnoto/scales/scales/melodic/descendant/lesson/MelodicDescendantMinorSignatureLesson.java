package com.gardevel.telnoto.scales.scales.melodic.descendant.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

/**
 * Lección de armadura para Melódicas descendientes menores
 */
public class MelodicDescendantMinorSignatureLesson
{
    private Context myContext;
    private View content;
    private HelpOptionListener onHelpListener;

    /**
     * The only control here. It opens the SIGNATURE help topic.
     */
    private ToggleButton activeHelp;


    /**
     * Danos la vista del contenido
     *
     * @return View
     */
    public View getContentView()
    {
        return content;
    }


    /**
     * Constructor
     *
     * @param c Contexto para cargar el inflador
     */
    public MelodicDescendantMinorSignatureLesson( Context c )
    {
        myContext = c;

        LayoutInflater inflater = LayoutInflater.from( myContext );
        content = inflater.inflate( R.layout.scale_signature_lesson , null );

        // The layout must hold a ToggleButton with id activeHelp. Otherwise the listener setup
        // throws a NullPointerException or the cast fails.
        activeHelp = (ToggleButton) content.findViewById( R.id.activeHelp );

        buttonConfiguration();
    }


    /**
     * Le asignamos las acciones a los botones
     */
    private void buttonConfiguration()
    {
        this.activeHelp.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                // Unlike the other lessons, no toast is shown. Only the change to checked with a
                // listener set opens the topic, and it fires again only after the button is turned
                // off and on.
                if ( isChecked && ( onHelpListener != null ) )
                {
                    onHelpListener.onTopicSelect( HelpLesson.SIGNATURE );
                }
            }
        } );
    }


    /**
     * Le asignamos el listener de ayuda
     *
     * @param oh HelpOptionListener
     */
    public void setOnHelpListener( HelpOptionListener oh )
    {
        onHelpListener = oh;
    }
}
