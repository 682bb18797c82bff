/*
 * Defines the scale catalogue as an enum. Each entry supplies a note rule, lesson and
 * related-scale lists, string resource ids for its name and category, a list of keys to move
 * between, a starting position in that list, and key signature flags. Every entry except NONE
 * builds its rule with buildScaleChordExtensions, which takes a scale source and attaches to each
 * note the chord types that fit its grade through the private getChordsByGrade. Key lists come
 * from buildNavigation, which cuts fifteen consecutive tones out of a fixed tone list around a
 * start tone. getNavigationKeyLabel uses isExoticNavigation to rename double accidentals, Es and
 * Bs when the start tone is not one of the seven naturals. Nothing is cached, so every property
 * read runs its function again, rebuilding rules and navigation and logging each navigation build.
 */
package com.telnoto.sdk.scales.model.type

import android.util.Log
import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.common.type.Tone
import com.telnoto.sdk.common.type.Tone.*
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.lesson.Lesson
import com.telnoto.sdk.scales.modals.eight_note_scales.BebopDominantScales
import com.telnoto.sdk.scales.modals.eight_note_scales.BebopDorianScales
import com.telnoto.sdk.scales.modals.eight_note_scales.BebopLocrianBecuadro2Scales
import com.telnoto.sdk.scales.modals.eight_note_scales.BebopMajorScales
import com.telnoto.sdk.scales.modals.eight_note_scales.DiminishedHalfWholeScales
import com.telnoto.sdk.scales.modals.eight_note_scales.DiminishedWholeHalfScales
import com.telnoto.sdk.scales.modals.eight_note_scales.EightToneSpanishScales
import com.telnoto.sdk.scales.modals.five_note_scales.PentatonicHirojoshiScales
import com.telnoto.sdk.scales.modals.five_note_scales.PentatonicKumoiScales
import com.telnoto.sdk.scales.modals.five_note_scales.PentatonicScales
import com.telnoto.sdk.scales.modals.seven_note_scales.CompositeTwoScales
import com.telnoto.sdk.scales.modals.seven_note_scales.EnigmaticMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.EnigmaticScales
import com.telnoto.sdk.scales.modals.seven_note_scales.HarmonicMajorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.HarmonicMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.HungarianMajorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.HungarianMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.IonianB5Scales
import com.telnoto.sdk.scales.modals.seven_note_scales.LocrianBe7Scales
import com.telnoto.sdk.scales.modals.seven_note_scales.MelodicMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.NaturalScales
import com.telnoto.sdk.scales.modals.seven_note_scales.NeapolitanMajorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.NeapolitanMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.PersianScales
import com.telnoto.sdk.scales.modals.six_note_scales.AugmentedScales
import com.telnoto.sdk.scales.modals.six_note_scales.BluesScales
import com.telnoto.sdk.scales.modals.six_note_scales.DominantSusScales
import com.telnoto.sdk.scales.modals.six_note_scales.PelogScales
import com.telnoto.sdk.scales.modals.six_note_scales.WholeToneScales
import com.telnoto.sdk.scales.model.KeySignatureProperties
import com.telnoto.sdk.scales.model.SecondaryScale

