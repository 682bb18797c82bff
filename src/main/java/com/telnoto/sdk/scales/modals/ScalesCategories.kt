/*
 * Returns every Scale entry whose category label resource equals the given id, in declaration
 * order, or an empty list.
 */
package com.telnoto.sdk.scales.modals

import com.telnoto.sdk.scales.model.type.Scale

fun getScalesByCategoryResId(categoryResId: Int): List<Scale> =
    Scale.entries.filter { it.categoryLabelResId == categoryResId }
