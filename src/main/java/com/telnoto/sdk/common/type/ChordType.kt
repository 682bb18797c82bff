/*
 * Catalogs chord qualities as enum constants, each supplying a display label and a list of
 * semitone offsets from the chord root. Each constant overrides the two abstract properties in its
 * own body, so all data sits in the constant declarations and nothing is shared or mutated.
 * getChordLabel is the only function; it formats the label and leaves the offsets untouched.
 * Offsets run past 12 for tones placed in a higher octave. Several constants carry equal offset
 * lists or equal labels, so neither property alone identifies a constant.
 */
package com.telnoto.sdk.common.type

enum class ChordType {
    /**
     * Has no label text and no offsets. BLUES_NOTE at the end is the only other constant with an
     * empty offset list, but it carries a visible label.
     */
    NONE {
        override val label = ""
        override val indexes = emptyList<Int>()
    },
    FIFTH() {
        override val label = "5"
        override val indexes = listOf(0,7)
    },
    /**
     * Adds 12, the root one octave up, to the two offsets of FIFTH, and the label joins both
     * numbers.
     */
    FIFTH_FORM2() {
        override val label = "5|8"
        override val indexes = listOf(0,7,12)
    },
    /**
     * Its label is the single character that getChordLabel strips by default, so with visibleMayor
     * false this constant displays with no text at all, just as NONE does.
     */
    MAJOR() {
        override val label = "M"
        override val indexes = listOf(0,4,7)
    },
    MAJOR_B5() {
        override val label = "♭5"
        override val indexes = listOf(0,4,6)
    },
    MAJOR_B6() {
        override val label = "♭6"
        override val indexes = listOf(0,4,7,8)
    },
    MAJOR_B6NOT5() {
        override val label = "♭6not5"
        override val indexes = listOf(0,4,8)
    },
    MAJOR_B5B6() {
        override val label = "♭5♭6"
        override val indexes = listOf(0,4,6,8)
    },
    MAJOR_ADD9() {
        override val label = "add9"
        override val indexes = listOf(0,4,7,14)
    },
    MAJOR_ADD11() {
        override val label = "add11"
        override val indexes = listOf(0,4,7,17)
    },
    MAJOR_ADD13() {
        override val label = "add13"
        override val indexes = listOf(0,4,7,21)
    },
    MAJOR_MAJ7() {
        override val label = "Δ"
        override val indexes = listOf(0,4,7,11)
    },
    /**
     * Unlike the other Δ constants, this one puts a minor third at 3 and a flat fifth at 6 under
     * the major seventh at 11.
     */
    MAJOR_MAJ7_DIM() {
        override val label = "Δ°"
        override val indexes = listOf(0,3,6,11)
    },
    /**
     * Carries the same offsets, 0,4,8,11, as MAJOR_MAJ7_S5 below; only the label differs, Δ+
     * against Δ♯5.
     */
    MAJOR_MAJ7_AUG() {
        override val label = "Δ+"
        override val indexes = listOf(0,4,8,11)
    },
    MAJOR_MAJ7_B5() {
        override val label = "Δ♭5"
        override val indexes = listOf(0,4,6,11)
    },
    MAJOR_MAJ7_S5() {
        override val label = "Δ♯5"
        override val indexes = listOf(0,4,8,11)
    },
    MAJOR_MAJ7_S9() {
        override val label = "Δ♯9"
        override val indexes = listOf(0,4,7,11,15)
    },
    /**
     * MAJOR_MAJ7_S11 and MAJOR_MAJ_S11 share both the label Δ♯11 and the offsets 0,4,7,11,14,18,
     * so they render identically; MAJOR_MAJ7_S13 extends that same list with 22.
     */
    MAJOR_MAJ7_S11() {
        override val label = "Δ♯11"
        override val indexes = listOf(0,4,7,11,14,18)
    },
    MAJOR_MAJ7_S13() {
        override val label = "Δ♯13"
        override val indexes = listOf(0,4,7,11,14,18,22)
    },
    MAJOR_MAJ9() {
        override val label = "Δ9"
        override val indexes = listOf(0,4,7,11,14)
    },
    MAJOR_MAJ_B9() {
        override val label = "Δ♭9"
        override val indexes = listOf(0,4,7,11,13)
    },
    MAJOR_MAJ9_S5() {
        override val label = "Δ9♯5"
        override val indexes = listOf(0,4,8,11,14)
    },
    MAJOR_MAJ11() {
        override val label = "Δ11"
        override val indexes = listOf(0,4,7,11,14,17)
    },
    MAJOR_MAJ_S11() {
        override val label = "Δ♯11"
        override val indexes = listOf(0,4,7,11,14,18)
    },
    MAJOR_MAJ11_S5() {
        override val label = "Δ11♯5"
        override val indexes = listOf(0,4,8,11,14,17)
    },
    /**
     * Thirteenth chords stack every extension: 14, 17 and 21 are 12 above 2, 5 and 9, placing
     * those tones an octave above the basic triad.
     */
    MAJOR_MAJ13() {
        override val label = "Δ13"
        override val indexes = listOf(0,4,7,11,14,17,21)
    },
    MAJOR_MAJ13_S5() {
        override val label = "Δ13♯5"
        override val indexes = listOf(0,4,8,11,14,17,21)
    },
    /**
     * Built from MAJOR_MAJ13_S5 by dropping 17, and the not11 in the label names that omitted
     * offset.
     */
    MAJOR_MAJ13_S5_NOT11() {
        override val label = "Δ13♯5not11"
        override val indexes = listOf(0,4,8,11,14,21)
    },
    MAJOR_MAJ13_S11() {
        override val label = "Δ13♯11"
        override val indexes = listOf(0,4,7,11,14,18,21)
    },
    MAJOR6() {
        override val label = "6"
        override val indexes = listOf(0,4,7,9)
    },
    MAJOR6_NOT5() {
        override val label = "6not5"
        override val indexes = listOf(0,4,9)
    },
    MAJOR6_ADD9() {
        override val label = "6add9"
        override val indexes = listOf(0,4,7,9,14)
    },
    MAJOR6_ADD11() {
        override val label = "6add11"
        override val indexes = listOf(0,4,7,9,17)
    },
    MAJOR7() {
        override val label = "7"
        override val indexes = listOf(0,4,7,10)
    },
    MAJOR7_ADD9() {
        override val label = "7add9"
        // The 14 is the ninth (14 semitones), placed above the minor seventh at 10.
        override val indexes = listOf(0,4,7,10,14)
    },
    MAJOR7_B5() {
        override val label = "7♭5"
        override val indexes = listOf(0,4,6,10)
    },
    /**
     * Offsets match MAJOR7_ADD9 exactly, 0,4,7,10,14; the two differ only in label, 9 against
     * 7add9.
     */
    MAJOR9() {
        override val label = "9"
        override val indexes = listOf(0,4,7,10,14)
    },
    MAJOR_B9() {
        override val label = "♭9"
        override val indexes = listOf(0,4,7,10,13)
    },
    MAJOR_S9() {
        override val label = "♯9"
        override val indexes = listOf(0,4,7,10,15)
    },
    MAJOR9_S11() {
        override val label = "9♯11"
        override val indexes = listOf(0,4,7,10,14,18)
    },
    MAJOR9_S13() {
        override val label = "9♯13"
        override val indexes = listOf(0,4,7,10,14,22)
    },
    MAJOR11() {
        override val label = "11"
        override val indexes = listOf(0,4,7,10,14,17)
    },
    /**
     * Shares offsets 0,4,7,10,14,18 with MAJOR9_S11 and MAJOR11_AUG11, giving three labels for one
     * list.
     */
    MAJOR_S11() {
        override val label = "♯11"
        override val indexes = listOf(0,4,7,10,14,18)
    },
    MAJOR11B5() {
        override val label = "11♭5"
        override val indexes = listOf(0,4,6,10,14,17)
    },
    MAJOR11_B9() {
        override val label = "11♭9"
        override val indexes = listOf(0,4,7,10,13,17)
    },
    MAJOR11_B13() {
        override val label = "11♭13"
        override val indexes = listOf(0,4,7,10,14,17,20)
    },
    MAJOR11_AUG11() {
        override val label = "11+11"
        override val indexes = listOf(0,4,7,10,14,18)
    },
    MAJOR13() {
        override val label = "13"
        override val indexes = listOf(0,4,7,10,14,17,21)
    },
    MAJOR13_B5() {
        override val label = "13♭5"
        override val indexes = listOf(0,4,6,10,14,17,21)
    },
    MAJOR13_S11() {
        override val label = "13♯11"
        override val indexes = listOf(0,4,7,10,14,18,21)
    },
    MAJOR13_AUG5() {
        override val label = "13+5"
        override val indexes = listOf(0,4,8,10,14,17,21)
    },
    /**
     * Minor constants start from 0,3,7, moving the third down one semitone from the 4 used by the
     * major constants. The lowercase m in each label survives getChordLabel because String.replace
     * is case-sensitive by default.
     */
    MINOR() {
        override val label = "m"
        override val indexes = listOf(0,3,7)
    },
    MINOR_S5() {
        override val label = "m#5"
        override val indexes = listOf(0,3,8)
    },
    MINOR_ADD4() {
        override val label = "m add4"
        override val indexes = listOf(0,3,5,7)
    },
    MINOR_ADD4_NOT5() {
        override val label = "m add4not5"
        override val indexes = listOf(0,3,5)
    },
    MINOR_ADD9() {
        override val label = "m add9"
        override val indexes = listOf(0,3,7,14)
    },
    MINOR_ADD11() {
        override val label = "m add11"
        override val indexes = listOf(0,3,7,17)
    },
    MINOR_MAJ7() {
        override val label = "mΔ"
        override val indexes = listOf(0,3,7,11)
    },
    MINOR_MAJ7_AUG() {
        override val label = "mΔ+"
        override val indexes = listOf(0,3,8,11)
    },
    MINOR_MAJ7S11() {
        override val label = "mΔ♯11"
        override val indexes = listOf(0,3,7,11,14,18)
    },
    MINOR_MAJ9() {
        override val label = "mΔ9"
        override val indexes = listOf(0,3,7,11,14)
    },
    MINOR_MAJ_B9() {
        override val label = "mΔ♭9"
        override val indexes = listOf(0,3,7,11,13)
    },
    MINOR_MAJ11() {
        override val label = "mΔ11"
        override val indexes = listOf(0,3,7,11,14,17)
    },
    MINOR_MAJ_S11() {
        override val label = "mΔ♯11"
        override val indexes = listOf(0,3,7,11,14,18)
    },
    MINOR_MAJ11_B13() {
        override val label = "mΔ11♭13"
        override val indexes = listOf(0,3,7,11,14,17,20)
    },
    MINOR_MAJ13() {
        override val label = "mΔ13"
        override val indexes = listOf(0,3,7,11,14,17,21)
    },
    MINOR_MAJ13_S11() {
        override val label = "mΔ13♯11"
        override val indexes = listOf(0,3,7,11,14,18,21)
    },
    MINOR6() {
        override val label = "m6"
        override val indexes = listOf(0,3,7,9)
    },
    MINOR_B6() {
        override val label = "m♭6"
        override val indexes = listOf(0,3,7,8)
    },
    MINOR6_ADD9() {
        override val label = "m6add9"
        override val indexes = listOf(0,3,7,9,14)
    },
    MINOR7() {
        override val label = "m7"
        override val indexes = listOf(0,3,7,10)
    },
    MINOR7_S5() {
        override val label = "m7♯5"
        override val indexes = listOf(0,3,8,10)
    },
    MINOR7_S9() {
        override val label = "m7♯9"
        override val indexes = listOf(0,3,7,10,15)
    },
    /**
     * Drops 7 from MINOR7, leaving three offsets.
     */
    MINOR7_NOT5() {
        override val label = "m7not5"
        override val indexes = listOf(0,3,10)
    },
    /**
     * Same offsets as SEMI_DIM, 0,3,6,10, under a different label.
     */
    MINOR7_B5() {
        override val label = "m7♭5"
        override val indexes = listOf(0,3,6,10)
    },
    MINOR9() {
        override val label = "m9"
        override val indexes = listOf(0,3,7,10,14)
    },
    MINOR_B9() {
        override val label = "m♭9"
        override val indexes = listOf(0,3,7,10,13)
    },
    MINOR11() {
        override val label = "m11"
        override val indexes = listOf(0,3,7,10,14,17)
    },
    MINOR_S11() {
        override val label = "m♯11"
        override val indexes = listOf(0,3,7,10,14,18)
    },
    MINOR11_B13() {
        override val label = "m11♭13"
        override val indexes = listOf(0,3,7,10,14,17,20)
    },
    /**
     * The 7 here is the perfect fifth, the same 7 that MINOR11 uses. The same 7 appears in
     * MINOR13_B9 and MINOR13_S11.
     */
    MINOR13() {
        override val label = "m13"
        override val indexes = listOf(0,3,7,10,14,17,21)
    },
    MINOR13_B9() {
        override val label = "m13♭9"
        override val indexes = listOf(0,3,7,10,13,17,21)
    },
    MINOR13_S11() {
        override val label = "m13♯11"
        override val indexes = listOf(0,3,7,10,14,18,21)
    },
    /**
     * Stacks two major thirds, 0 to 4 and 4 to 8; AUG7 adds the minor seventh at 10 on top.
     */
    AUG() {
        override val label = "+"
        override val indexes = listOf(0,4,8)
    },
    AUG7() {
        override val label = "7+"
        override val indexes = listOf(0,4,8,10)
    },
    SUS2() {
        override val label = "sus2"
        override val indexes = listOf(0,2,7)
    },
    /**
     * Identical offsets to SEVENTH_SUS4, 0,5,7,10, with 5 standing where the major constants have
     * the third at 4.
     */
    SEVENTH_SUS() {
        override val label = "7sus"
        override val indexes = listOf(0,5,7,10)
    },
    SEVENTH_SUS2() {
        override val label = "7sus2"
        override val indexes = listOf(0,2,7,10)
    },
    SEVENTH_SUS4() {
        override val label = "7sus4"
        override val indexes = listOf(0,5,7,10)
    },
    SUS4() {
        override val label = "sus4"
        override val indexes = listOf(0,5,7)
    },
    SUS4B5() {
        override val label = "sus4♭5"
        override val indexes = listOf(0,5,6)
    },
    SEMI_DIM() {
        override val label = "ø"
        override val indexes = listOf(0,3,6,10)
    },
    SEMI_DIM9() {
        override val label = "ø9"
        override val indexes = listOf(0,3,6,10,14)
    },
    /**
     * Stacks two minor thirds, 0 to 3 and 3 to 6. DIM7 adds another at 9, dividing the octave into
     * four equal steps of 3.
     */
    DIM() {
        override val label = "°"
        override val indexes = listOf(0,3,6)
    },
    DIM7() {
        override val label = "°7"
        override val indexes = listOf(0,3,6,9)
    },
    /**
     * The 9 is the diminished seventh, as in DIM7, with the ninth at 14 above it.
     */
    DIM9() {
        override val label = "°9"
        override val indexes = listOf(0,3,6,9,14)
    },
    /**
     * The four ALT constants share the label ALT and differ only in offsets. Each keeps 0,4,10 and
     * combines 6 or 8 with 13 or 15: ALT_1 is 6 with 15, ALT_2 is 6 with 13, ALT_3 is 8 with 13
     * and ALT_4 is 8 with 15.
     */
    ALT_1() {
        override val label = "ALT"
        override val indexes = listOf(0,4,6,10,15)
    },
    ALT_2() {
        override val label = "ALT"
        override val indexes = listOf(0,4,6,10,13)
    },
    ALT_3() {
        override val label = "ALT"
        override val indexes = listOf(0,4,8,10,13)
    },
    ALT_4() {
        override val label = "ALT"
        override val indexes = listOf(0,4,8,10,15)
    },
    /**
     * Stacks two intervals of 5, 0 to 5 and 5 to 10, and the 3 in the label matches the three
     * offsets.
     */
    QUARTAL() {
        override val label = "Q(3)"
        override val indexes = listOf(0,5,10)
    },
    /**
     * Pairs a visible label with an empty offset list, written with listOf<Int>() where NONE uses
     * emptyList; both yield a list of size 0.
     */
    BLUES_NOTE() {
        override val label = "Blue"
        override val indexes = listOf<Int>()
    };

    /**
     * Display text set per constant. It mixes letters with the symbols Δ, °, ø, ♭ and ♯, and it is
     * not unique across constants.
     */
    abstract val label: String
    /**
     * Semitone offsets from the root. Every non-empty list starts at 0 and ascends, and values
     * above 12 place a tone in the next octave, up to 22.
     */
    abstract val indexes: List<Int>

    /**
     * Returns label unchanged when visibleMayor is true; otherwise it removes each uppercase M.
     * Only MAJOR's label contains one, so by default MAJOR gives no text and every other label
     * passes through as is, for example MINOR7 still gives m7.
     */
    fun getChordLabel(visibleMayor: Boolean = false): String {
        return if (visibleMayor) label else label.replace("M","")  // hide the major marker
    }
}
