/*
 * Holds the scale screen's state as LiveData and turns a chosen scale, octave and key position
 * into note lists for one piano map and six guitar strings. The scale, octave and key index must
 * be set before either observer setup runs, because each observer reads them with non-null
 * assertions. When the key index or octave changes, the observer rebuilds the scale notes through
 * ScaleBuilder and copies each old note's chord type and inversion back, matched by list position.
 * buildScaleNotes sets keyNote before it builds the instruments, because the piano range is taken
 * from keyNote.
 */
package com.gardevel.telnoto.scales.fragment.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnoto.sdk.common.model.ScaleNote
import com.telnoto.sdk.common.type.Note
import com.telnoto.sdk.common.type.Tone
import com.telnoto.sdk.scales.ScaleBuilder
import com.telnoto.sdk.scales.model.type.Scale
import com.gardevel.telnoto.scales.fragment.model.InstrumentNote

class ScaleViewModel: ViewModel() {

    val skin = MutableLiveData<Int>()
    val scale = MutableLiveData<Scale>()
    var scaleNotes = MutableLiveData<List<ScaleNote>>()
    val octave = MutableLiveData<Int>()
    var pianoNotes = MutableLiveData<Map<Int, InstrumentNote>>()
    var guitar6Notes = MutableLiveData<List<InstrumentNote>>()
    var guitar5Notes = MutableLiveData<List<InstrumentNote>>()
    var guitar4Notes = MutableLiveData<List<InstrumentNote>>()
    var guitar3Notes = MutableLiveData<List<InstrumentNote>>()
    var guitar2Notes = MutableLiveData<List<InstrumentNote>>()
    var guitar1Notes = MutableLiveData<List<InstrumentNote>>()
    val keyNavIndex = MutableLiveData<Int>()
    var chordMode = MutableLiveData<Boolean>()
    var keyNote = MutableLiveData<Note>()

    /**
     * chordMode needs a value from the start because pianoBounds reads it with a non-null
     * assertion.
     */
    init {
        chordMode.value = false
        skin.value = 0
    }

    /**
     * Chord mode shifts both ends by 1000, so the bounds are 12 to 109 normally and 1012 to 1109
     * in chord mode.
     */
    val pianoBounds: Pair<Int, Int> get() {
        val low = (if (chordMode.value!!) 1000 else 0) + 12
        val high = (if (chordMode.value!!) 1000 else 0) + 109
        return low to high
    }



    /**
     * Registered with observeForever, so the observer is not tied to a lifecycle.
     */
    fun keyNavigationObserverSetup(){

        keyNavIndex.observeForever {
            // Keep the chord choices so they survive rebuilding the scale
            val chordNames = scaleNotes.value?.map { note -> note.chordType }
            // The chord settings are taken before the rebuild because buildScaleNotes replaces
            // every note with a fresh copy.
            val chordInv = scaleNotes.value?.map { note -> note.inversion }
            Log.i("CHORD", "$chordNames")
            Log.i("CHORD", "$chordInv")
            buildScaleNotes(scale.value!!, octave.value!!, it)
            if(chordNames != null){
                scaleNotes.value!!.forEachIndexed { index, note -> note.chordType = chordNames[index] }
            }
            if(chordInv != null){
                scaleNotes.value!!.forEachIndexed { index, note -> note.inversion = chordInv[index] }
            }


        }

    }

    fun octaveObserverSetup(){
        octave.observeForever {
            val chordNames = scaleNotes.value?.map { note -> note.chordType }
            val chordInv = scaleNotes.value?.map { note -> note.inversion }
            Log.i("CHORD", "$chordNames")
            Log.i("CHORD", "$chordInv")
            buildScaleNotes(scale.value!!, it, keyNavIndex.value!!)
            if(chordNames != null){
                scaleNotes.value?.forEachIndexed { index, note -> note.chordType = chordNames[index] }
            }
            if(chordInv != null){
                scaleNotes.value?.forEachIndexed { index, note -> note.inversion = chordInv[index] }
            }
            // The piano is built again here so its chord labels show the restored chord types
            // rather than the freshly built ones.
            buildPianoNotes()
        }
    }

    fun refreshScale(){
        val chordNames = scaleNotes.value?.map { note -> note.copy() }
        val chordTypes = chordNames?.map { chord -> chord.chordType }
        Log.i("CHORD", "$chordTypes")
        // Assigning the same list again makes LiveData notify observers of changes made to the
        // notes in place.
        scaleNotes.value = scaleNotes.value!!
        buildPianoNotes()
    }

