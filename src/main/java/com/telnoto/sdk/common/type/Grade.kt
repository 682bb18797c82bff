/*
 * Gives a numeric value and a Roman-numeral label to each of the following: every scale degree
 * from one to eight, the flat and sharp forms of one to seven, a second flat one, a blues entry
 * and six empty placeholders. Each constant overrides both abstract members itself, so nothing is
 * shared and nothing needs setting up before use. A natural degree n has value n.0, its flat n -
 * 0.1 and its sharp n + 0.1, which keeps flat below natural below sharp when sorted by value.
 * Every value is distinct, so value can identify a constant.
 */
package com.telnoto.sdk.common.type

/**
 * Declaration order is not value order: ONE_B (0.9) follows ONE (1.0), so ordinal and compareTo on
 * this enum don't sort by value.
 */
enum class Grade {
    ONE {
        // minorGrade only switches the case of the numeral, e.g. ONE gives "i" for true and "I"
        // for false.
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "i" else "I"
        override val value: Double
            get() {
                return 1.0
            }
    },
    /**
     * Flats put the ♭ sign before the numeral, while sharps append ♯ after it, so ONE_B gives "♭I"
     * but ONE_S gives "I♯".
     */
    ONE_B {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "\u266Di" else "\u266DI"
        override val value: Double
            get() {
                return 0.9
            }
    },
    /**
     * Has exactly the same labels as ONE_B, but its value 7.9 places it between SEVEN_S (7.1) and
     * EIGHT (8.0) rather than below ONE, so the two can only be told apart by value or name.
     */
    ONE_B2 {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "\u266Di" else "\u266DI"
        override val value: Double
            get() {
                return 7.9
            }
    },
    ONE_S {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "i\u266F" else "I\u266F"
        override val value: Double
            get() {
                return 1.1
            }
    },
    TWO {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "ii" else "II"
        override val value: Double
            get() {
                return 2.0
            }
    },
    /**
     * TWO_B at 1.9 sits above ONE_S at 1.1 and below TWO at 2.0, so the n±0.1 bands of degrees two
     * to seven never overlap.
     */
    TWO_B {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "\u266Dii" else "\u266DII"
        override val value: Double
            get() {
                return 1.9
            }
    },
    TWO_S {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "ii\u266F" else "II\u266F"
        override val value: Double
            get() {
                return 2.1
            }
    },
    THREE {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "iii" else "III"
        override val value: Double
            get() {
                return 3.0
            }
    },
    THREE_B {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "\u266Diii" else "\u266DIII"
        override val value: Double
            get() {
                return 2.9
            }
    },
    THREE_S {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "iii\u266F" else "III\u266F"
        override val value: Double
            get() {
                return 3.1
            }
    },
    FOUR {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "iv" else "IV"
        override val value: Double
            get() {
                return 4.0
            }
    },
    FOUR_B {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "\u266Div" else "\u266DIV"
        override val value: Double
            get() {
                return 3.9
            }
    },
    FOUR_S {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "iv\u266F" else "IV\u266F"
        override val value: Double
            get() {
                return 4.1
            }
    },
    FIVE {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "v" else "V"
        override val value: Double
            get() {
                return 5.0
            }
    },
    FIVE_B {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "\u266Dv" else "\u266DV"
        override val value: Double
            get() {
                return 4.9
            }
    },
    FIVE_S {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "v\u266F" else "V\u266F"
        override val value: Double
            get() {
                return 5.1
            }
    },
    SIX {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "vi" else "VI"
        override val value: Double
            get() {
                return 6.0
            }
    },
    SIX_B {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "\u266Dvi" else "\u266DVI"
        override val value: Double
            get() {
                return 5.9
            }
    },
    SIX_S {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "vi\u266F" else "VI\u266F"
        override val value: Double
            get() {
                return 6.1
            }
    },
    SEVEN {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "vii" else "VII"
        override val value: Double
            get() {
                return 7.0
            }
    },
    SEVEN_B {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "\u266Dvii" else "\u266DVII"
        override val value: Double
            get() {
                return 6.9
            }
    },
    SEVEN_S {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "vii\u266F" else "VII\u266F"
        override val value: Double
            get() {
                return 7.1
            }
    },
    EIGHT {
        override fun getLabel(minorGrade: Boolean): String = if (minorGrade) "viii" else "VIII"
        override val value: Double
            get() {
                return 8.0
            }
    },
    /**
     * Ignores minorGrade and always returns "Blue". Its value 777.0 lies far outside the -5.0 to
     * 8.0 span of every other entry, so a range check on value excludes it.
     */
    BLUES_NOTE {
        override fun getLabel(minorGrade: Boolean): String = "Blue"
        override val value: Double
            get() {
                return 777.0
            }
    },

    /**
     * The five NONE_ entries and NONE all return an empty label in either mode and differ only by
     * value: -1.0 down to -5.0 here, and 0.0 for NONE. A blank label therefore doesn't say which
     * one was used.
     */
    NONE_ONE {
        override fun getLabel(minorGrade: Boolean): String = ""
        override val value: Double
            get() {
                return -1.0
            }
    },
    NONE_TWO {
        override fun getLabel(minorGrade: Boolean): String = ""
        override val value: Double
            get() {
                return -2.0
            }
    },
    NONE_THREE {
        override fun getLabel(minorGrade: Boolean): String = ""
        override val value: Double
            get() {
                return -3.0
            }
    },
    NONE_FOUR {
        override fun getLabel(minorGrade: Boolean): String = ""
        override val value: Double
            get() {
                return -4.0
            }
    },
    NONE_FIVE {
        override fun getLabel(minorGrade: Boolean): String = ""
        override val value: Double
            get() {
                return -5.0
            }
    },
    NONE {
        override fun getLabel(minorGrade: Boolean): String = ""
        override val value: Double
            get() {
                return 0.0
            }
    };


    abstract fun getLabel(minorGrade: Boolean):String
    /**
     * Numeric key of the constant; distinct for each entry and negative only for the NONE_
     * placeholders.
     */
    abstract val value:Double


}
