package com.telnoto.sdk.scales.model

import android.util.Log
import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.ScaleNote
import com.telnoto.sdk.common.type.Note
import com.telnoto.sdk.common.type.Tone
import com.telnoto.sdk.scales.model.type.Scale

data class ScaleSetup(
    val sharpMode: Boolean,
    val keyTone: Note,
    val scale: Scale,
    val keyNavIndex: Int = 0,
    val includeEightGrade: Boolean = false
) {

    /**
     * Computed once per instance, so a data class copy builds the scale again.
     */
    val scaleNotes = buildScaleWihRule()
    /**
     * This must stay below scaleNotes, because sortScaleByKeyTone reads scaleNotes and property
     * initializers run in declaration order.
     */
    val sortedScaleNotes = sortScaleByKeyTone(Tone.C)

    private fun buildScaleWihRule(): List<ScaleNote> {
        // The octave starts at the key's octave and only rises after B, Ass or Cb.
        var currentNoteOctave = keyTone.octave
        val scaleBaseNotes = getBaseToneList(keyTone.tone, sharpMode)
        Log.i("ScaleSetup", "buildScaleWihRule: ${keyTone} base tone list: $scaleBaseNotes")
        val scale = scaleBaseNotes.mapIndexed { indexNote, noteTone ->

            val scaleRule: RuleNote? = scale.scaleRule.find { it.index == indexNote }

            // A nota usa a oitava atual; a oitava sobe depois de B, Ass e Cb
            val noteOctave = currentNoteOctave
            currentNoteOctave += if (noteTone == Tone.B || noteTone == Tone.Ass || noteTone == Tone.Cb) 1 else 0

            // A note counts as in the rule exactly when a rule exists for its index.
            ScaleNote(
                note = Note(noteTone, noteOctave),
                scaleRule,
                sharpMode,
                scaleRule != null
            )

            }
        // The eighth grade is added before formatting, so it is respelled along with the rest of
        // the scale.
        return scaleToneFormat(keyTone.tone, if (includeEightGrade) buildEightGrade(scale) else scale)
    }

    private fun buildEightGrade(scaleNotes:List<ScaleNote>): List<ScaleNote> {
        val newScale = scaleNotes.toMutableList()
        // The eighth grade repeats the first tone one octave above the key. It copies the first
        // note's rule with grade 8.0, or has no rule if the first note had none.
        val eightGrade = scaleNotes.first().note.copy(octave = keyTone.octave + 1)
        val rule = scaleNotes.first().ruleNote?.copy(gradeNumber = 8.0)
        newScale.add(scaleNotes.first().copy(note = eightGrade, ruleNote = rule))
        return newScale
    }

    /**
     * Returns the tones rotated to start at the note sharing the key's baseMidi.
     */
    fun buildBaseListNotes(key: Tone):List<Tone> {
        return sortScaleByKeyTone(key).map{it.note.tone}
    }

    /**
     * Cria o layout das notas da escala de acordo com as regras da escala,
     * e o tipo de escala, processamento de escalas exoticas.
     */
    private fun scaleToneFormat(keyTone: Tone, scaleTones:List<ScaleNote>):List<ScaleNote> {
        // Sequential respelling runs first, so any double accidentals it produces are still
        // removed by doubleFormatting below.
        val toneLabels = if (scale.keySignatureProperties().sequenceTonesFormating)
            sequentialToneFormat(keyTone, scaleTones) else scaleTones.toMutableList()

       return (if (scale.keySignatureProperties().removeDoubleToneFormat)
            doubleFormatting(toneLabels) else toneLabels).toMutableList()
    }

    /**
     * Garante que as notas da escala sigam a sequência dos nomes das notas.
     *
     * Dentro da escala da nota principal, exemplo em escala de A a lista de notas será ABCDEFG.
     * Esse método formata os labels das notas da lista aplicando a regra de notas sequenciais.
     *
     * tags: label fomating, helper
     * @param keyTone a nota principal da escala
     * @param scaleTones a lista de notas da escala
     * @return retorna a lista de notas formatadas
     */
    private fun sequentialToneFormat(keyTone: Tone, scaleTones: List<ScaleNote>): List<ScaleNote> {
        // Replacements go into this copy, so the list being filtered and iterated is never
        // changed, and notes that fail the filter pass through unchanged.
        val mutableScale = scaleTones.toMutableList()

        // Filtra notas com regras válidas e grau inteiro
        val scaleNotesWithRule = scaleTones.filter {
            // Grade 777.0 and fractional grades are skipped. The remaining notes are paired with
            // letters by position, so their grades must ascend for the pairing to line up.
            it.ruleNote != null &&
                    it.inRule &&
                    it.ruleNote!!.gradeNumber != 777.0 &&
                    !hasDecimals(it.ruleNote!!.gradeNumber) // Descarta graus decimais
        }

        // Obtém os índices da escala correspondentes
        val scaleIndexes = scaleNotesWithRule.map { it.ruleNote!!.gradeNumber.toInt() - 1 }

        // Gera a lista ordenada de rótulos para a tonalidade
        val sortedToneLabels = sortByKey(keyTone.label[0].toString())

        // Filtra nomes das notas na escala usando os índices
        val scaleSequentialNotes = sortedToneLabels.filterIndexed { index, _ -> index in scaleIndexes }

        // Formata as notas da escala
        scaleNotesWithRule.forEachIndexed { index, scaleNote ->
            val position = scaleTones.indexOf(scaleNote)
            // Ajusta a nota para bater com o nome sequencial correspondente, se necessário
            if (index < scaleSequentialNotes.size && !scaleNote.noteLabel.contains(scaleSequentialNotes[index])) {
                // The new spelling must keep the same baseMidi and carry the wanted letter. When
                // no tone matches, the original tone is kept.
                val baseMidiValue = scaleNote.note.tone.baseMidi
                val updatedTone = Tone.entries
                    .filter { it != Tone.NONE && it != Tone.REST }
                    .firstOrNull { it.baseMidi == baseMidiValue && it.label.contains(scaleSequentialNotes[index]) }
                    ?: scaleNote.note.tone

                val updatedNote = scaleNote.note.copy(tone = updatedTone)
                // The note is written back at its own position in the list, because the eighth
                // grade shares rule index 0 with the first note.
                mutableScale[position] = scaleNote.copy(note = updatedNote, sharpMode = scaleNote.sharpMode)
            }else if(scaleNote.ruleNote?.index == 0 && scale.isExoticNavigation()) {
                // The first note of an exotic navigation scale, and the eighth grade that shares
                // its rule index, are rewritten here in place, each keeping its octave.
                when (scaleNote.note.tone) {
                    Tone.Es -> mutableScale[position] = scaleNote.copy(note = scaleNote.note.copy(tone = Tone.F))
                    Tone.Bs -> mutableScale[position] = scaleNote.copy(note = scaleNote.note.copy(tone = Tone.C))
                    else -> null
                }
            }
        }

        Log.i("ScaleSetup", "mutableScale: ${mutableScale.map { it.note.tone }}")
        return mutableScale
    }

    /**
     * Remove notas dobradas (dobrado sustenido ou dobrado bemol) da escala.
     *
     * Cada nota dobrada é trocada pela nota natural de mesmo baseMidi; quando não houver,
     * usa a enarmônica fixa (Ess -> Fs, Bss -> Cs, Fbb -> Eb, Cbb -> Bb).
     *
     * tags: label fomating, helper
     * @param scaleTones a lista de notas da escala
     * @return a lista de notas da escala sem notas dobradas
     */
    private fun doubleFormatting(scaleTones: List<ScaleNote>): List<ScaleNote> = scaleTones.map { item ->
        val modifiedItem = if (item.note.tone.name.contains("ss") || item.note.tone.name.contains("bb")) {
            val baseMidiValue = item.note.tone.baseMidi
            // The name checks are case-sensitive, so natural B passes while Bb and Cs do not.
            val updatedTone = Tone.entries
                .filter { it != Tone.NONE && it != Tone.REST }
                .firstOrNull { it.baseMidi == baseMidiValue && !it.name.contains("s") && !it.name.contains("b") }
                ?: when(item.note.tone) {
                    Tone.Ess -> Tone.Fs
                    Tone.Bss -> Tone.Cs
                    Tone.Fbb -> Tone.Eb
                    Tone.Cbb -> Tone.Bb
                    else -> item.note.tone
                }

            // Only the tone changes, and the octave and rule of the note are kept.
            val updatedNote = item.note.copy(tone = updatedTone)
            item.copy(note = updatedNote, sharpMode = item.sharpMode)
        } else {
            item
        }
        modifiedItem
    }

    /**
     * Rotates the natural letters to start at the key. For example, "E" gives E F G A B C D. An
     * unknown letter gives an empty list, so no note is respelled.
     */
    private fun sortByKey(key: String): List<String> {
        val labels = listOf(Tone.C, Tone.D, Tone.E, Tone.F, Tone.G, Tone.A, Tone.B).map{it.label}
        val toneLabels = mutableListOf<String>()
        val startIndex = labels.indexOf(key)
        if (startIndex != -1) {
            toneLabels.addAll(labels.subList(startIndex, labels.size))
            toneLabels.addAll(labels.subList(0, startIndex))
        }
        return toneLabels
    }

    private fun sortScaleByKeyTone(keyTone: Tone): List<ScaleNote> {
        // If no note shares the key's baseMidi the index is -1 and the subList calls below throw.
        val keyTonIndex = scaleNotes.indexOfFirst { it.note.tone.baseMidi == keyTone.baseMidi }

        val sortedScaleNotes = mutableListOf<ScaleNote>()
        // Notes from the key onward drop one octave and earlier notes keep theirs. For example,
        // scale A from octave 4 sorted by C gives C4..Ab4 followed by A4, Bb4, B4.
        sortedScaleNotes.addAll(scaleNotes.subList(keyTonIndex, scaleNotes.size).map { it.copy(note = it.note.copy(octave = it.note.octave - 1)) })
        sortedScaleNotes.addAll(scaleNotes.subList(0, keyTonIndex).map { it.copy(note = it.note.copy(octave = it.note.octave)) })
        // Rule indexes are renumbered to the new positions, and notes without a rule stay without
        // one.
        return sortedScaleNotes.mapIndexed { index, scaleNote -> scaleNote.copy(ruleNote = scaleNote.ruleNote?.copy(index = index)) }
    }

    /**
     * Returns the 12 chromatic tones starting at the key. Only natural keys use the sharp flag.
     * Double accidental keys start at an enharmonic tone, for example Dbb starts at C. Any tone
     * without a branch gets the C sharp list.
     */
    private fun getBaseToneList(key: Tone, sharp: Boolean): List<Tone> {
        return when(key) {
            Tone.Cb-> return listOf(Tone.Cb, Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.Fb, Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb)
            Tone.C -> if (sharp) listOf(Tone.C, Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B)
            else listOf(Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.E, Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.B)
            Tone.Cs -> listOf(Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.Es, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.Bs)
            Tone.Db -> listOf(Tone.Db, Tone.D, Tone.Eb, Tone.Fb, Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.Cb, Tone.C)
            Tone.D-> if (sharp) listOf(Tone.D, Tone.Ds, Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.C, Tone.Cs)
            else listOf(Tone.D, Tone.Eb, Tone.E, Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.B, Tone.C, Tone.Db)
            Tone.Ds -> listOf(Tone.Ds, Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.Bs, Tone.Cs, Tone.D)
            Tone.E-> if (sharp) listOf(Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.C, Tone.Cs, Tone.D, Tone.Ds)
            else listOf(Tone.E, Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.B,Tone.C, Tone.Db, Tone.D, Tone.Eb)
            Tone.Eb -> listOf(Tone.Eb, Tone.Fb, Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.Cb,Tone.C, Tone.Db, Tone.D)
            Tone.F -> if (sharp) listOf(Tone.F, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.C, Tone.Cs, Tone.D, Tone.Ds, Tone.E)
            else listOf(Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.B, Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.E)
            Tone.Fs -> listOf(Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B,Tone.Bs, Tone.Cs, Tone.D, Tone.Ds,Tone.E, Tone.Es)
            Tone.Gb -> listOf( Tone.Gb,Tone.G, Tone.Ab, Tone.A, Tone.Bb,
                Tone.Cb,Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.Fb, Tone.F)
            Tone.G-> if (sharp) listOf(Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B,Tone.C, Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.F, Tone.Fs)
            else listOf(Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.B,Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.E, Tone.F, Tone.Gb)
            Tone.Gs -> listOf(Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.Bs, Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.Es, Tone.Fs, Tone.G)
            Tone.Ab-> listOf( Tone.Ab, Tone.A, Tone.Bb,
                Tone.Cb,Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.Fb, Tone.F, Tone.Gb, Tone.G)
            Tone.A-> if (sharp) listOf(Tone.A, Tone.As, Tone.B,Tone.C, Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs)
            else listOf(Tone.A, Tone.Bb, Tone.B,Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.E, Tone.F, Tone.Gb, Tone.G, Tone.Ab)
            Tone.As -> listOf(
                Tone.As, Tone.B,Tone.Bs,
                Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.Es, Tone.Fs, Tone.G, Tone.Gs, Tone.A
            )
            Tone.Bb -> listOf(
                Tone.Bb,Tone.Cb, Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.Fb,
                Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A)
            Tone.B-> if (sharp) listOf(Tone.B,Tone.C, Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As)
            else listOf(Tone.B,Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.E, Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb)
            Tone.Es -> listOf(Tone.Es, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.Bs, Tone.Cs, Tone.D, Tone.Ds, Tone.E)
            Tone.Bs -> listOf( Tone.Bs, Tone.Cs, Tone.D, Tone.Ds, Tone.E,
                Tone.Es, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B)
            Tone.Dbb -> listOf(Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.E,
                Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.B)
            Tone.Ebb -> listOf( Tone.D, Tone.Eb, Tone.E, Tone.F, Tone.Gb, Tone.G, Tone.Ab,
                Tone.A, Tone.Bb, Tone.B, Tone.C, Tone.Db)
            Tone.Cbb -> listOf( Tone.Bb,Tone.Cb, Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.Fb,
                Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A)
            Tone.Fbb -> listOf(Tone.Eb, Tone.Fb, Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A,
                Tone.Bb, Tone.Cb,Tone.C, Tone.Db, Tone.D)
            Tone.Abb -> listOf(Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.B,
                Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.E, Tone.F, Tone.Gb)
            Tone.Gbb -> listOf( Tone.F, Tone.Gb, Tone.G, Tone.Ab, Tone.A, Tone.Bb, Tone.B,
                Tone.C, Tone.Db, Tone.D, Tone.Eb, Tone.E)
            Tone.Bbb -> listOf(Tone.A, Tone.Bb, Tone.B, Tone.C, Tone.Db, Tone.D, Tone.Eb,
                Tone.E, Tone.F, Tone.Gb, Tone.G, Tone.Ab)
            Tone.Ess -> listOf(
                Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.Bs,
                Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.Es
            )
            Tone.Bss -> listOf(
                Tone.Cs,Tone.D, Tone.Ds, Tone.E,Tone.Es, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.Bs
            )
            Tone.Css -> listOf(
                Tone.D, Tone.Ds, Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As,
                Tone.B, Tone.C, Tone.Cs
            )
            Tone.Dss -> listOf(Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As,
                Tone.B, Tone.C, Tone.Cs, Tone.D, Tone.Ds)
            Tone.Fss -> listOf(
                Tone.G, Tone.Gs, Tone.A, Tone.As, Tone.B, Tone.C, Tone.Cs,
                Tone.D, Tone.Ds, Tone.E, Tone.F, Tone.Fs
            )
            Tone.Gss -> listOf(Tone.A, Tone.As, Tone.B, Tone.C, Tone.Cs, Tone.D, Tone.Ds,
                Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs)
            Tone.Ass -> listOf(
                Tone.B,Tone.C, Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.F,
                Tone.Fs, Tone.G, Tone.Gs, Tone.A, Tone.As
            )
            else -> listOf(
                Tone.C,
                Tone.Cs, Tone.D, Tone.Ds, Tone.E, Tone.F, Tone.Fs, Tone.G, Tone.Gs,
                Tone.A, Tone.As, Tone.B
            )
        }

    }

    /**
     * For example, 2.5 gives true and 3.0 gives false.
     */
    private fun hasDecimals(grade: Double): Boolean {
        return grade % 1 != 0.0
    }
}
