package com.telnoto.sdk.scales.model.type

import android.util.Log
import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.common.type.Tone
import com.telnoto.sdk.common.type.Tone.*
import com.telnoto.sdk.scales.lesson.Lesson
import com.telnoto.sdk.scales.model.KeySignatureProperties
import com.telnoto.sdk.scales.model.SecondaryScale

enum class Scale {
    ;

    abstract val categoryLabelResId: Int

    abstract val defaultNavigationIndex: Int

    abstract val keyNavigation: List<Tone>

    abstract val scaleLabelResId: Int

    abstract val scaleLessons: List<Lesson>

    abstract val scaleRule: List<RuleNote>

    abstract val secondaryScales: List<SecondaryScale>

    abstract fun keySignatureProperties(): KeySignatureProperties

    fun isExoticNavigation(): Boolean {
        // Throws if defaultNavigationIndex is outside keyNavigation.
        return listOf(C, D, E, F, G, A, B).contains(keyNavigation[defaultNavigationIndex]).not()
    }

    fun getNavigationKeyLabel(key: Tone): String {
        // Double sharps, double flats, Es and Bs show as their enharmonic names only when the
        // default key is not natural.
        return if (isExoticNavigation()) {
            when (key) {
                Cbb -> Bb.label
                Dbb -> C.label
                Ebb -> D.label
                Fbb -> Eb.label
                Gbb -> F.label
                Abb -> G.label
                Bbb -> A.label
                Css -> D.label
                Dss -> E.label
                Ess -> Fs.label
                Fss -> G.label
                Gss -> A.label
                Ass -> B.label
                Bss -> Cs.label
                Es -> F.label
                Bs -> C.label
                else -> key.label
            }
        } else {
            key.label
        }
    }

    fun buildScaleChordExtensions(
        scaleRule: List<RuleNote>,
        chordExceptions: List<ChordType> = emptyList(),
        chordInclusions: List<ChordType> = emptyList()
    ): List<RuleNote> {
        return scaleRule
            .map {
                it.copy(
                    chords = chordInclusions + getChordsByGrade(
                        baseScale = scaleRule,
                        grade = it.gradeNumber,
                        chordExceptions = chordExceptions
                    )
                )
            }
    }

    fun buildNavigation(keyTone: Tone): List<Tone> {
        // Tones follow the circle of fifths from most sharps to most flats, so neighbours in this
        // list are a fifth apart.
        val octaveScale = listOf(Bss, Ess, Ass, Dss, Gss, Fss, Bs, Es, As, Ds, Gs, Cs, Fs, B, E, A, D, G, C, F, Bb, Eb, Ab, Db, Gb, Cb, Fb, Bbb, Ebb, Abb, Dbb, Gbb, Cbb, Fbb)
        val keyIndex = octaveScale.indexOf(keyTone)
        // keyIndex must be between 7 and 26, or subList throws; an unknown tone gives -1 and also
        // throws. With C at 18 this yields Cs, Fs, B, E, A, D, G, then C through Cb, 15 tones.
        return (octaveScale.subList(keyIndex - 7, keyIndex) + octaveScale.subList(keyIndex, keyIndex + 8)).distinct().also {Log.i("KEY_NAVIGATION", "buildNavigation: $it")}
    }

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

        // Chord tones may reach into the second octave, so 9ths, 11ths and 13ths can match. A
        // grade of zero or below yields no chords.
        return if (grade > 0) {
            ChordType.entries.filter {
                chordExceptions.contains(it).not() &&
                it.indexes.isNotEmpty() &&
                octaveExtensions.toList().containsAll(it.indexes)
            }
        } else emptyList()
    }

}
