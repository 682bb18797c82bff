/*
 * Names the screens and dialogs that AnalyticsHelper.logScreenEvent reports as screen_view events.
 * Each constant overrides the abstract screenName, but the logger sends the lowercased constant
 * name. For example, SUBSCRIPTION_DIALOG_SCREEN arrives as subscription_dialog_screen.
 */
package com.telnoto.sdk.social.analytics.model

enum class ScreenEvent {
    LOGIN_SCREEN {
        override val screenName: String
            get() = ""
    },
    SIGN_UP_SCREEN {
        override val screenName: String
            get() = ""
    },
    MAIN_SCREEN {
        override val screenName: String
            get() = ""
    },
    LOAD_PROJECT_SCREEN {
        override val screenName: String
            get() = ""
    },
    LOAD_MIDI_SCREEN {
        override val screenName: String
            get() = ""
    },
    /**
     * Dialogs are reported through the same screen_view event as full screens. Only the
     * _dialog_screen suffix in their names tells them apart.
     */
    SUBSCRIPTION_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    INSTRUMENT_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    DAW_SCREEN {
        override val screenName: String
            get() = ""
    },
    PIANO_FREESTYLE_SCREEN {
        override val screenName: String
            get() = ""
    },
    PIANO_EDITOR_SCREEN {
        override val screenName: String
            get() = ""
    },
    SCALE_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    SOUND_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    MIDI_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    CUSTOMIZATION_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    EXPORT_MIDI_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    SIGNATURE_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    TEMPO_DIALOG_SCREEN {
        override val screenName: String
            get() = ""
    },
    NAVIGATION_EDITOR_DIALOG_SCREEN {
        // The semicolon ends the constant list and is required before the abstract member
        // declaration below.
        override val screenName: String
            get() = ""
    };

    /**
     * This is abstract, so every constant must supply a body, and a new constant without one fails
     * to compile.
     */
    abstract val screenName: String
}
