/*
 * Holds a seven-entry RuleNote list, six lists derived from it by modulateScale, and a category
 * value looked up from a string resource.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/***********************************************
 * Neapolitan Minor Scale
 ***********************************************/
internal object NeapolitanMinorScales {

    val neapolitanMinorCategory = getScalesByCategoryResId(R.string.neapolitan_minor_scales_group)

    /**
     * Differs from the base list in NeapolitanMajorScales only in its second, fourth and sixth
     * entries, while its second values still run from 1.0 to 7.0.
     */
    val neapolitanMinorScale = listOf(
        RuleNote(0, 1.0, true, ChordType.MINOR),
        RuleNote(1, 2.0, false, ChordType.MAJOR),
        RuleNote(3, 3.0, false, ChordType.AUG),
        RuleNote(5, 4.0, true, ChordType.MINOR),
        RuleNote(7, 5.0, false, ChordType.MAJOR_B5),
        RuleNote(8, 6.0, false, ChordType.MAJOR),
        RuleNote(11, 7.0, false, ChordType.AUG)
    )

    /**
     * These lines must stay below neapolitanMinorScale, because object properties are initialized
     * from top to bottom.
     */
    val lydianS6 = modulateScale(neapolitanMinorScale, 2.0)
    val dominantAugmented = modulateScale(neapolitanMinorScale, 3.0)
    val hungarianGypsyScale = modulateScale(neapolitanMinorScale, 4.0)
    val locrianBe3Scale = modulateScale(neapolitanMinorScale, 5.0)
    val ionianS2Scale = modulateScale(neapolitanMinorScale, 6.0)
    val altB3B7Scale = modulateScale(neapolitanMinorScale, 7.0)
}
