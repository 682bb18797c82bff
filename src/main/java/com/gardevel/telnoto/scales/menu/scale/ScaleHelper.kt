/*
 * Builds the grouped scale menu. Every scale from the category lists becomes a ScaleRow with a
 * localized title, a localized category label and a premium flag. The rows are then grouped by
 * that category label into collapsed, unselected ParentData groups, and the groups are handed to a
 * ScalesRecycleAdapter. The Context is used only to resolve string resources. Groups appear in the
 * order in which each label is first met, so reordering listScales reorders the menu.
 */
package com.gardevel.telnoto.scales.menu.scale

import android.content.Context
import com.telnoto.sdk.scales.modals.eight_note_scales.BebopDominantScales
import com.telnoto.sdk.scales.modals.eight_note_scales.BebopDorianScales
import com.telnoto.sdk.scales.modals.eight_note_scales.BebopLocrianBecuadro2Scales
import com.telnoto.sdk.scales.modals.eight_note_scales.BebopMajorScales
import com.telnoto.sdk.scales.modals.eight_note_scales.DiminishedHalfWholeScales
import com.telnoto.sdk.scales.modals.eight_note_scales.EightToneSpanishScales
import com.telnoto.sdk.scales.modals.five_note_scales.PentatonicHirojoshiScales
import com.telnoto.sdk.scales.modals.five_note_scales.PentatonicKumoiScales
import com.telnoto.sdk.scales.modals.five_note_scales.PentatonicScales
import com.telnoto.sdk.scales.modals.seven_note_scales.CompositeTwoScales
import com.telnoto.sdk.scales.modals.seven_note_scales.EnigmaticMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.EnigmaticScales
import com.telnoto.sdk.scales.modals.seven_note_scales.HarmonicMajorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.HarmonicMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.HungarianMajorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.HungarianMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.IonianB5Scales
import com.telnoto.sdk.scales.modals.seven_note_scales.LocrianBe7Scales
import com.telnoto.sdk.scales.modals.seven_note_scales.MelodicMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.NaturalScales
import com.telnoto.sdk.scales.modals.seven_note_scales.NeapolitanMajorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.NeapolitanMinorScales
import com.telnoto.sdk.scales.modals.seven_note_scales.PersianScales
import com.telnoto.sdk.scales.modals.six_note_scales.AugmentedScales
import com.telnoto.sdk.scales.modals.six_note_scales.BluesScales
import com.telnoto.sdk.scales.modals.six_note_scales.DominantSusScales
import com.telnoto.sdk.scales.modals.six_note_scales.PelogScales
import com.telnoto.sdk.scales.modals.six_note_scales.WholeToneScales
import com.telnoto.sdk.scales.model.type.Scale
import com.telnoto.sdk.social.SocialSdkApi

class ScaleHelper(private val context: Context) {

    /**
     * This order sets both the row order inside a group and the group order. Lists whose scales
     * resolve to the same category label merge into one group.
     */
    private val listScales: List<List<Scale>> = listOf(
        NaturalScales.naturalCategory,
        MelodicMinorScales.melodicMinorCategory,
        HarmonicMinorScales.harmonicMinorCategory,
        HarmonicMajorScales.harmonicMajorCategory,

        PentatonicScales.pentatonicCategory,
        PentatonicKumoiScales.pentatonicKumoiCategory,
        PentatonicHirojoshiScales.pentatonicHirojoshiCategory,
        BluesScales.bluesCategory,


        WholeToneScales.wholeToneCategory,
        AugmentedScales.augmentedCategory,
        DominantSusScales.dominantSusCategory,
        PelogScales.pelogCategory,
        LocrianBe7Scales.locrianBe7Category,
        IonianB5Scales.ionianB5Category,
        PersianScales.persianCategory,

        CompositeTwoScales.compositeTwoCategory,
        EnigmaticScales.enigmaticCategory,
        EnigmaticMinorScales.enigmaticMinorCategory,
        NeapolitanMinorScales.neapolitanMinorCategory,
        NeapolitanMajorScales.neapolitanMajorCategory,

        HungarianMinorScales.hungarianMinorCategory,
        HungarianMajorScales.hungarianMajorCategory,
        DiminishedHalfWholeScales.dimHalfWholeCategory,
        EightToneSpanishScales.eightToneSpanishCategory,
        BebopLocrianBecuadro2Scales.bebopLocrianCategory,
        BebopDominantScales.bebopDominantCategory,
        BebopDorianScales.bebopDorianCategory,
        BebopMajorScales.bebopMajorCategory,

        )

    private var currentScale: Scale = Scale.NATURAL_MAJOR

    private var currentScaleElement: ScaleRow? = null

    /**
     * Each call builds fresh rows and groups, so selection or expansion state from an earlier
     * adapter is not carried over.
     */
    fun buildScaleAdapter(): ScalesRecycleAdapter {

        val scaleElements = mutableListOf<ScaleRow>()
        listScales.forEach { group ->
            scaleElements.addAll(configureScaleOption(group))
        }
        val list = mutableListOf<ParentData>()
        // distinct keeps first-occurrence order. For example, labels [A, A, B, A] give group A
        // with three rows, then group B with one. filter scans all rows once per group, so the
        // cost grows with rows times groups.
        scaleElements.map { it.description }.distinct().forEach { description ->
            val param = scaleElements.filter { it.description == description }.toMutableList()
            // filter returns a new list, so each group owns its subList, but the ScaleRow objects
            // are the same instances held in scaleElements.
            list.add(
                ParentData(
                    parentTitle = description,
                    type = Constants.PARENT,
                    subList = param, // Create a copy of the subList
                    isExpanded = false, // Default to not expanded
                    select = false // Default to not selected
                )
            )
        }
        return ScalesRecycleAdapter(
            list = list
        )
    }

    /**
     * Maps one category list to rows in input order; an empty list yields no rows.
     */
    private fun configureScaleOption(categoryList: List<Scale>): List<ScaleRow> {
        val displayCategories = mutableListOf<ScaleRow>()
        categoryList.forEach { scale ->
            val displayName = context.resources.getString(scale.scaleLabelResId)
            // The resolved category label, not the list the scale came from, decides which group
            // the row joins.
            val proCategory = context.resources.getString(scale.categoryLabelResId)
            // A scale is premium unless its name is in the SDK's free set, so any scale missing
            // from that set is marked premium.
            val isPremium = SocialSdkApi.freeAccessScales.contains(scale.name).not()
            displayCategories.add(
                ScaleRow(
                    title = displayName,
                    description = proCategory,
                    scale = scale,
                    premium = isPremium,
                )
            )
        }
        return displayCategories
    }


}
