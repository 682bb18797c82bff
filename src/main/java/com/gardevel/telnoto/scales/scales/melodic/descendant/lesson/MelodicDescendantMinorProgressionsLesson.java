/*
 * Builds the chord progression lesson panel for the descending melodic minor scale. The
 * constructor inflates the natural_minor_scale_progression_lesson layout, binds fourteen toggle
 * buttons by id and attaches one listener to each. Switching a button on shows its label in a
 * short toast and passes the corresponding HelpLesson progression topic to the HelpOptionListener.
 * The callbacks read that listener from a field at the moment of the change, so it can be
 * installed after construction through setOnHelpListener, and before that the buttons do nothing.
 * getContentView exposes the inflated view for the host to place.
 */
package com.gardevel.telnoto.scales.scales.melodic.descendant.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.model.help.HelpOptionListener;

/**
 * Lección de progresiones para Melódicas descendientes menores
 */
public class MelodicDescendantMinorProgressionsLesson
{
    /**
     * Kept for inflation and reused as the context of every toast shown by the button callbacks.
     */
    private Context myContext;
    /**
     * Inflated once in the constructor; each getContentView call returns this same instance.
     */
    private View content;
    /**
     * Read by each callback when a button changes rather than captured when the listeners are
     * attached, so assigning it later still takes effect. A null value disables both the toast and
     * the dispatch.
     */
    private HelpOptionListener onHelpListener;

    /**
     * Fourteen buttons, each tied to exactly one progression topic in buttonConfiguration. The
     * field spellings differ from the ids they are bound to, so trace a button to its layout id
     * through the constructor lookup rather than by name.
     */
    private ToggleButton progression145;
    private ToggleButton pogression_251;
    private ToggleButton pogression_11majs1s1six;
    private ToggleButton pogression_11a16;
    private ToggleButton progresion_13;
    private ToggleButton progresion_14;
    private ToggleButton progresion_15;
    private ToggleButton progresion_16;
    private ToggleButton progresion_17;
    private ToggleButton progresion_147;
    private ToggleButton progresion_167;
    private ToggleButton progresion_1367;
    private ToggleButton progresion_1467;
    private ToggleButton progresion_1567;


    /**
     * Obtenemos la vista con el contenido
     *
     * @return View
     */
    public View getContentView()
    {
        // A view has only one parent on Android, so this same instance must be detached before it
        // is added to a second container.
        return content;
    }


    /**
     * Constructor
     *
     * @param c Contexto para cargar el inflador
     */
    public MelodicDescendantMinorProgressionsLesson( Context c )
    {
        myContext = c;

        LayoutInflater inflater = LayoutInflater.from( myContext );
        // Inflated without a parent, so nothing is attached here and the caller places the view
        // wherever getContentView is used.
        content = inflater.inflate( R.layout.natural_minor_scale_progression_lesson , null );

        // This field is bound to the id progresion_145, while every other button uses a
        // progression_ id. Any id missing from the layout yields null, and the listener setup
        // below then throws a NullPointerException during construction.
        progression145 = (ToggleButton) content.findViewById( R.id.progresion_145 );
        pogression_251 = (ToggleButton) content.findViewById( R.id.progression_251 );
        pogression_11majs1s1six = (ToggleButton) content.findViewById( R.id.progression_11majs1s1six );
        pogression_11a16 = (ToggleButton) content.findViewById( R.id.progression_11a16 );
        progresion_13 = (ToggleButton) content.findViewById( R.id.progression_13 );
        progresion_14 = (ToggleButton) content.findViewById( R.id.progression_14 );
        progresion_15 = (ToggleButton) content.findViewById( R.id.progression_15 );
        progresion_16 = (ToggleButton) content.findViewById( R.id.progression_16 );
        progresion_17 = (ToggleButton) content.findViewById( R.id.progression_17 );
        progresion_147 = (ToggleButton) content.findViewById( R.id.progression_147 );
        progresion_167 = (ToggleButton) content.findViewById( R.id.progression_167 );
        progresion_1367 = (ToggleButton) content.findViewById( R.id.progression_1367 );
        progresion_1467 = (ToggleButton) content.findViewById( R.id.progression_1467 );
        progresion_1567 = (ToggleButton) content.findViewById( R.id.progression_1567 );

        // This call must follow all fourteen lookups, because it dereferences each field to attach
        // its listener.
        buttonConfiguration();
    }


    /**
     * Le asignamos la acción a los botones
     */
    private void buttonConfiguration()
    {
        // All fourteen listeners share one shape and differ only in the button whose label is
        // toasted and the HelpLesson constant passed on.
        this.progression145.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                // Reacts only to switching on; switching off also invokes this method but is
                // ignored. A button left checked must be switched off and on again to reopen its
                // topic, and setChecked(true) from code fires it as well.
                if ( isChecked && ( onHelpListener != null ) )
                {
                    // For a checked ToggleButton, getText yields its on-label, so that label is
                    // toasted. The toast appears before the topic is dispatched.
                    Toast.makeText( myContext , progression145.getText() , Toast.LENGTH_SHORT ).show();
                    // Example: turning on progression145 with a listener set toasts its label and
                    // then calls onTopicSelect(HelpLesson.PROGRESSION_I_IV_V).
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_IV_V );
                }
            }
        } );

        this.pogression_251.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , pogression_251.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_II_V_I );
                }
            }
        } );

        this.pogression_11majs1s1six.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , pogression_11majs1s1six.getText() , Toast.LENGTH_SHORT ).show();
                    // Bound to the four-chord topic PROGRESSION_I_IMAJ7_I7_I6; identify it by that
                    // constant rather than by the field name.
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_IMAJ7_I7_I6 );
                }
            }
        } );

        this.pogression_11a16.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , pogression_11a16.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_IAUG_I6 );
                }
            }
        } );

        this.progresion_13.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_13.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_III );
                }
            }
        } );

        this.progresion_14.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_14.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_IV );
                }
            }
        } );

        this.progresion_15.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_15.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_V );
                }
            }
        } );

        this.progresion_16.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_16.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_VI );
                }
            }
        } );

        this.progresion_17.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_17.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_VII );
                }
            }
        } );

        this.progresion_147.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_147.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_IV_VII );
                }
            }
        } );

        this.progresion_167.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_167.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_VI_VII );
                }
            }
        } );

        this.progresion_1367.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_1367.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_III_VI_VII );
                }
            }
        } );

        this.progresion_1467.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_1467.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_IV_VI_VII );
                }
            }
        } );

        this.progresion_1567.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , progresion_1567.getText() , Toast.LENGTH_SHORT ).show();
                    // This is the last mapping. Adding a progression needs a field, a lookup in
                    // the constructor and another block like these.
                    onHelpListener.onTopicSelect( HelpLesson.PROGRESSION_I_V_VI_VII );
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
        // Overwrites any previous listener, and passing null disables the buttons again. Buttons
        // that are already checked when it is set do not fire until they are switched off and on.
        onHelpListener = oh;
    }
}
