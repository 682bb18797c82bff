package com.telnoto.sdk.common.model

/**
 * Modulates (transposes) a scale to a new tonic grade by shifting all notes accordingly.
 * @param baseScale The original scale to be modulated.
 * @param newTonicGrade The new tonic grade to which the scale should be modulated.
 * @return A new scale with notes shifted to the new tonic grade.
 */
fun modulateScale(baseScale: List<RuleNote>, newTonicGrade: Double): List<RuleNote> {
    // Throws if no note in the scale has exactly this grade number.
    val tonicNote = baseScale.find { it.gradeNumber == newTonicGrade }!!.copy()
    return baseScale.map { it.copy() }.map { note ->
        val newIndexBase = note.index - tonicNote.index // calculate base index differences
        // Any fractional grade counts as a half tone, whatever its fraction.
        val halfTone = if (note.gradeNumber % 1 > 0) 0.1 else 0.0
        val newGradeNumberBase = (note.gradeNumber.toInt() - tonicNote.gradeNumber.toInt() + 1).toDouble()
        note.copy(
            index = if (newIndexBase < 0) newIndexBase + 12 else newIndexBase,
            gradeNumber = if (note.gradeNumber == tonicNote.gradeNumber) {
                1.0 - halfTone
            } else {
                (if (newGradeNumberBase <= 0) newGradeNumberBase + 7.0 else newGradeNumberBase) + 10 * halfTone - halfTone
            }
        )
    }.sortedBy { it.index }.toList()
}

@JvmName("modulateScaleTo")
fun List<RuleNote>.modulateScale(toMode: Double): List<RuleNote> = modulateScale(this, toMode)
