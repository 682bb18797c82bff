/*
 * ScaleNote wraps a Note with optional RuleNote data, derives display labels and a default chord
 * type and extensions from it, and builds a Chord from baseNotes. Setting select also pushes the
 * value into bindingSelect. Each buildChord lays the distinct base tones out in four rising
 * passes, then keeps the notes at the chord type's indexes, shifting the first `inversion` indexes
 * by 12 positions.
 */
package com.telnoto.sdk.common.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telnoto.sdk.common.defaultNoRuleChord
import com.telnoto.sdk.common.defaultNoRuleChordExtensions
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.common.type.Note
import com.telnoto.sdk.common.type.Tone

data class ScaleNote(val note:Note,val ruleNote: RuleNote? = null,val sharpMode: Boolean = false,val inRule: Boolean = false){
    var select:Boolean = false
        set(value) {
            // bindingSelect must be non-null whenever select is assigned, because the !! throws
            // otherwise.
            bindingSelect!!.value = value
            field = value
        }
    val octaveLabel = "Oct%s".format(note.octave)
    val noteLabel = note.tone.label
    val  gradeLabel = ruleNote?.run {
        getGradeByNumber(gradeNumber).getLabel(isMinorGrade)
    }?:""
    /**
     * While this list stays empty, both buildChord calls return a Chord with no notes.
     */
    var baseNotes: List<Tone> = listOf()
    var chordType: ChordType = ruleNote?.run {
        this.defaultChordType
    }?: defaultNoRuleChord
    var inversion = 0
    val chordExtensions = ruleNote?.run {
        // A rule note whose gradeNumber equals 777.0 gets the same extensions as having no rule
        // note at all.
        if (this.gradeNumber == 777.0) {
            defaultNoRuleChordExtensions
        } else {
            this.chordExtensions
        }
    } ?: defaultNoRuleChordExtensions

    @Transient
    var bindingSelect:MutableLiveData<Boolean>? = MutableLiveData()
    fun buildChord(): Chord {

        var currentOct = note.octave
        val notes = mutableListOf<com.telnoto.sdk.common.type.Note>()
        // currentOct carries across all four passes, so each pass continues upward. For example,
        // base tones C, E, G, B at octave 4 give C4 E4 G4 B4, then C5 E5 G5 B5, and so on, for 16
        // notes.
        for(goInOctave in note.octave..note.octave+3){
            val baseNoteSteps = mutableListOf<com.telnoto.sdk.common.type.Note>()
            for (tone in baseNotes.distinct()){
                baseNoteSteps.add(com.telnoto.sdk.common.type.Note(tone,currentOct))
                // tones at the top of an octave move the following notes up one octave
                currentOct += if ((tone == Tone.B || tone == Tone.Ass || tone == Tone.Cb)) {
                    1
                } else {
                    0
                }
            }
            notes.addAll(baseNoteSteps.toSet().toList())
        }
        val indexedLabels = notes.mapIndexed{index, note -> note.tone.label+note.octave+"[$index]" }
        // For example, indexes [0, 2, 4] with inversion 1 become [12, 2, 4].
        val chordIndex = chordType.indexes.mapIndexed { index, i ->
            if (validInversion(inversion) && index < inversion) i + 12 else i
        }
        // The notes keep their layout order, not chordIndex order. An index past the end of the
        // layout selects nothing.
        val chordNotes = notes.filterIndexed { index, note ->
            if (chordIndex.indexOf(index) != -1) {
                true
            } else {
                false
            }
        }
        Log.i("SCALE_NOTE","chord Notes: ${chordNotes.map { "${it.tone.label}${it.octave}" }}}")
        // The root's octave goes up by one only for a valid inversion above zero.
        return Chord(note.copy(octave = note.octave+if (validInversion(inversion) && inversion > 0) 1 else 0), chordNotes, chordType, inversion)
    }

    /**
     * This works the same as buildChord(), but the layout and the root octave start from the given
     * octave instead of note.octave.
     */
    fun buildChord(octave:Int): Chord {
        var currentOct = octave
        val notes = mutableListOf<com.telnoto.sdk.common.type.Note>()
        for(goInOctave in octave..octave+3){
            val baseNoteSteps = mutableListOf<com.telnoto.sdk.common.type.Note>()
            for (tone in baseNotes.distinct()){
                baseNoteSteps.add(com.telnoto.sdk.common.type.Note(tone,currentOct))
                // tones at the top of an octave move the following notes up one octave
                currentOct += if ((tone == Tone.B || tone == Tone.Ass || tone == Tone.Cb)) {
                    1
                } else {
                    0
                }
            }
            notes.addAll(baseNoteSteps.toSet().toList())
        }
        val indexedLabels = notes.mapIndexed{index, note -> note.tone.label+note.octave+"[$index]" }
        val chordIndex = chordType.indexes.mapIndexed { index, i ->
            if (validInversion(inversion) && index < inversion) i + 12 else i
        }
        val chordNotes = notes.filterIndexed { index, note ->
            if (chordIndex.indexOf(index) != -1) {
                true
            } else {
                false
            }
        }
        Log.i("SCALE_NOTE","chord Notes: ${chordNotes.map { "${it.tone.label}${it.octave}" }}}")
        return Chord(note.copy(octave = octave+if (validInversion(inversion) && inversion > 0) 1 else 0), chordNotes, chordType, inversion)
    }


    private fun validInversion(inv: Int): Boolean {
        // An inversion outside this range leaves both the indexes and the root octave unchanged.
        return inv in 0 until chordType.indexes.size
    }

}