    fun restoreScale(){
        buildScaleNotes(scale.value!!, octave.value!!, keyNavIndex.value!!)
    }


    fun buildScaleNotes(scale:Scale, octave:Int, keyNavIndex:Int){
        // An index past the end of keyNavigation leaves every value unchanged.
        if (keyNavIndex < scale.keyNavigation.size) {
            val configuration = ScaleBuilder.getScaleConfiguration(scale, keyNavIndex, octave, true)
            val notes = configuration.scaleNotes.map { note ->
                note.copy().also { it.baseNotes = configuration.buildBaseListNotes(it.note.tone) }
            }
            scaleNotes.value = notes
            keyNote.value = configuration.keyTone
            buildPianoNotes()
            buildGuitarNotes()
        }

    }


    private fun buildPianoNotes(){
        // The range starts one semitone lower when the key tone is a semitone, so a key with midi
        // 61 and a semitone tone covers 60 to 84.
        val key = keyNote.value!!.midi - (if(keyNote.value!!.tone.isSemiTone) 1 else 0)
        val first = (key)
        // The range includes both ends, giving 25 keys.
        val last = (key+24)
        pianoNotes.value = (first..last).map { baseMidi ->
            val pitchClass = (baseMidi%12)
            // Each midi value is matched to a scale note by pitch class, so scaleNotes must
            // contain a note for every pitch class in 0 to 11.
            val scaleNote = scaleNotes.value!!.firstOrNull { note -> note.note.tone.baseMidi == pitchClass}!!
            baseMidi to InstrumentNote(
                0,
                baseMidi,
                scaleNote.note.tone.label,
                scaleNote.chordType.getChordLabel(true),
                scaleNote.note.octave,
                scaleNote.gradeLabel,
                scaleNote.inRule,
                baseMidi >= first && baseMidi <= last
            )
        }.toMap()
    }


    private fun buildGuitarNotes(){
        guitar6Notes.value = buildGuitarString(6, Tone.E, 2, 17)
        guitar5Notes.value = buildGuitarString(5, Tone.A, 2, 17)
        guitar4Notes.value = buildGuitarString(4, Tone.D, 3, 17)
        guitar3Notes.value = buildGuitarString(3, Tone.G, 3, 17)
        guitar2Notes.value = buildGuitarString(2, Tone.B, 3, 17)
        guitar1Notes.value = buildGuitarString(1, Tone.E, 4, 17)
    }

    fun buildGuitarString(
        string: Int,
        tone: Tone,
        oct:Int,
        frets:Int
    ):List<InstrumentNote>{

        // The string starts one below the open tone, at baseMidi + oct * 12 - 1, so with 17 frets
        // a string gives 18 notes.
        val key = tone.baseMidi + (oct * 12) - 1
        val first = (key)
        val last = (key+frets)
        return (first..last).map { baseMidi ->
            val pitchClass = (baseMidi%12)
            val scaleNote = scaleNotes.value!!.firstOrNull { note -> note.note.tone.baseMidi == pitchClass}!!
            InstrumentNote(
                string,
                baseMidi,
                scaleNote.note.tone.label,
                scaleNote.chordType.getChordLabel(),
                scaleNote.note.octave,
                scaleNote.gradeLabel,
                scaleNote.inRule,
                baseMidi >= first && baseMidi <= last

            )
        }.reversed()
    }


    /**
     * Steps down one key position and wraps to the end, so with 12 positions index 0 becomes 11.
     */
    fun moveFlatScale(){
        keyNavIndex.value = if((keyNavIndex.value!!-1) > (scale.value!!.keyNavigation.size-1)) 0 else
            if ((keyNavIndex.value!!-1) < 0) scale.value!!.keyNavigation.size-1 else keyNavIndex.value!!-1
    }

    /**
     * Steps up one key position and wraps to the start, so with 12 positions index 11 becomes 0.
     */
    fun moveSharpScale(){
        keyNavIndex.value = if((keyNavIndex.value!!+1) > (scale.value!!.keyNavigation.size-1)) 0 else
            if ((keyNavIndex.value!!+1) < 0) scale.value!!.keyNavigation.size-1 else keyNavIndex.value!!+1
    }



}
