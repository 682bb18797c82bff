package com.telnoto.sdk.common.model

import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.common.type.Grade

data class RuleNote(
    val index: Int = -1,
    val gradeNumber: Double = 0.0,
    val isMinorGrade: Boolean = false,
    var defaultChordType: ChordType,
    internal val chordExtensions: List<ChordType> = emptyList(),
) {
    constructor(index: Int, degree: Double, isMinor: Boolean, chordType: ChordType) : this(index, gradeNumber = degree, isMinorGrade = isMinor, defaultChordType = chordType)

    /**
     * Set in the constructor, so a copy with a new gradeNumber gets a new grade. The match is
     * exact, and any unmatched value gives NONE.
     */
    val grade: Grade = getGradeByNumber(gradeNumber)

    /**
     * Finds a grade instance based on a grade number, or [Grade.NONE] if there is none
     */
    internal fun getGradeByNumber(gradeValue: Double): Grade =
        Grade.entries.find { it.value == gradeValue } ?: Grade.NONE
}
