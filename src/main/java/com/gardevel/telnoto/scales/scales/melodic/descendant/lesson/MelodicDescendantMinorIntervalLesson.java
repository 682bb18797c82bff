/*
 * Builds the interval lesson panel for the descending melodic minor scale. The constructor
 * inflates a layout of twelve toggle buttons, one per interval from unison to major seventh, looks
 * each one up and then attaches a listener to every button. When a button is switched on, its
 * label is shown in a short toast and the matching HelpLesson interval topic is passed to the
 * HelpOptionListener. The callbacks read the listener from a field at the moment of the change, so
 * setOnHelpListener may be called any time after construction, and until it is set, switching
 * buttons on does nothing.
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
 * Lección de intervalos para Melodica descendientes menores
 */
public class MelodicDescendantMinorIntervalLesson
{
    /**
     * Used both for inflating the layout and as the context of every toast the button callbacks
     * show, so it is held for the lifetime of this object.
     */
    private Context myContext;
    /**
     * Root of the inflated layout, created once in the constructor and returned unchanged by every
     * getContentView call.
     */
    private View content;
    /**
     * Null until setOnHelpListener is called. Each callback checks it on every change, so a null
     * listener disables both the toast and the topic dispatch.
     */
    private HelpOptionListener onHelpListener;

    /**
     * One field per interval button, each bound to the view id of the same name.
     * buttonConfiguration dereferences all twelve, so a layout missing any of these ids makes
     * construction fail with a NullPointerException.
     */
    private ToggleButton unison;
    private ToggleButton minor2;
    private ToggleButton major2;
    private ToggleButton minor3;
    private ToggleButton major3;
    private ToggleButton perfect4;
    private ToggleButton dim5;
    private ToggleButton perfect5;
    private ToggleButton minor6;
    private ToggleButton major6;
    private ToggleButton minor7;
    private ToggleButton major7;


    /**
     * Danos la vista con el contenido
     *
     * @return View
     */
    public View getContentView()
    {
        // Always the same view instance. An Android view can have only one parent, so a caller
        // must detach it before adding it to another container.
        return content;
    }


    /**
     * Constructor
     *
     * @param c Contexto para cargar el inflador
     */
    public MelodicDescendantMinorIntervalLesson( Context c )
    {
        myContext = c;

        LayoutInflater inflater = LayoutInflater.from( myContext );
        // Inflated with a null root, so the view is not attached to any parent here and the caller
        // decides where it goes through getContentView.
        content = inflater.inflate( R.layout.scale_interval_lesson , null );

        // All lookups must finish before buttonConfiguration runs, because the listeners are
        // attached through these fields.
        unison = (ToggleButton) content.findViewById( R.id.unison );
        minor2 = (ToggleButton) content.findViewById( R.id.minor2 );
        major2 = (ToggleButton) content.findViewById( R.id.major2 );
        minor3 = (ToggleButton) content.findViewById( R.id.minor3 );
        major3 = (ToggleButton) content.findViewById( R.id.major3 );
        perfect4 = (ToggleButton) content.findViewById( R.id.perfect4 );
        dim5 = (ToggleButton) content.findViewById( R.id.dim5 );
        perfect5 = (ToggleButton) content.findViewById( R.id.perfect5 );
        minor6 = (ToggleButton) content.findViewById( R.id.minor6 );
        major6 = (ToggleButton) content.findViewById( R.id.major6 );
        minor7 = (ToggleButton) content.findViewById( R.id.minor7 );
        major7 = (ToggleButton) content.findViewById( R.id.major7 );

        // Listeners are registered once here, and nothing in this class removes or replaces them
        // afterwards.
        buttonConfiguration();
    }


    /**
     * Le asignamos las acciones a los botones
     */
    private void buttonConfiguration()
    {
        // Every button gets its own anonymous listener of the same shape. They differ only in
        // which button's text is toasted and which HelpLesson constant is sent.
        this.unison.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                // Only the change to checked reacts; unchecking also calls this method but is
                // ignored. Because the button stays checked afterwards, the user must switch it
                // off and on again to reopen the same topic. A call to setChecked(true) from code
                // triggers this as well.
                if ( isChecked && ( onHelpListener != null ) )
                {
                    // For a checked ToggleButton, getText returns its on-label, so that is what
                    // the toast shows. The toast is shown before the topic is dispatched.
                    Toast.makeText( myContext , unison.getText() , Toast.LENGTH_SHORT ).show();
                    // Example: switching on the unison button with a listener set shows a toast
                    // with that button's label and then calls
                    // onTopicSelect(HelpLesson.INTERVAL_UNISON).
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_UNISON );
                }
            }
        } );

        this.minor2.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , minor2.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_MINOR2 );
                }
            }
        } );

        this.major2.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , major2.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_MAJOR2 );
                }
            }
        } );

        this.minor3.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , minor3.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_MINOR3 );
                }
            }
        } );

        this.major3.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , major3.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_MAJOR3 );
                }
            }
        } );

        this.perfect4.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , perfect4.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_PERFECT4 );
                }
            }
        } );

        this.dim5.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , dim5.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_DIM5 );
                }
            }
        } );

        this.perfect5.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , perfect5.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_PERFECT5 );
                }
            }
        } );

        this.minor6.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , minor6.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_MINOR6 );
                }
            }
        } );

        this.major6.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , major6.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_MAJOR6 );
                }
            }
        } );

        this.minor7.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , minor7.getText() , Toast.LENGTH_SHORT ).show();
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_MINOR7 );
                }
            }
        } );

        this.major7.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( CompoundButton buttonView , boolean isChecked )
            {
                if ( isChecked && ( onHelpListener != null ) )
                {
                    Toast.makeText( myContext , major7.getText() , Toast.LENGTH_SHORT ).show();
                    // This is the last of the twelve mappings. Adding an interval needs a field, a
                    // lookup in the constructor and another block like this one.
                    onHelpListener.onTopicSelect( HelpLesson.INTERVAL_MAJOR7 );
                }
            }
        } );
    }


    /**
     * Le asignamos al listener de ayuda
     *
     * @param oh HelpOptionListener
     */
    public void setOnHelpListener( HelpOptionListener oh )
    {
        // Replaces any earlier listener, and passing null turns the buttons back into no-ops.
        // Buttons that are already checked when this is called do not fire again, since only a new
        // change to checked triggers the callback.
        onHelpListener = oh;
    }
}
