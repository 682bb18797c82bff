/*
 * Lists the features and purchase actions that AnalyticsHelper reports as interest, premium or
 * subscription events. AnalyticsHelper sends the lowercased constant name as item_name, so
 * renaming a constant changes what is reported.
 */
package com.telnoto.sdk.social.analytics.model

enum class InterestEvent {
    PREMIUM_ADD_TRACK {
        override val id: String
            get() = ""
    },
    PREMIUM_SCALE {
        override val id: String
            get() = ""
    },
    PREMIUM_CHORD_EXTENSION {
        override val id: String
            get() = ""
    },
    PREMIUM_CHORD_INVERSION {
        override val id: String
            get() = ""
    },
    PREMIUM_SOUND {
        override val id: String
            get() = ""
    },
    PREMIUM_SIGNATURE {
        override val id: String
            get() = ""
    },
    PREMIUM_MIDI_EXPORT {
        override val id: String
            get() = ""
    },
    PREMIUM_PURCHASE_ATTEMPT {
        override val id: String
            get() = ""
    },
    REDEEM_CODE_ATTEMPT {
        override val id: String
            get() = ""
    };

    /**
     * Every constant must override this. The shown AnalyticsHelper methods read name rather than
     * id.
     */
    abstract val id: String
}
