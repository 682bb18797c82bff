/*
 * Groups a lesson's title and description string resources, its video string and its examples.
 */
package com.telnoto.sdk.scales.lesson

import androidx.annotation.StringRes

data class Lesson(
    @StringRes val titleRedId: Int,
    @StringRes val descriptionRedId: Int,
    val video: String,
    val examples: List<Example>
)
