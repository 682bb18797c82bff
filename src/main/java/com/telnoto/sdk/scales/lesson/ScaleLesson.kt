/*
 * Holds the major scale course as a fixed list of Lesson values. Each lesson points at string
 * resources for its title and description and carries an empty video string. Only the definition
 * and grades lessons carry Example entries; the others have empty example lists, so code reading
 * them must cope with lessons that have nothing to play.
 */
package com.telnoto.sdk.scales.lesson

import com.telnoto.sdk.common.type.Grade
import com.telnoto.sdk.scales.R

/**
 * The eight lessons follow their title resources in this order: history, definition, grades,
 * intervals, chord creation, progression, cadence and key signature. The single definition example
 * has an empty grade list with sequence set. The grades lesson holds seven chord examples, one per
 * Grade from ONE to SEVEN in ascending order.
 */
val majorScaleLesson = listOf(
    Lesson(
        titleRedId = R.string.history_title,
        descriptionRedId = R.string.history_description,
        video = "",
        examples = listOf()
    ),
    Lesson(
        titleRedId = R.string.definition_title,
        descriptionRedId = R.string.definition_description,
        video = "",
        examples = listOf(
            Example(
                titleResId = R.string.play_scale_example_title,
                grade = listOf(),
                sequence = true
            ),
        )
    ),
    Lesson(
        titleRedId = R.string.grades_title,
        descriptionRedId = R.string.grades_description,
        video = "",
        examples = listOf(
            Example(
                titleResId = R.string.tonic_grade_example_title,
                grade = listOf(Grade.ONE),
                isChord = true
            ),
            Example(
                titleResId = R.string.supertonic_grade_example_title,
                grade = listOf(Grade.TWO),
                isChord = true
            ),
            Example(
                titleResId = R.string.mediant_grade_example_title,
                grade = listOf(Grade.THREE),
                isChord = true
            ),
            Example(
                titleResId = R.string.subdominant_grade_example_title,
                grade = listOf(Grade.FOUR),
                isChord = true
            ),
            Example(
                titleResId = R.string.dominant_grade_example_title,
                grade = listOf(Grade.FIVE),
                isChord = true
            ),
            Example(
                titleResId = R.string.submediant_grade_example_title,
                grade = listOf(Grade.SIX),
                isChord = true
            ),
            Example(
                titleResId = R.string.leading_grade_example_title,
                grade = listOf(Grade.SEVEN),
                isChord = true
            ),
        )
    ),
    Lesson(
        titleRedId = R.string.intervals_title,
        descriptionRedId = R.string.intervals_description,
        video = "",
        examples = listOf()
    ),
    Lesson(
        titleRedId = R.string.chord_creation_title,
        descriptionRedId = R.string.chord_creation_description,
        video = "",
        examples = listOf()
    ),
    Lesson(
        titleRedId = R.string.progression_title,
        descriptionRedId = R.string.progression_description,
        video = "",
        examples = listOf()
    ),
    Lesson(
        titleRedId = R.string.cadence_title,
        descriptionRedId = R.string.cadence_description,
        video = "",
        examples = listOf()
    ),
    Lesson(
        titleRedId = R.string.key_signature_title,
        descriptionRedId = R.string.key_signature_description,
        video = "",
        examples = listOf()
    ),
)
