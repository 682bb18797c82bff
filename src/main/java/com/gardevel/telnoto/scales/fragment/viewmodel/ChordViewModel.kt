/*
 * Holds one chord and its grade, tone, key, MIDI number and note list as observable LiveData that
 * survive configuration changes; nothing here fills them.
 */
package com.gardevel.telnoto.scales.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnoto.sdk.common.model.Chord
import com.telnoto.sdk.common.type.Tone

class ChordViewModel : ViewModel() {
    /**
     * Each field starts with no value, so observers get no callback until a value is set or
     * posted.
     */
    var chord: MutableLiveData<Chord> = MutableLiveData()
    var grade: MutableLiveData<String> = MutableLiveData()
    var tone: MutableLiveData<String> = MutableLiveData()
    var key: MutableLiveData<String> = MutableLiveData()
    var midi: MutableLiveData<Int> = MutableLiveData()
    var chordNotes: MutableLiveData<List<Tone>> = MutableLiveData()
}
