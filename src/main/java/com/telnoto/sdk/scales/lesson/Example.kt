/*
 * Holds a lesson example's title resource, its grades, and chord and sequence flags, both false by
 * default.
 */
package com.telnoto.sdk.scales.lesson

import androidx.annotation.StringRes
import com.telnoto.sdk.common.type.Grade

data class Example(
    @StringRes val titleResId: Int,
    val grade: List<Grade>,
    val isChord: Boolean = false,
    val sequence: Boolean = false
)
