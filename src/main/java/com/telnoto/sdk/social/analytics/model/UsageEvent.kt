/*
 * Names the user actions that AnalyticsHelper.logUsageEvent reports under usage_action. The logger
 * sends the lowercased constant name as item_name and an optional extra as value. It does not read
 * the overridden id.
 */
package com.telnoto.sdk.social.analytics.model

enum class UsageEvent {
    FEED_VIEW_ACTION {
        override val id: String
            get() = ""
    },
    FEED_CLICK_ACTION {
        override val id: String
            get() = ""
    },
    FEED_FILTER_ACTION {
        override val id: String
            get() = ""
    },
    EXPAND_INSTRUMENT_ACTION {
        override val id: String
            get() = ""
    },
    CHORD_MODE_ACTION {
        override val id: String
            get() = ""
    },
    INVERSION_ACTION {
        override val id: String
            get() = ""
    },
    CHORD_EXTENSION_ACTION {
        override val id: String
            get() = ""
    },
    CUSTOMIZATION_ACTION {
        override val id: String
            get() = ""
    },
    UNDO_ACTION {
        override val id: String
            get() = ""
    },
    REDO_ACTION {
        override val id: String
            get() = ""
    },
    SCALE_SELECTION_ACTION {
        override val id: String
            get() = ""
    },
    /**
     * This is logged under the same event name as SCALE_SELECTION_ACTION. Only the item_name
     * secondary_scale_selection_action tells them apart.
     */
    SECONDARY_SCALE_SELECTION_ACTION {
        override val id: String
            get() = ""
    },
    SOUND_SELECTION_ACTION {
        override val id: String
            get() = ""
    },
    CHANGE_SKIN_ACTION {
        override val id: String
            get() = ""
    },
    SIGNATURE_SELECTION_ACTION {
        override val id: String
            get() = ""
    },
    TEMPO_SELECTION_ACTION {
        override val id: String
            get() = ""
    };

    /**
     * Every constant must override this, and a new constant without a body will not compile.
     */
    abstract val id: String
}
