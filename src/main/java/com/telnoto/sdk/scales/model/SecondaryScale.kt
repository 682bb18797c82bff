/*
 * Pairs a Scale with a label string resource and a link index.
 */
package com.telnoto.sdk.scales.model

import com.telnoto.sdk.scales.model.type.Scale

class SecondaryScale(
    val labelSecondaryResId: Int,
    val scale: Scale,
    val linkIndex: Int
)
