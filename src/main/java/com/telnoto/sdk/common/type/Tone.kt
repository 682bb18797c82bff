/*
 * Lists note spellings and two markers, NONE and REST, which have negative baseMidi. Each spelling
 * has a display label, a pitch class from 0 to 11 in baseMidi, and an isSemiTone flag. Note
 * combines a constant with an octave to get a MIDI number, so baseMidi is the only value that
 * feeds pitch arithmetic, while label is only for display. Several spellings share one baseMidi,
 * so turning a MIDI number back into a Tone has no single answer unless a spelling is chosen.
 * After the two markers, entries are declared in ascending baseMidi order.
 */
package com.telnoto.sdk.common.type

/**
 * Each pitch class from 0 to 11 has three spellings, using single or double accidentals, except 8,
 * which has only Gs and Ab. With NONE and REST that makes 37 constants.
 */
enum class Tone {
    /**
     * NONE (-2) and REST (-1) sit below the 0 to 11 range. Note still adds 12*(octave+1) to them,
     * so REST at octave 4 gives 59, the same as B at octave 3, and midi alone can't single out a
     * rest.
     */
    NONE {
        override val label: String
            get() = ""
        override val baseMidi: Int
            get() = -2

        override val isSemiTone: Boolean
            get() = false

    },
    REST {
        override val label: String
            get() = "$"
        override val baseMidi: Int
            get() = -1

        override val isSemiTone: Boolean
            get() = false
    },
    /**
     * B sharp uses pitch class 0 with no octave adjustment, so Note(Bs, 4) gives 60, the same as
     * Note(C, 4). Likewise Cb keeps 11, so Note(Cb, 4) gives 71, like Note(B, 4).
     */
    Bs {
        override val label: String
            get() = "B\u266F"
        override val baseMidi: Int
            get() = 0

        override val isSemiTone: Boolean
            get() = false
    },
    C {
        override val label: String
            get() = "C"
        override val baseMidi: Int
            get() = 0

        override val isSemiTone: Boolean
            get() = false
    },
    /**
     * Names ending in bb use one surrogate-pair symbol and names ending in ss another. These
     * labels are therefore three UTF-16 chars long, and label.length doesn't equal the number of
     * visible symbols.
     */
    Dbb {
        override val label: String
            get() = "D\uD834\uDD2B"
        override val baseMidi: Int
            get() = 0

        override val isSemiTone: Boolean
            get() = false
    },
    Bss {
        override val label: String
            get() = "B\uD834\uDD2A"
        override val baseMidi: Int
            get() = 1

        override val isSemiTone: Boolean
            get() = true
    },
    Cs {
        override val label: String
            get() = "C\u266F"
        override val baseMidi: Int
            get() = 1

        override val isSemiTone: Boolean
            get() = true
    },
    Db {
        override val label: String
            get() = "D\u266D"
        override val baseMidi: Int
            get() = 1

        override val isSemiTone: Boolean
            get() = true
    },
    /**
     * Css is false because it shares pitch class 2 with D, while Fbb is true because it shares 3
     * with Ds and Eb.
     */
    Css {
        override val label: String
            get() = "C\uD834\uDD2A"
        override val baseMidi: Int
            get() = 2

        override val isSemiTone: Boolean
            get() = false
    },
    Ebb {
        override val label: String
            get() = "E\uD834\uDD2B"
        override val baseMidi: Int
            get() = 2

        override val isSemiTone: Boolean
            get() = false
    },
    D {
        override val label: String
            get() = "D"
        override val baseMidi: Int
            get() = 2

        override val isSemiTone: Boolean
            get() = false
    },
    Ds {
        override val label: String
            get() = "D\u266F"
        override val baseMidi: Int
            get() = 3

        override val isSemiTone: Boolean
            get() = true
    },
    Eb {
        override val label: String
            get() = "E\u266D"
        override val baseMidi: Int
            get() = 3

        override val isSemiTone: Boolean
            get() = true
    },
    Fbb {
        override val label: String
            get() = "F\uD834\uDD2B"
        override val baseMidi: Int
            get() = 3

        override val isSemiTone: Boolean
            get() = true
    },
    Dss {
        override val label: String
            get() = "D\uD834\uDD2A"
        override val baseMidi: Int
            get() = 4

        override val isSemiTone: Boolean
            get() = false
    },
    E {
        override val label: String
            get() = "E"
        override val baseMidi: Int
            get() = 4

        override val isSemiTone: Boolean
            get() = false
    },
    Fb {
        override val label: String
            get() = "F\u266D"
        override val baseMidi: Int
            get() = 4

        override val isSemiTone: Boolean
            get() = false
    },
    Es {
        override val label: String
            get() = "E\u266F"
        override val baseMidi: Int
            get() = 5

        override val isSemiTone: Boolean
            get() = false
    },
    F {
        override val label: String
            get() = "F"
        override val baseMidi: Int
            get() = 5

        override val isSemiTone: Boolean
            get() = false
    },
    Gbb {
        override val label: String
            get() = "G\uD834\uDD2B"
        override val baseMidi: Int
            get() = 5

        override val isSemiTone: Boolean
            get() = false
    },
    Ess {
        override val label: String
            get() = "E\uD834\uDD2A"
        override val baseMidi: Int
            get() = 6

        override val isSemiTone: Boolean
            get() = true
    },
    Fs {
        override val label: String
            get() = "F\u266F"
        override val baseMidi: Int
            get() = 6

        override val isSemiTone: Boolean
            get() = true
    },
    Gb {
        override val label: String
            get() = "G\u266D"
        override val baseMidi: Int
            get() = 6

        override val isSemiTone: Boolean
            get() = true
    },
    Fss {
        override val label: String
            get() = "F\uD834\uDD2A"
        override val baseMidi: Int
            get() = 7

        override val isSemiTone: Boolean
            get() = false
    },
    G {
        override val label: String
            get() = "G"
        override val baseMidi: Int
            get() = 7

        override val isSemiTone: Boolean
            get() = false
    },
    Abb {
        override val label: String
            get() = "A\uD834\uDD2B"
        override val baseMidi: Int
            get() = 7

        override val isSemiTone: Boolean
            get() = false
    },
    /**
     * Only Gs and Ab map to pitch class 8, so code that walks the spellings of each class must not
     * assume three per class.
     */
    Gs {
        override val label: String
            get() = "G\u266F"
        override val baseMidi: Int
            get() = 8

        override val isSemiTone: Boolean
            get() = true
    },
    Ab {
        override val label: String
            get() = "A\u266D"
        override val baseMidi: Int
            get() = 8

        override val isSemiTone: Boolean
            get() = true
    },
    Gss {
        override val label: String
            get() = "G\uD834\uDD2A"
        override val baseMidi: Int
            get() = 9

        override val isSemiTone: Boolean
            get() = false
    },
    A {
        override val label: String
            get() = "A"
        override val baseMidi: Int
            get() = 9

        override val isSemiTone: Boolean
            get() = false
    },
    Bbb {
        override val label: String
            get() = "B\uD834\uDD2B"
        override val baseMidi: Int
            get() = 9

        override val isSemiTone: Boolean
            get() = false
    },
    As {
        override val label: String
            get() = "A\u266F"
        override val baseMidi: Int
            get() = 10

        override val isSemiTone: Boolean
            get() = true
    },
    Bb {
        override val label: String
            get() = "B\u266D"
        override val baseMidi: Int
            get() = 10

        override val isSemiTone: Boolean
            get() = true
    },
    /**
     * Cbb at 10, like Bss at 1, keeps its own letter's octave in the Note formula, as Bs and Cb
     * do.
     */
    Cbb {
        override val label: String
            get() = "C\uD834\uDD2B"
        override val baseMidi: Int
            get() = 10

        override val isSemiTone: Boolean
            get() = true
    },
    Ass {
        override val label: String
            get() = "A\uD834\uDD2A"
        override val baseMidi: Int
            get() = 11

        override val isSemiTone: Boolean
            get() = false
    },
    B {
        override val label: String
            get() = "B"
        override val baseMidi: Int
            get() = 11

        override val isSemiTone: Boolean
            get() = false
    },
    Cb {
        override val label: String
            get() = "C\u266D"
        override val baseMidi: Int
            get() = 11

        override val isSemiTone: Boolean
            get() = false
    };


    /**
     * Used for display only. In every spelled entry the accidental follows the letter, unlike
     * Grade, where flats come before the numeral.
     */
    abstract val label:String
    /**
     * Pitch class read by Note; 0 to 11 for spelled entries and negative only for NONE and REST.
     */
    abstract val baseMidi:Int
    /**
     * Follows baseMidi, not the spelling: it is true exactly for pitch classes 1, 3, 6, 8 and 10.
     * So Bss is true, while Bs and Cb, though spelled with accidentals, are false.
     */
    abstract val isSemiTone:Boolean

}