// Every scale offered by the SDK, with its labels, note rule, key navigation and key signature.
enum class Scale {
    /**
     * Placeholder entry that carries no scale data: its note rule, lessons, related scales and key
     * list are all empty. Its labels come from the none resources, and its key signature is
     * KeySignatureProperties with every argument left at its default.
     */
    NONE {
        override fun getScaleRule(): List<RuleNote> = listOf()
        override fun getScaleLessons(): List<Lesson> = emptyList()
        override fun getSecondaryScales(): List<SecondaryScale> = emptyList()
        override fun getScaleLabelResId(): Int = R.string.none_scale_label
        // Returns an empty list directly instead of calling buildNavigation, which needs a start
        // tone that appears in its fixed tone list.
        override fun getKeyNavigation(): List<Tone> = listOf()
        override fun getCategoryLabelResId(): Int = R.string.none_group
        // Fixed at 0 rather than found with indexOf, because there is no key list to search in.
        override fun getDefaultNavigationIndex(): Int = 0
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Reads the same majorScale source as NATURAL_MAJOR but uses its own default labels and has no
     * related scales. Its navigation is built around C, which sits at index 18 of the tone list.
     * The slice therefore runs over indexes 11 to 25, giving Cs, Fs, B, E, A, D, G, C, F, Bb, Eb,
     * Ab, Db, Gb, Cb, with C at position 7.
     */
    DEFAULT() {
        // No exception or inclusion list is passed. Each note's chord list therefore holds exactly
        // the chord types that getChordsByGrade finds for its grade, with none removed and none
        // prepended.
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.majorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.default_scale_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.default_group
        // Calls getKeyNavigation again instead of reusing a stored list, so the slice is rebuilt
        // and logged a second time. indexOf finds C at position 7, and because C is a natural
        // tone, isExoticNavigation is false and key labels pass through unchanged.
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Major entry built from NaturalScales.majorScale. Unlike DEFAULT, it offers two related
     * scales that point to NATURAL_MINOR. Its navigation and default index match DEFAULT: fifteen
     * tones from Cs to Cb, with C at position 7.
     */
    NATURAL_MAJOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.majorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        // Two related-scale links, both to NATURAL_MINOR. The relative one passes 9 as the third
        // constructor argument and the parallel one passes 0, while NATURAL_MINOR links back with
        // 3 and 0. Naming another entry here works because the list is built only when the
        // function runs, after every enum entry exists. Reading a later entry during enum
        // construction would see it before it is set.
        override fun getSecondaryScales(): List<SecondaryScale> = listOf(
            SecondaryScale(
                R.string.relative_scale_label,
                NATURAL_MINOR,
                9
            ),
            SecondaryScale(
                R.string.parallel_scale_label,
                NATURAL_MINOR,
                0
            )
        )
        override fun getScaleLabelResId(): Int = R.string.natural_major_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        // Resolves to 7: getKeyNavigation rebuilds the C slice from index 11 to 25 of the tone
        // list, and C is its eighth element.
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Minor counterpart of NATURAL_MAJOR, reading NaturalScales.minorScale with no exception or
     * inclusion lists. Navigation starts from A at index 15 of the tone list, so the slice runs
     * over indexes 8 to 22: As, Ds, Gs, Cs, Fs, B, E, A, D, G, C, F, Bb, Eb, Ab.
     */
    NATURAL_MINOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.minorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        // Mirrors the links on NATURAL_MAJOR: the relative entry passes 3 and the parallel entry
        // passes 0. Since each entry names the other only inside a function body, the two-way
        // reference causes no ordering problem during enum construction.
        override fun getSecondaryScales(): List<SecondaryScale> = listOf(
            SecondaryScale(
                R.string.relative_scale_label,
                NATURAL_MAJOR,
                3
            ),
            SecondaryScale(
                R.string.parallel_scale_label,
                NATURAL_MAJOR,
                0
            )
        )
        override fun getScaleLabelResId(): Int = R.string.natural_minor_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        // indexOf returns 7 for A in the slice above. A is natural, so the sharp tones at the left
        // end of the list keep their own labels.
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Ionian entry with its own ionianScale source rather than majorScale. It is the first entry
     * to pass modalChordExceptions, so any chord type in that list is left out of every note's
     * chord list even when its indexes fit the modulated scale.
     */
    IONIAN {
        // The exceptions travel through buildScaleChordExtensions into getChordsByGrade, where a
        // contains check removes those chord types before the index test runs.
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.ionianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.ionian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Dorian entry with modalChordExceptions. Navigation starts from D at index 16, so the slice
     * covers indexes 9 to 23: Ds, Gs, Cs, Fs, B, E, A, D, G, C, F, Bb, Eb, Ab, Db. D lands at
     * position 7.
     */
    DORIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.dorianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.dorian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Phrygian entry with modalChordExceptions. E sits at index 14, giving Es, As, Ds, Gs, Cs, Fs,
     * B, E, A, D, G, C, F, Bb, Eb. Because E is natural, Es at the left end keeps its own label
     * instead of being shown as F.
     */
    PHRYGIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.phrygianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.phrygian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Lydian entry with modalChordExceptions. F at index 19 gives Fs, B, E, A, D, G, C, F, Bb, Eb,
     * Ab, Db, Gb, Cb, Fb, with F at position 7 and no renamed labels.
     */
    LYDIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.lydianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.lydian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Mixolydian entry with modalChordExceptions. G at index 17 gives Gs, Cs, Fs, B, E, A, D, G,
     * C, F, Bb, Eb, Ab, Db, Gb.
     */
    MIXOLYDIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.mixolydianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.mixolydian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Aeolian entry with modalChordExceptions. It shares NATURAL_MINOR's A navigation but reads
     * aeolianScale instead of minorScale, so the two can differ in both notes and filtered chords.
     */
    AEOLIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.aeolianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.aeolian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Locrian entry with modalChordExceptions. B at index 13 gives Bs, Es, As, Ds, Gs, Cs, Fs, B,
     * E, A, D, G, C, F, Bb. B is natural, so Bs and Es keep their own labels here, whereas an
     * exotic start would show them as C and F.
     */
    LOCRIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NaturalScales.locrianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.natural_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Reads pentatonicIonianScale, the same source as PENTATONIC_IONIAN, with no exception list.
     * The two entries produce identical rules and navigation and differ only in their label
     * resource.
     */
    PENTATONIC_MAJOR {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicScales.pentatonicIonianScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_major_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Shares pentatonicAeolianScale with PENTATONIC_AEOLIAN, with no exception list, and uses the
     * same A navigation with A at position 7.
     */
    PENTATONIC_MINOR {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicScales.pentatonicAeolianScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_minor_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Unlike IONIAN, passes no modalChordExceptions, so excepted chord types can still appear on
     * its notes whenever their indexes fit.
     */
    PENTATONIC_IONIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicScales.pentatonicIonianScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_ionian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Passes modalChordExceptions. In the pentatonic group, only the Dorian, Phrygian and
     * Mixolydian entries do so; the major, minor, Ionian and Aeolian ones build from the source
     * alone. D navigation gives Ds through Db with D at position 7.
     */
    PENTATONIC_DORIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicScales.pentatonicDorianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_dorian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Passes modalChordExceptions and starts navigation at E, so the slice runs from Es to Eb.
     */
    PENTATONIC_PHRYGIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicScales.pentatonicPhrygianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_phrygian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Passes modalChordExceptions and starts navigation at G, so the slice runs from Gs to Gb.
     */
    PENTATONIC_MIXOLYDIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicScales.pentatonicMixolydianScale, modalChordExceptions)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_mixolydian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Builds without modalChordExceptions even though AEOLIAN passes it, so its chord lists can
     * include chord types that AEOLIAN filters out.
     */
    PENTATONIC_AEOLIAN {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicScales.pentatonicAeolianScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_aeolian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * First Kumoi mode, reading pentatonicKumoiScale with no exception or inclusion lists. The
     * five Kumoi entries start navigation on D, E, F, A and B, all natural tones, so none of them
     * renames labels.
     */
    PENTATONIC_KUMOI_MODE1 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicKumoiScales.pentatonicKumoiScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_kumoi_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_kumoi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second Kumoi mode, starting at E: Es, As, Ds, Gs, Cs, Fs, B, E, A, D, G, C, F, Bb, Eb.
     */
    PENTATONIC_KUMOI_MODE2 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicKumoiScales.pentatonicKumoiMode2Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_kumoi_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_kumoi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third Kumoi mode, starting at F, whose slice reaches Fb on the flat side.
     */
    PENTATONIC_KUMOI_MODE3 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicKumoiScales.pentatonicKumoiMode3Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_kumoi_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_kumoi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth Kumoi mode, starting at A, whose slice reaches As on the sharp side and Ab on the
     * flat side.
     */
    PENTATONIC_KUMOI_MODE4 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicKumoiScales.pentatonicKumoiMode4Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_kumoi_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_kumoi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth Kumoi mode, starting at B, whose slice runs from Bs to Bb.
     */
    PENTATONIC_KUMOI_MODE5 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicKumoiScales.pentatonicKumoiMode5Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_kumoi_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_kumoi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * First Hirojoshi mode, reading pentatonicHirojoshiScale with no exception or inclusion lists.
     * The five Hirojoshi entries start at A, B, C, E and F, each natural, so each default index is
     * 7 and isExoticNavigation is false.
     */
    PENTATONIC_HIROJOSHI_MODE1 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicHirojoshiScales.pentatonicHirojoshiScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_hirojoshi_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_hirojoshi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second Hirojoshi mode, starting at B; the slice runs from Bs to Bb.
     */
    PENTATONIC_HIROJOSHI_MODE2 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicHirojoshiScales.pentatonicHirojoshiMode2Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_hirojoshi_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_hirojoshi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third Hirojoshi mode, starting at C; the slice runs from Cs to Cb.
     */
    PENTATONIC_HIROJOSHI_MODE3 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicHirojoshiScales.pentatonicHirojoshiMode3Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_hirojoshi_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_hirojoshi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth Hirojoshi mode, starting at E; the slice runs from Es to Eb.
     */
    PENTATONIC_HIROJOSHI_MODE4 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicHirojoshiScales.pentatonicHirojoshiMode4Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_hirojoshi_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_hirojoshi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth Hirojoshi mode, starting at F; the slice runs from Fs to Fb.
     */
    PENTATONIC_HIROJOSHI_MODE5 {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PentatonicHirojoshiScales.pentatonicHirojoshiMode5Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pentatonic_hirojoshi_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.pentatonic_hirojoshi_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Blues harmony entry. It passes both bluesChordExceptions and bluesChordInclusion, so the
     * excepted types are dropped from the grade-based list and the included types are prepended to
     * each note's chords. The inclusion step happens regardless of whether those types fit the
     * note.
     */
    BLUES_MAJOR_MODE() {
        // Argument order matters here: the second parameter is the exception list and the third
        // the inclusion list. Swapping them would prepend the exceptions and filter out the
        // inclusions.
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(
            BluesScales.bluesMajorModeScaleHarmony,
            bluesChordExceptions,
            bluesChordInclusion
        )

        override fun getScaleLessons(): List<Lesson> = listOf()
        // One related scale pointing to the melody variant with a third argument of 0.
        // BLUES_MAJOR_MELODY_MODE returns an empty related list, so the link runs one way only.
        override fun getSecondaryScales(): List<SecondaryScale> = listOf(
            SecondaryScale(
                R.string.blues_major_melody_scale_label,
                BLUES_MAJOR_MELODY_MODE,
                0
            )
        )
        override fun getScaleLabelResId(): Int = R.string.blues_major_mode_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.blues_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Melody variant of the major blues entry, reading bluesMajorModeScaleMelody with the same
     * exception and inclusion lists. Its category is blues_extra_group rather than
     * blues_scales_group, which separates it from the harmony entries that point to it.
     */
    BLUES_MAJOR_MELODY_MODE() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(
            BluesScales.bluesMajorModeScaleMelody,
            bluesChordExceptions,
            bluesChordInclusion
        )
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.blues_major_melody_mode_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.blues_extra_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Minor blues harmony entry using the same exception and inclusion lists as the major one,
     * with C navigation and a one-way link to BLUES_MINOR_MELODY_MODE.
     */
    BLUES_MINOR_MODE() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(
            BluesScales.bluesMinorModeScaleHarmony,
            bluesChordExceptions,
            bluesChordInclusion
        )
        override fun getScaleLessons(): List<Lesson> = listOf()
        // Third argument 0, matching the other blues links to their melody variants.
        override fun getSecondaryScales(): List<SecondaryScale> = listOf(
            SecondaryScale(
                R.string.blues_minor_melody_scale_label,
                BLUES_MINOR_MELODY_MODE,
                0
            )
        )
        override fun getScaleLabelResId(): Int = R.string.blues_minor_mode_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.blues_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Minor blues melody variant in blues_extra_group. Its members are declared in a different
     * order from its neighbours, which has no effect because each is an independent override.
     */
    BLUES_MINOR_MELODY_MODE() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(
            BluesScales.bluesMinorModeScaleMelody,
            bluesChordExceptions,
            bluesChordInclusion
        )
        override fun getScaleLabelResId(): Int = R.string.blues_minor_melody_mode_label
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getCategoryLabelResId(): Int = R.string.blues_extra_group
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Country blues harmony entry built from bluesMajorCountryScaleHarmony with both blues lists,
     * starting navigation at C.
     */
    BLUES_COUNTRY() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(
            BluesScales.bluesMajorCountryScaleHarmony,
            bluesChordExceptions,
            bluesChordInclusion
        )
        override fun getScaleLessons(): List<Lesson> = listOf()
        // The related scale reuses blues_country_melody_mode_label as its label, the same resource
        // BLUES_COUNTRY_MELODY shows as its own name.
        override fun getSecondaryScales(): List<SecondaryScale> = listOf(
            SecondaryScale(
                R.string.blues_country_melody_mode_label,
                BLUES_COUNTRY_MELODY,
                0
            )
        )
        override fun getScaleLabelResId(): Int = R.string.blues_country_mode_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.blues_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Country blues melody variant. It has no related scales and sits in blues_extra_group.
     */
    BLUES_COUNTRY_MELODY() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(
            BluesScales.bluesMajorCountryScaleMelody,
            bluesChordExceptions,
            bluesChordInclusion
        )
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.blues_country_melody_mode_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.blues_extra_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Because chordExceptions stays empty, getChordsByGrade keeps every ChordType whose indexes
     * fit each grade. An included type that also fits is therefore listed twice, since the two
     * lists are joined with plus and never de-duplicated. Navigation starts at G.
     */
    DOMINANT_SUS_MODE1() {
        // Only mode 1 of this group passes an inclusion list, bluesChordInclusion. Modes 2 to 6 build
        // from their scale source alone.
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DominantSusScales.dominantSusScale, chordInclusions = bluesChordInclusion)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.dominant_sus_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.dominant_sus_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second dominant sus mode, with no exception or inclusion lists. A at index 15 gives As
     * through Ab, with A at position 7.
     */
    DOMINANT_SUS_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DominantSusScales.dominantSusScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.dominant_sus_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.dominant_sus_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third dominant sus mode, starting at C; the slice runs from Cs to Cb.
     */
    DOMINANT_SUS_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DominantSusScales.dominantSusScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.dominant_sus_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.dominant_sus_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth dominant sus mode, starting at D; the slice runs from Ds to Db.
     */
    DOMINANT_SUS_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DominantSusScales.dominantSusScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.dominant_sus_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.dominant_sus_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth dominant sus mode, starting at E; the slice runs from Es to Eb.
     */
    DOMINANT_SUS_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DominantSusScales.dominantSusScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.dominant_sus_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.dominant_sus_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth dominant sus mode, starting at F; the slice runs from Fs to Fb.
     */
    DOMINANT_SUS_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DominantSusScales.dominantSusScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getScaleLabelResId(): Int = R.string.dominant_sus_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.dominant_sus_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * First Pelog mode. It is the first entry to pass explicit key signature flags: hasFlats true,
     * hasSharps false, hasDoubleFlats false. The six Pelog entries all use these same three
     * values, and this one starts at C.
     */
    PELOG_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PelogScales.pelogScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pelog_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.pelog_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        // Named arguments keep the flags independent of constructor order; any flag not named,
        // such as hasDoubleSharps, keeps its default.
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = false
        )
    },
    /**
     * Second Pelog mode, starting at Db (index 23): D, G, C, F, Bb, Eb, Ab, Db, Gb, Cb, Fb, Bbb,
     * Ebb, Abb, Dbb. Db is not natural, so isExoticNavigation is true and Bbb, Ebb, Abb and Dbb
     * are labelled A, D, G and C.
     */
    PELOG_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PelogScales.pelogScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pelog_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Db)
        override fun getCategoryLabelResId(): Int = R.string.pelog_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Db)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = false
        )
    },
    /**
     * Third Pelog mode, starting at Eb (index 21): E, A, D, G, C, F, Bb, Eb, Ab, Db, Gb, Cb, Fb,
     * Bbb, Ebb. The exotic start makes Bbb show as A and Ebb as D.
     */
    PELOG_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PelogScales.pelogScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pelog_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Eb)
        override fun getCategoryLabelResId(): Int = R.string.pelog_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Eb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = false
        )
    },
    /**
     * Fourth Pelog mode, starting at Fb (index 26), the highest start used here. The second
     * subList ends at 34, exactly the size of the tone list, giving F, Bb, Eb, Ab, Db, Gb, Cb, Fb,
     * Bbb, Ebb, Abb, Dbb, Gbb, Cbb, Fbb. Cbb, Fbb and Gbb show as Bb, Eb and F.
     */
    PELOG_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PelogScales.pelogScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pelog_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fb)
        override fun getCategoryLabelResId(): Int = R.string.pelog_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = false
        )
    },
    /**
     * Fifth Pelog mode, starting at G, a natural tone. Even with the flat-only key signature
     * flags, its labels are not rewritten.
     */
    PELOG_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PelogScales.pelogScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pelog_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.pelog_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = false
        )
    },
    /**
     * Sixth Pelog mode, starting at Ab (index 22): A, D, G, C, F, Bb, Eb, Ab, Db, Gb, Cb, Fb, Bbb,
     * Ebb, Abb. Abb shows as G because Ab makes the navigation exotic.
     */
    PELOG_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PelogScales.pelogScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.pelog_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ab)
        override fun getCategoryLabelResId(): Int = R.string.pelog_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ab)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = false
        )
    },
    /**
     * First augmented mode and the only augmented entry with hasDoubleFlats true. It also sets
     * hasFlats and hasSharps true and starts at C.
     */
    AUGMENTED_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(AugmentedScales.augmentedScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.augmented_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.augmented_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = true
        )
    },
    /**
     * Second augmented mode. From here on the group sets flats and sharps true and double flats
     * false. Ds at index 9 gives Ass, Dss, Gss, Fss, Bs, Es, As, Ds, Gs, Cs, Fs, B, E, A, D, and
     * the exotic start relabels the first six as B, E, A, G, C and F.
     */
    AUGMENTED_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(AugmentedScales.augmentedScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.augmented_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ds)
        override fun getCategoryLabelResId(): Int = R.string.augmented_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ds)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Third augmented mode, starting at E with the Es to Eb slice; E is natural, so Es keeps its
     * own label.
     */
    AUGMENTED_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(AugmentedScales.augmentedScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.augmented_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.augmented_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Fourth augmented mode, starting at G with the Gs to Gb slice.
     */
    AUGMENTED_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(AugmentedScales.augmentedScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.augmented_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.augmented_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Fifth augmented mode, starting at Gs (index 10): Dss, Gss, Fss, Bs, Es, As, Ds, Gs, Cs, Fs,
     * B, E, A, D, G. Dss, Gss and Fss show as E, A and G; Bs and Es show as C and F.
     */
    AUGMENTED_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(AugmentedScales.augmentedScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.augmented_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gs)
        override fun getCategoryLabelResId(): Int = R.string.augmented_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Sixth augmented mode, starting at B with the Bs to Bb slice, with no relabelling.
     */
    AUGMENTED_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(AugmentedScales.augmentedScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.augmented_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.augmented_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * First whole tone mode. All six whole tone entries set hasFlats and hasSharps true and
     * hasDoubleFlats false. This one starts at C.
     */
    WHOLE_TONE_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(WholeToneScales.wholeToneScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.whole_tone_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.whole_tone_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Second whole tone mode, starting at D; the slice runs from Ds to Db.
     */
    WHOLE_TONE_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(WholeToneScales.wholeToneScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.whole_tone_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.whole_tone_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Third whole tone mode, starting at E; the slice runs from Es to Eb.
     */
    WHOLE_TONE_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(WholeToneScales.wholeToneScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.whole_tone_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.whole_tone_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Fourth whole tone mode, starting at Fs (index 12): Fss, Bs, Es, As, Ds, Gs, Cs, Fs, B, E, A,
     * D, G, C, F. Fs is not natural, so Fss, Bs and Es are labelled G, C and F.
     */
    WHOLE_TONE_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(WholeToneScales.wholeToneScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.whole_tone_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fs)
        override fun getCategoryLabelResId(): Int = R.string.whole_tone_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Fifth whole tone mode, starting at Gs with the same relabelling of Dss, Gss, Fss, Bs and Es
     * as AUGMENTED_MODE5.
     */
    WHOLE_TONE_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(WholeToneScales.wholeToneScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.whole_tone_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gs)
        override fun getCategoryLabelResId(): Int = R.string.whole_tone_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Sixth whole tone mode, starting at As (index 8): Ess, Ass, Dss, Gss, Fss, Bs, Es, As, Ds,
     * Gs, Cs, Fs, B, E, A. Ess shows as Fs and Ass as B, among others.
     */
    WHOLE_TONE_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(WholeToneScales.wholeToneScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.whole_tone_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.As)
        override fun getCategoryLabelResId(): Int = R.string.whole_tone_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.As)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = true,
            hasDoubleFlats = false
        )
    },
    /**
     * Melodic minor entry, starting at A. It names only hasDoubleSharps = false and leaves the
     * other flags at their defaults. Modes two to five do the same, while modes six and seven pass
     * no arguments.
     */
    MELODIC_MINOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(MelodicMinorScales.melodicMinorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.melodic_minor_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.melodic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasDoubleSharps = false
        )
    },
    /**
     * Second melodic minor mode, starting at B, with the same single hasDoubleSharps flag.
     */
    MELODIC_MINOR_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(MelodicMinorScales.melodicMinorMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.melodic_minor_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.melodic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasDoubleSharps = false
        )
    },
    /**
     * Third melodic minor mode, starting at C; the slice runs from Cs to Cb.
     */
    MELODIC_MINOR_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(MelodicMinorScales.melodicMinorMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.melodic_minor_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.melodic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasDoubleSharps = false
        )
    },
    /**
     * Fourth melodic minor mode, starting at D; the slice runs from Ds to Db.
     */
    MELODIC_MINOR_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(MelodicMinorScales.melodicMinorMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.melodic_minor_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.melodic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasDoubleSharps = false
        )
    },
    /**
     * Fifth melodic minor mode, starting at E; the slice runs from Es to Eb.
     */
    MELODIC_MINOR_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(MelodicMinorScales.melodicMinorMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.melodic_minor_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.melodic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasDoubleSharps = false
        )
    },
    /**
     * Sixth melodic minor mode, starting at Fs, which makes navigation exotic. Unlike the earlier
     * modes, its key signature uses only constructor defaults.
     */
    MELODIC_MINOR_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(MelodicMinorScales.melodicMinorMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.melodic_minor_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fs)
        override fun getCategoryLabelResId(): Int = R.string.melodic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh melodic minor mode, starting at Gs with default key signature flags; Dss, Gss, Fss,
     * Bs and Es are relabelled.
     */
    MELODIC_MINOR_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(MelodicMinorScales.melodicMinorMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.melodic_minor_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gs)
        override fun getCategoryLabelResId(): Int = R.string.melodic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Harmonic minor entry with default key signature flags and no exception lists, starting at A
     * with A at position 7.
     */
    HARMONIC_MINOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMinorScales.harmonicMinorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_minor_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second harmonic minor mode, starting at B; the slice runs from Bs to Bb.
     */
    HARMONIC_MINOR_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMinorScales.harmonicMinorMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_minor_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third harmonic minor mode, starting at C; the slice runs from Cs to Cb.
     */
    HARMONIC_MINOR_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMinorScales.harmonicMinorMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_minor_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth harmonic minor mode, starting at D; the slice runs from Ds to Db.
     */
    HARMONIC_MINOR_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMinorScales.harmonicMinorMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_minor_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth harmonic minor mode, starting at E; the slice runs from Es to Eb.
     */
    HARMONIC_MINOR_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMinorScales.harmonicMinorMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_minor_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth harmonic minor mode, starting at F; the slice runs from Fs to Fb.
     */
    HARMONIC_MINOR_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMinorScales.harmonicMinorMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_minor_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh harmonic minor mode, the only exotic start in this group: Gs at index 10 sets
     * isExoticNavigation true.
     */
    HARMONIC_MINOR_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMinorScales.harmonicMinorMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_minor_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gs)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Harmonic major entry. The seven harmonic major entries name only hasFlats = true and
     * otherwise rely on defaults. It starts at C.
     */
    HARMONIC_MAJOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMajorScales.harmonicMajorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_major_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Second harmonic major mode, starting at D; the slice runs from Ds to Db.
     */
    HARMONIC_MAJOR_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMajorScales.harmonicMajorMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_major_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Third harmonic major mode, starting at E; the slice runs from Es to Eb.
     */
    HARMONIC_MAJOR_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMajorScales.harmonicMajorMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_major_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Fourth harmonic major mode, starting at F; the slice runs from Fs to Fb.
     */
    HARMONIC_MAJOR_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMajorScales.harmonicMajorMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_major_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Fifth harmonic major mode, starting at G; the slice runs from Gs to Gb.
     */
    HARMONIC_MAJOR_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMajorScales.harmonicMajorMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_major_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Sixth harmonic major mode, starting at Ab with an exotic slice from A to Abb; Bbb, Ebb and
     * Abb show as A, D and G.
     */
    HARMONIC_MAJOR_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMajorScales.harmonicMajorMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_major_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ab)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ab)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Seventh harmonic major mode, starting at B; the slice runs from Bs to Bb.
     */
    HARMONIC_MAJOR_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HarmonicMajorScales.harmonicMajorMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.harmonic_major_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.harmonic_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * First entry of the Hungarian minor group. The seven entries share
     * hungarian_minor_scales_group, take their labels from the mode1 to mode7 resources and name
     * only hasFlats = true. This one starts at A.
     */
    HUNGARIAN_MINOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMinorScales.hungarianMinorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_minor_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Second mode of the Hungarian minor group, reading orientalScale, starting at B.
     */
    ORIENTAL() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMinorScales.orientalScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_minor_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Third mode of the group, starting at C. Its source member name is used exactly as declared
     * in HungarianMinorScales.
     */
    IONIAN_AUGMENTED_S2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMinorScales.jónicaugmentedS2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_minor_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Fourth mode of the group, starting at Ds (index 9): Ass, Dss, Gss, Fss, Bs, Es, As, Ds, Gs,
     * Cs, Fs, B, E, A, D. Ass, Dss, Gss, Fss, Bs and Es are relabelled.
     */
    LOCRIAN_B3_B7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMinorScales.locrianB3B7Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_minor_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ds)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ds)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Fifth mode of the group, reading doubleHarmonicScale and starting at E.
     */
    DOUBLE_HARMONIC() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMinorScales.doubleHarmonicScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_minor_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Sixth mode of the group, starting at F; the slice runs from Fs to Fb.
     */
    LYDIAN_S6_S2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMinorScales.lydianS6S2Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_minor_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Seventh mode of the group, reading alt5B7Scale and starting at Gs, so navigation is exotic.
     */
    ALT_BE5_B7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMinorScales.alt5B7Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_minor_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gs)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * First Composite II mode. The seven entries set hasFlats true, hasSharps false and
     * hasDoubleFlats true. This one starts at C.
     */
    COMPOSITE_II_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(CompositeTwoScales.compositeTwoScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.composite_two_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.composite_two_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Second Composite II mode, starting at Db; the slice runs from D to Dbb, and Bbb, Ebb, Abb
     * and Dbb are relabelled A, D, G and C.
     */
    COMPOSITE_II_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(CompositeTwoScales.compositeTwoScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.composite_two_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Db)
        override fun getCategoryLabelResId(): Int = R.string.composite_two_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Db)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Third Composite II mode, starting at E; the slice runs from Es to Eb.
     */
    COMPOSITE_II_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(CompositeTwoScales.compositeTwoScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.composite_two_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.composite_two_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fourth Composite II mode, starting at Fs. Its key signature names no sharps, yet the
     * navigation slice runs from Fss to F and is exotic, so Fss, Bs and Es show as G, C and F.
     */
    COMPOSITE_II_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(CompositeTwoScales.compositeTwoScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.composite_two_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fs)
        override fun getCategoryLabelResId(): Int = R.string.composite_two_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fifth Composite II mode, starting at G; the slice runs from Gs to Gb.
     */
    COMPOSITE_II_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(CompositeTwoScales.compositeTwoScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.composite_two_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.composite_two_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Sixth Composite II mode, starting at Ab; the slice runs from A to Abb.
     */
    COMPOSITE_II_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(CompositeTwoScales.compositeTwoScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.composite_two_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ab)
        override fun getCategoryLabelResId(): Int = R.string.composite_two_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ab)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Seventh Composite II mode, starting at B; the slice runs from Bs to Bb.
     */
    COMPOSITE_II_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(CompositeTwoScales.compositeTwoScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.composite_two_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.composite_two_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * First Persian mode, with the same flags as the Composite II group (flats and double flats
     * true, sharps false). It starts at C.
     */
    PERSIAN_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PersianScales.persianScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.persian_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.persian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Second Persian mode, starting at Db with the exotic D to Dbb slice.
     */
    PERSIAN_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PersianScales.persianScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.persian_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Db)
        override fun getCategoryLabelResId(): Int = R.string.persian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Db)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Third Persian mode, starting at E; the slice runs from Es to Eb.
     */
    PERSIAN_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PersianScales.persianScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.persian_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.persian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fourth Persian mode, starting at F; the slice runs from Fs to Fb.
     */
    PERSIAN_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PersianScales.persianScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.persian_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.persian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fifth Persian mode, starting at Gb (index 24): G, C, F, Bb, Eb, Ab, Db, Gb, Cb, Fb, Bbb,
     * Ebb, Abb, Dbb, Gbb. Gbb is shown with F's label.
     */
    PERSIAN_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PersianScales.persianScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.persian_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gb)
        override fun getCategoryLabelResId(): Int = R.string.persian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Sixth Persian mode, starting at Ab; the slice runs from A to Abb.
     */
    PERSIAN_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PersianScales.persianScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.persian_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ab)
        override fun getCategoryLabelResId(): Int = R.string.persian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ab)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Seventh Persian mode, starting at B; the slice runs from Bs to Bb.
     */
    PERSIAN_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(PersianScales.persianScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.persian_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.persian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * First entry of the LocrianBe7Scales group. The seven entries use default key signature
     * flags. This one starts at B.
     */
    LOCRIAN_BE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(LocrianBe7Scales.locrianBe7Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_be7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.locrian_be7_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second mode of the group, starting at C. Its source member name is used exactly as declared
     * in LocrianBe7Scales.
     */
    IONIAN_S6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(LocrianBe7Scales.ionianS6cale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_be7_ionian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.locrian_be7_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third mode of the group, starting at D; the slice runs from Ds to Db.
     */
    DORIAN_AUGMENTED() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(LocrianBe7Scales.dorianAugScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_be7_dorian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.locrian_be7_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth mode of the group, starting at E; the slice runs from Es to Eb.
     */
    PHRYGIAN_S4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(LocrianBe7Scales.phrygianS4Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_be7_phrygian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.locrian_be7_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth mode of the group, starting at F; the slice runs from Fs to Fb.
     */
    LYDIAN_S3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(LocrianBe7Scales.lydianS3Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_be7_lydian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.locrian_be7_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth mode of the group, starting at G; the slice runs from Gs to Gb.
     */
    DOMINANT_S2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(LocrianBe7Scales.dominantS2Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_be7_mixolydian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.locrian_be7_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh mode of the group, starting at As (index 8), so the slice begins with Ess and the
     * labels are rewritten.
     */
    ALT() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(LocrianBe7Scales.altScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_be7_aeolian_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.As)
        override fun getCategoryLabelResId(): Int = R.string.locrian_be7_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.As)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * First IonianB5Scales entry, with default key signature flags, starting at C.
     */
    IONIAN_B5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(IonianB5Scales.ionianB5Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.ionian_b5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.ionian_b5_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second IonianB5Scales entry, starting at D.
     */
    DORIAN_B4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(IonianB5Scales.dorianB4Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.dorian_b4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.ionian_b5_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third IonianB5Scales entry, starting at E.
     */
    PHRYGIAN_B3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(IonianB5Scales.phrygianB3Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.phrygian_b3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.ionian_b5_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth IonianB5Scales entry, starting at F.
     */
    LYDIAN_B2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(IonianB5Scales.lydianB2Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.lydian_b2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.ionian_b5_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth IonianB5Scales entry, starting at Gb with the G to Gbb slice. It is the one exotic
     * start in this group.
     */
    SUPER_LYDIAN_AUGMENTED() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(IonianB5Scales.superLydianAugmentedScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.super_lydian_augmented_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gb)
        override fun getCategoryLabelResId(): Int = R.string.ionian_b5_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth IonianB5Scales entry, reading aeolianB5Scale and starting at A.
     */
    AEOLIAN_B7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(IonianB5Scales.aeolianB5Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.aeolian_b7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.ionian_b5_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh IonianB5Scales entry, starting at B.
     */
    LOCRIAN_B6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(IonianB5Scales.locrianB6Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.locrian_b6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.ionian_b5_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * First enigmatic mode, with flats and double flats true and sharps false, like the Persian
     * group. It starts at C.
     */
    ENIGMATIC_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticScales.enigmaticScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Second enigmatic mode, starting at Db; the slice runs from D to Dbb.
     */
    ENIGMATIC_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticScales.enigmaticScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Db)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Db)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Third enigmatic mode, starting at E; the slice runs from Es to Eb.
     */
    ENIGMATIC_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticScales.enigmaticScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fourth enigmatic mode, starting at Fs; the slice runs from Fss to F.
     */
    ENIGMATIC_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticScales.enigmaticScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fs)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fifth enigmatic mode, starting at Gs; the slice runs from Dss to G.
     */
    ENIGMATIC_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticScales.enigmaticScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gs)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Sixth enigmatic mode, starting at As; the slice runs from Ess to A.
     */
    ENIGMATIC_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticScales.enigmaticScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.As)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.As)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Seventh enigmatic mode, starting at B; the slice runs from Bs to Bb.
     */
    ENIGMATIC_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticScales.enigmaticScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * First enigmatic minor mode, with the same three flags as the enigmatic group, starting at C.
     */
    ENIGMATIC_MINOR_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticMinorScales.enigmaticMinorScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_minor_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Second enigmatic minor mode, starting at Db.
     */
    ENIGMATIC_MINOR_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticMinorScales.enigmaticMinorScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_minor_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Db)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Db)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Third enigmatic minor mode, starting at Eb (index 21): E, A, D, G, C, F, Bb, Eb, Ab, Db, Gb,
     * Cb, Fb, Bbb, Ebb.
     */
    ENIGMATIC_MINOR_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticMinorScales.enigmaticMinorScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_minor_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Eb)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Eb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fourth enigmatic minor mode, starting at Fs.
     */
    ENIGMATIC_MINOR_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticMinorScales.enigmaticMinorScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_minor_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fs)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fifth enigmatic minor mode, starting at G.
     */
    ENIGMATIC_MINOR_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticMinorScales.enigmaticMinorScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_minor_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Sixth enigmatic minor mode, starting at As.
     */
    ENIGMATIC_MINOR_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticMinorScales.enigmaticMinorScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_minor_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.As)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.As)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Seventh enigmatic minor mode, starting at B.
     */
    ENIGMATIC_MINOR_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EnigmaticMinorScales.enigmaticMinorScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.enigmatic_minor_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.enigmatic_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * First Hungarian major entry. The group names only hasFlats = true. This one starts at C.
     */
    HUNGARIAN_MAJOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMajorScales.hungarianMajorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_major_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Second Hungarian major mode, starting at Ds; the slice runs from Ass to D.
     */
    HUNGARIAN_MAJOR_ALT_B6B7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMajorScales.altB6B7Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_major_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ds)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ds)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Third Hungarian major mode, starting at E.
     */
    HUNGARIAN_MAJOR_LOCRIAN_BE2_BE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMajorScales.locrianBe2Be7Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_major_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Fourth Hungarian major mode, starting at Fs.
     */
    HUNGARIAN_MAJOR_ALT_BE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMajorScales.altBe6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_major_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fs)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Fifth Hungarian major mode, starting at G.
     */
    HUNGARIAN_MAJOR_MELODIC_AUGMENTED() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMajorScales.melodicAugmented)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_major_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Sixth Hungarian major mode, starting at A.
     */
    HUNGARIAN_MAJOR_DORIAN_B2_S4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMajorScales.dorianB2S4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_major_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Seventh Hungarian major mode, starting at Bb (index 20): B, E, A, D, G, C, F, Bb, Eb, Ab,
     * Db, Gb, Cb, Fb, Bbb. Bbb is labelled A.
     */
    HUNGARIAN_MAJOR_LYDIAN_AUGMENTED_S3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(HungarianMajorScales.lydianAugmentedS3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.hungarian_major_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Bb)
        override fun getCategoryLabelResId(): Int = R.string.hungarian_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Bb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * First Neapolitan minor entry, with default key signature flags, starting at E.
     */
    NEAPOLITAN_MINOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMinorScales.neapolitanMinorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_minor_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second Neapolitan minor mode, starting at F.
     */
    NEAPOLITAN_MINOR_LYDIAN_S6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMinorScales.lydianS6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_minor_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third Neapolitan minor mode, starting at G.
     */
    NEAPOLITAN_MINOR_DOMINANT_AUGMENTED() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMinorScales.dominantAugmented)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_minor_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth Neapolitan minor mode, starting at A.
     */
    NEAPOLITAN_MINOR_HUNGARIAN_GYPSY() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMinorScales.hungarianGypsyScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_minor_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth Neapolitan minor mode, starting at B.
     */
    NEAPOLITAN_MINOR_LOCRIAN_BE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMinorScales.locrianBe3Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_minor_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth Neapolitan minor mode, starting at C.
     */
    NEAPOLITAN_MINOR_IONIAN_S2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMinorScales.ionianS2Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_minor_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh Neapolitan minor mode, starting at Ds, so navigation is exotic.
     */
    NEAPOLITAN_MINOR_ALT_B3B7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMinorScales.altB3B7Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_minor_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ds)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_minor_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ds)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * First Neapolitan major entry, with default key signature flags, starting at E.
     */
    NEAPOLITAN_MAJOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMajorScales.neapolitanMajorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_major_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second Neapolitan major mode, starting at F.
     */
    NEAPOLITAN_MAJOR_LYDIAN_AUGMENTED_S6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMajorScales.lydianAugmentedS6Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_major_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third Neapolitan major mode, starting at G.
     */
    NEAPOLITAN_MAJOR_LYDIAN_DOMINANT_AUGMENTED() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMajorScales.lydianDominantAugmentedScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_major_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth Neapolitan major mode, starting at A.
     */
    NEAPOLITAN_MAJOR_LYDIAN_MINOR() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMajorScales.lydianMinorScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_major_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth Neapolitan major mode, starting at B.
     */
    NEAPOLITAN_MAJOR_LOCRIAN() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMajorScales.majorLocrianScale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_major_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth Neapolitan major mode, starting at Cs (index 11): Gss, Fss, Bs, Es, As, Ds, Gs, Cs,
     * Fs, B, E, A, D, G, C. Gss shows as A and Fss as G.
     */
    NEAPOLITAN_MAJOR_ALT_BE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMajorScales.altBe2Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_major_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Cs)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Cs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh Neapolitan major mode, starting at Ds.
     */
    NEAPOLITAN_MAJOR_ALT_B3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(NeapolitanMajorScales.altB3Scale)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.neapolitan_major_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ds)
        override fun getCategoryLabelResId(): Int = R.string.neapolitan_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ds)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * First of eight half-whole diminished modes, with flats and double flats true and sharps
     * false, starting at C.
     */
    DIMINISHED_HALF_WHOLE_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedHalfWholeScales.dimHalfWholeScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_half_whole_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.diminished_half_whole_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Second half-whole mode, starting at Db.
     */
    DIMINISHED_HALF_WHOLE_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedHalfWholeScales.dimHalfWholeScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_half_whole_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Db)
        override fun getCategoryLabelResId(): Int = R.string.diminished_half_whole_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Db)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Third half-whole mode, starting at Eb.
     */
    DIMINISHED_HALF_WHOLE_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedHalfWholeScales.dimHalfWholeScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_half_whole_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Eb)
        override fun getCategoryLabelResId(): Int = R.string.diminished_half_whole_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Eb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fourth half-whole mode, starting at E.
     */
    DIMINISHED_HALF_WHOLE_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedHalfWholeScales.dimHalfWholeScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_half_whole_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.diminished_half_whole_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fifth half-whole mode, starting at Fs.
     */
    DIMINISHED_HALF_WHOLE_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedHalfWholeScales.dimHalfWholeScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_half_whole_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fs)
        override fun getCategoryLabelResId(): Int = R.string.diminished_half_whole_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Sixth half-whole mode, starting at G.
     */
    DIMINISHED_HALF_WHOLE_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedHalfWholeScales.dimHalfWholeScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_half_whole_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.diminished_half_whole_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Seventh half-whole mode, starting at A.
     */
    DIMINISHED_HALF_WHOLE_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedHalfWholeScales.dimHalfWholeScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_half_whole_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.diminished_half_whole_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Eighth half-whole mode, starting at Bb, whose slice ends at Bbb.
     */
    DIMINISHED_HALF_WHOLE_MODE8() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedHalfWholeScales.dimHalfWholeScaleMode8)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_half_whole_mode8_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Bb)
        override fun getCategoryLabelResId(): Int = R.string.diminished_half_whole_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Bb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * First of eight whole-half diminished modes, with the same three flags as the half-whole
     * group, starting at C.
     */
    DIMINISHED_WHOLE_HALF_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedWholeHalfScales.dimWholeHalfScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_whole_half_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.diminished_whole_half_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Second whole-half mode, starting at D.
     */
    DIMINISHED_WHOLE_HALF_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedWholeHalfScales.dimWholeHalfScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_whole_half_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.diminished_whole_half_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Third whole-half mode, starting at Eb.
     */
    DIMINISHED_WHOLE_HALF_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedWholeHalfScales.dimWholeHalfScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_whole_half_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Eb)
        override fun getCategoryLabelResId(): Int = R.string.diminished_whole_half_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Eb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fourth whole-half mode, starting at F.
     */
    DIMINISHED_WHOLE_HALF_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedWholeHalfScales.dimWholeHalfScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_whole_half_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.diminished_whole_half_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Fifth whole-half mode, starting at Gb; the slice runs from G to Gbb.
     */
    DIMINISHED_WHOLE_HALF_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedWholeHalfScales.dimWholeHalfScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_whole_half_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gb)
        override fun getCategoryLabelResId(): Int = R.string.diminished_whole_half_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Sixth whole-half mode, starting at Ab.
     */
    DIMINISHED_WHOLE_HALF_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedWholeHalfScales.dimWholeHalfScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_whole_half_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ab)
        override fun getCategoryLabelResId(): Int = R.string.diminished_whole_half_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ab)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Seventh whole-half mode, starting at A.
     */
    DIMINISHED_WHOLE_HALF_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedWholeHalfScales.dimWholeHalfScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_whole_half_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.diminished_whole_half_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * Eighth whole-half mode, starting at B.
     */
    DIMINISHED_WHOLE_HALF_MODE8() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(DiminishedWholeHalfScales.dimWholeHalfScaleMode8)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.diminished_whole_half_mode8_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.diminished_whole_half_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true,
            hasSharps = false,
            hasDoubleFlats = true
        )
    },
    /**
     * First of eight Spanish eight-tone modes. The group names only hasFlats = true. This one
     * starts at C.
     */
    EIGHT_TONE_SPANISH_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EightToneSpanishScales.eightToneSpanishScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.eight_tone_spanish_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.eight_tone_spanish_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Second Spanish mode, starting at Db.
     */
    EIGHT_TONE_SPANISH_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EightToneSpanishScales.eightToneSpanishScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.eight_tone_spanish_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Db)
        override fun getCategoryLabelResId(): Int = R.string.eight_tone_spanish_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Db)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Third Spanish mode, starting at Eb.
     */
    EIGHT_TONE_SPANISH_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EightToneSpanishScales.eightToneSpanishScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.eight_tone_spanish_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Eb)
        override fun getCategoryLabelResId(): Int = R.string.eight_tone_spanish_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Eb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Fourth Spanish mode, starting at E.
     */
    EIGHT_TONE_SPANISH_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EightToneSpanishScales.eightToneSpanishScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.eight_tone_spanish_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.eight_tone_spanish_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Fifth Spanish mode, starting at F.
     */
    EIGHT_TONE_SPANISH_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EightToneSpanishScales.eightToneSpanishScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.eight_tone_spanish_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.eight_tone_spanish_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Sixth Spanish mode, starting at Gb.
     */
    EIGHT_TONE_SPANISH_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EightToneSpanishScales.eightToneSpanishScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.eight_tone_spanish_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Gb)
        override fun getCategoryLabelResId(): Int = R.string.eight_tone_spanish_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Gb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Seventh Spanish mode, starting at Ab.
     */
    EIGHT_TONE_SPANISH_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EightToneSpanishScales.eightToneSpanishScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.eight_tone_spanish_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ab)
        override fun getCategoryLabelResId(): Int = R.string.eight_tone_spanish_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ab)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },
    /**
     * Eighth Spanish mode, starting at Bb.
     */
    EIGHT_TONE_SPANISH_MODE8() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(EightToneSpanishScales.eightToneSpanishScaleMode8)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.eight_tone_spanish_mode8_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Bb)
        override fun getCategoryLabelResId(): Int = R.string.eight_tone_spanish_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Bb)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties(
            hasFlats = true
        )
    },

    /**
     * First of eight BebopLocrianBecuadro2Scales entries, with default key signature flags,
     * starting at B.
     */
    BEBOP_LOCRIAN_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopLocrianBecuadro2Scales.bebopLocrianScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_locrian_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.bebop_locrian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second mode of the group, starting at Cs.
     */
    BEBOP_LOCRIAN_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopLocrianBecuadro2Scales.bebopLocrianScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_locrian_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Cs)
        override fun getCategoryLabelResId(): Int = R.string.bebop_locrian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Cs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third mode of the group, starting at D.
     */
    BEBOP_LOCRIAN_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopLocrianBecuadro2Scales.bebopLocrianScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_locrian_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.bebop_locrian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth mode of the group, starting at E.
     */
    BEBOP_LOCRIAN_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopLocrianBecuadro2Scales.bebopLocrianScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_locrian_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.bebop_locrian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth mode of the group, starting at F.
     */
    BEBOP_LOCRIAN_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopLocrianBecuadro2Scales.bebopLocrianScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_locrian_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.bebop_locrian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth mode of the group, starting at G.
     */
    BEBOP_LOCRIAN_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopLocrianBecuadro2Scales.bebopLocrianScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_locrian_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.bebop_locrian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh mode of the group, starting at A.
     */
    BEBOP_LOCRIAN_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopLocrianBecuadro2Scales.bebopLocrianScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_locrian_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.bebop_locrian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Eighth mode of the group, starting at As.
     */
    BEBOP_LOCRIAN_MODE8() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopLocrianBecuadro2Scales.bebopLocrianScaleMode8)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_locrian_mode8_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.As)
        override fun getCategoryLabelResId(): Int = R.string.bebop_locrian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.As)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },

    /**
     * First of eight bebop dominant entries, with default key signature flags, starting at G.
     */
    BEBOP_DOMINANT_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDominantScales.bebopDominantScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dominant_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dominant_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second bebop dominant mode, starting at A.
     */
    BEBOP_DOMINANT_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDominantScales.bebopDominantScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dominant_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dominant_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third bebop dominant mode, starting at B.
     */
    BEBOP_DOMINANT_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDominantScales.bebopDominantScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dominant_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dominant_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth bebop dominant mode, starting at C.
     */
    BEBOP_DOMINANT_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDominantScales.bebopDominantScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dominant_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dominant_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth bebop dominant mode, starting at D.
     */
    BEBOP_DOMINANT_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDominantScales.bebopDominantScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dominant_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dominant_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth bebop dominant mode, starting at E.
     */
    BEBOP_DOMINANT_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDominantScales.bebopDominantScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dominant_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dominant_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh bebop dominant mode, starting at F.
     */
    BEBOP_DOMINANT_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDominantScales.bebopDominantScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dominant_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dominant_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Eighth bebop dominant mode, starting at Fs.
     */
    BEBOP_DOMINANT_MODE8() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDominantScales.bebopDominantScaleMode8)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dominant_mode8_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Fs)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dominant_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Fs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },

    /**
     * First of eight bebop Dorian entries, with default key signature flags, starting at D.
     */
    BEBOP_DORIAN_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDorianScales.bebopDorianScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dorian_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dorian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second bebop Dorian mode, starting at E.
     */
    BEBOP_DORIAN_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDorianScales.bebopDorianScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dorian_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dorian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third bebop Dorian mode, starting at F.
     */
    BEBOP_DORIAN_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDorianScales.bebopDorianScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dorian_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dorian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth bebop Dorian mode, starting at G.
     */
    BEBOP_DORIAN_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDorianScales.bebopDorianScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dorian_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dorian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth bebop Dorian mode, starting at A.
     */
    BEBOP_DORIAN_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDorianScales.bebopDorianScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dorian_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dorian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth bebop Dorian mode, starting at B.
     */
    BEBOP_DORIAN_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDorianScales.bebopDorianScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dorian_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dorian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh bebop Dorian mode, starting at C.
     */
    BEBOP_DORIAN_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDorianScales.bebopDorianScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dorian_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dorian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Eighth bebop Dorian mode, starting at Cs.
     */
    BEBOP_DORIAN_MODE8() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopDorianScales.bebopDorianScaleMode8)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_dorian_mode8_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Cs)
        override fun getCategoryLabelResId(): Int = R.string.bebop_dorian_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Cs)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },

    /**
     * First of eight bebop major entries, with default key signature flags, starting at C.
     */
    BEBOP_MAJOR_MODE1() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopMajorScales.bebopMajorScaleMode1)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_major_mode1_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.C)
        override fun getCategoryLabelResId(): Int = R.string.bebop_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.C)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Second bebop major mode, starting at D.
     */
    BEBOP_MAJOR_MODE2() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopMajorScales.bebopMajorScaleMode2)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_major_mode2_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.D)
        override fun getCategoryLabelResId(): Int = R.string.bebop_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.D)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Third bebop major mode, starting at E.
     */
    BEBOP_MAJOR_MODE3() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopMajorScales.bebopMajorScaleMode3)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_major_mode3_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.E)
        override fun getCategoryLabelResId(): Int = R.string.bebop_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.E)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fourth bebop major mode, starting at F.
     */
    BEBOP_MAJOR_MODE4() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopMajorScales.bebopMajorScaleMode4)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_major_mode4_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.F)
        override fun getCategoryLabelResId(): Int = R.string.bebop_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.F)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Fifth bebop major mode, starting at G.
     */
    BEBOP_MAJOR_MODE5() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopMajorScales.bebopMajorScaleMode5)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_major_mode5_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.G)
        override fun getCategoryLabelResId(): Int = R.string.bebop_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.G)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Sixth bebop major mode, starting at Ab.
     */
    BEBOP_MAJOR_MODE6() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopMajorScales.bebopMajorScaleMode6)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_major_mode6_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.Ab)
        override fun getCategoryLabelResId(): Int = R.string.bebop_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.Ab)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Seventh bebop major mode, starting at A.
     */
    BEBOP_MAJOR_MODE7() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopMajorScales.bebopMajorScaleMode7)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_major_mode7_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.A)
        override fun getCategoryLabelResId(): Int = R.string.bebop_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.A)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    },
    /**
     * Eighth bebop major mode, starting at B. The semicolon closes the entry list before the
     * shared members.
     */
    BEBOP_MAJOR_MODE8() {
        override fun getScaleRule(): List<RuleNote> = buildScaleChordExtensions(BebopMajorScales.bebopMajorScaleMode8)
        override fun getScaleLessons(): List<Lesson> = listOf()
        override fun getSecondaryScales(): List<SecondaryScale> = listOf()
        override fun getScaleLabelResId(): Int = R.string.bebop_major_mode8_label
        override fun getKeyNavigation(): List<Tone> = buildNavigation(Tone.B)
        override fun getCategoryLabelResId(): Int = R.string.bebop_major_scales_group
        override fun getDefaultNavigationIndex(): Int = getKeyNavigation().indexOf(Tone.B)
        override fun keySignatureProperties(): KeySignatureProperties = KeySignatureProperties()
    };

    /**
     * String resource id of the group heading an entry belongs to. Several entries share one id,
     * such as natural_scales_group for the natural and modal entries.
     */
    abstract fun getCategoryLabelResId(): Int
    /**
     * The property getter would compile to getCategoryLabelResId and clash with the abstract
     * function on the JVM. Renaming it to categoryLabelResId lets Kotlin callers use property
     * syntax while the function stays overridable.
     */
    @get:JvmName("categoryLabelResId") val categoryLabelResId: Int get() = getCategoryLabelResId()

    /**
     * Position of the start tone in the entry's key list. Entries compute it with indexOf on a
     * freshly built list, which gives 7 for every start tone they use.
     */
    abstract fun getDefaultNavigationIndex(): Int
    /**
     * Delegates on each read, so each access runs buildNavigation again and writes another log
     * line.
     */
    @get:JvmName("defaultNavigationIndex") val defaultNavigationIndex: Int get() = getDefaultNavigationIndex()

    /**
     * List of tones a user can switch between for this entry. Entries return the fifteen-tone
     * slice from buildNavigation, except NONE, which returns an empty list.
     */
    abstract fun getKeyNavigation(): List<Tone>
    /**
     * Same JVM name workaround as the other properties; the list is rebuilt, not stored, on every
     * read.
     */
    @get:JvmName("keyNavigation") val keyNavigation: List<Tone> get() = getKeyNavigation()

    /**
     * String resource id of the entry's own name.
     */
    abstract fun getScaleLabelResId(): Int
    /**
     * Property view of getScaleLabelResId, with its getter renamed to avoid a clash with the
     * function.
     */
    @get:JvmName("scaleLabelResId") val scaleLabelResId: Int get() = getScaleLabelResId()

    /**
     * Lessons attached to the entry; the entries declared here return empty lists.
     */
    abstract fun getScaleLessons(): List<Lesson>
    /**
     * Property view of getScaleLessons, with its getter renamed to avoid a clash with the
     * function.
     */
    @get:JvmName("scaleLessons") val scaleLessons: List<Lesson> get() = getScaleLessons()

    /**
     * Notes of the scale with their chord extensions already attached by
     * buildScaleChordExtensions; empty only for NONE.
     */
    abstract fun getScaleRule(): List<RuleNote>
    /**
     * Recomputed on every read, so reading scaleRule twice runs getChordsByGrade for every note
     * twice.
     */
    @get:JvmName("scaleRule") val scaleRule: List<RuleNote> get() = getScaleRule()

    /**
     * Related scales offered from this entry. Only the natural major and minor entries and the
     * three blues harmony entries return non-empty lists.
     */
    abstract fun getSecondaryScales(): List<SecondaryScale>
    /**
     * Property view of getSecondaryScales. Because it is evaluated lazily on each read, entries
     * can refer to one another without initialisation order problems.
     */
    @get:JvmName("secondaryScales") val secondaryScales: List<SecondaryScale> get() = getSecondaryScales()

    /**
     * Key signature flags for the entry. Unlike the other abstract members, it has no property
     * wrapper and is called as a function.
     */
    abstract fun keySignatureProperties(): KeySignatureProperties

    /**
     * Reports whether the start tone is not one of the seven natural tones. For C, D, E, F, G, A
     * or B starts it returns false; for starts such as Db, Fs or Bb it returns true.
     */
    fun isExoticNavigation(): Boolean {
        // Builds the key list twice, once through keyNavigation and once inside
        // defaultNavigationIndex, then reads the tone at position 7. With a Db start that tone is
        // Db, which is not in the natural list, so the result is true.
        return listOf(C, D, E, F, G, A, B).contains(keyNavigation[defaultNavigationIndex]).not()
    }

    /**
     * Chooses the text shown for one key of the navigation. For exotic starts, double accidentals
     * and Es and Bs are shown with the label of an enharmonic tone; otherwise every key keeps its
     * own label. Each call runs isExoticNavigation, so labelling all fifteen keys builds the
     * navigation thirty times.
     */
    fun getNavigationKeyLabel(key: Tone): String {
        return if (isExoticNavigation()) {
            // The mapping pairs each spelled tone with the tone at the same pitch. For example,
            // Fbb maps to Eb, Ess to Fs and Bs to C.
            when (key) {
                // Flat doubles: Cbb, Dbb, Ebb, Fbb, Gbb, Abb and Bbb map to Bb, C, D, Eb, F, G and
                // A.
                Cbb -> Bb.label
                Dbb -> C.label
                Ebb -> D.label
                Fbb -> Eb.label
                Gbb -> F.label
                Abb -> G.label
                Bbb -> A.label
                // Sharp doubles: Css, Dss, Ess, Fss, Gss, Ass and Bss map to D, E, Fs, G, A, B and
                // Cs.
                Css -> D.label
                Dss -> E.label
                Ess -> Fs.label
                Fss -> G.label
                Gss -> A.label
                Ass -> B.label
                Bss -> Cs.label
                // Es and Bs are the only single accidentals rewritten; other sharps and flats,
                // such as Fs or Ab, fall through to their own labels.
                Es -> F.label
                Bs -> C.label
                else -> key.label
            }
        } else {
            // With a natural start, even Fbb or Bss keep their own labels, as in an F start whose
            // slice ends at Fb.
            key.label
        }
    }

    /**
     * Returns the scale notes in their original order, each paired with the chord types that fit
     * on its grade. The same full scaleRule is passed as the base for every note, so each note is
     * compared against the whole scale. An empty rule yields an empty result.
     */
    fun buildScaleChordExtensions(
        scaleRule: List<RuleNote>,
        chordExceptions: List<ChordType> = emptyList(),
        chordInclusions: List<ChordType> = emptyList()
    ): List<RuleNote> {
        // map keeps the length and order of the input; the input notes are left unchanged.
        return scaleRule
            .map {
                // Data class copy replaces only chordExtensions. The inclusion list goes first,
                // followed by the grade-based chord types, with no de-duplication. For example,
                // inclusions [X] and found chords [X, Y] give [X, X, Y].
                it.copy(
                    chordExtensions = chordInclusions + getChordsByGrade(
                        baseScale = scaleRule,
                        grade = it.gradeNumber,
                        chordExceptions = chordExceptions
                    )
                )
            }
    }

    /**
     * Cuts fifteen consecutive tones out of a fixed tone list, seven before the start tone, the
     * start tone itself and seven after, so the start tone always lands at position 7. The start
     * tone must sit at index 7 to 26 of the list; otherwise subList throws
     * IndexOutOfBoundsException. A tone that is absent gives indexOf -1 and fails the same way.
     */
    fun buildNavigation(keyTone: Tone): List<Tone> {
        // Thirty-four tones, running from double sharps through sharps and naturals to flats and
        // double flats. Each neighbour moves one step in that order, and each tone appears once.
        val circleOfFifths = listOf(Bss, Ess, Ass, Dss, Gss, Fss, Bs, Es, As, Ds, Gs, Cs, Fs, B, E, A, D, G, C, F, Bb, Eb, Ab, Db, Gb, Cb, Fb, Bbb, Ebb, Abb, Dbb, Gbb, Cbb, Fbb)
        // For example, G gives 17, Fb gives 26 (the highest index used by any entry) and As gives
        // 8 (the lowest).
        val keyIndex = circleOfFifths.indexOf(keyTone)
        // The first subList covers keyIndex minus 7 up to but not including keyIndex; the second
        // starts at keyIndex and stops before keyIndex plus 8. For C at 18 that is indexes 11 to
        // 17 plus 18 to 25. distinct keeps first occurrences, and since the list repeats no tone
        // the result stays at fifteen. Log.i writes the list under the KEY_NAVIGATION tag on each
        // call.
        return (circleOfFifths.subList(keyIndex - 7, keyIndex) + circleOfFifths.subList(keyIndex, keyIndex + 8)).distinct().also {Log.i("KEY_NAVIGATION", "buildNavigation: $it")}
    }

    /**
     * Finds the chord types that fit on one grade. It shifts the scale with modulateScale,
     * collects the resulting note indexes over two octaves and keeps each ChordType whose indexes
     * all fall in that set. Grades of zero or below produce an empty list.
     */
    private fun getChordsByGrade(baseScale: List<RuleNote>, grade: Double, chordExceptions: List<ChordType> = emptyList()): List<ChordType> {
        // Scale indexes followed by the same indexes one octave up
        val octaveExtensions = baseScale
            .modulateScale(grade)
            .filter { it.gradeNumber != 777.0 }
            .map { it.index }
            .toTypedArray<Int>() +
                baseScale
                    .modulateScale(grade)
                    .filter { it.gradeNumber != 777.0 }
                    .map { it.index + 12 }
                    .toTypedArray()

        // The two-octave array is built before this check, so it is computed even when the grade
        // is not positive and the result is then discarded.
        return if (grade > 0) {
            // ChordType.entries lists the enum constants in declaration order, so chord extensions
            // keep that order. For example, if the modulated indexes were 0, 2, 4, 5, 7, 9 and 11,
            // the set would add 12 to 23. A type with indexes 0, 4, 7, 14 would then pass, because
            // 14 is in the upper octave. The isNotEmpty test matters because containsAll on an
            // empty list is true, so a type without indexes would otherwise match every grade.
            ChordType.entries.filter {
                chordExceptions.contains(it).not() &&
                it.indexes.isNotEmpty() &&
                octaveExtensions.toList().containsAll(it.indexes)
            }
        } else emptyList()
    }

}
