/*
 * Builds the scale menu groups through ScaleHelper after storing one free scale in the shared
 * preferences, and checks the groups' titles, order and premium flags.
 */
package com.gardevel.telnoto.scales.menu.scale

import com.gardevel.telnoto.scales.di.getSharedPrefs
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.seven_note_scales.NaturalScales
import com.telnoto.sdk.scales.model.type.Scale
import com.telnoto.sdk.social.firebase.SCALES_FREE_ACCESS_SP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * SocialSdkApi is an object whose helper keeps the preferences of the first application of a sandbox;
 * naming an instrumented package gives this test a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.gardevel.telnoto.scales.menu.scale"])
class ScaleHelperTest {

    @Test
    fun oneGroupPerCategoryLabelInListedOrderAndOnlyFreeScalesAreNotPremium() {
        val context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the free list is in place before ScaleHelper reads it;
        // the value is a JSON array of scale names.
        getSharedPrefs(context).edit().putString(SCALES_FREE_ACCESS_SP, "[\"NATURAL_MAJOR\"]").commit()
        val groups = ScaleHelper(context).buildScaleAdapter().list

        // Each group title appears once, so no category is split across two groups.
        assertEquals(groups.size, groups.map { it.parentTitle }.distinct().size)
        assertEquals(context.getString(R.string.natural_scales_group), groups.first().parentTitle)
        assertEquals(context.getString(R.string.bebop_major_scales_group), groups.last().parentTitle)
        // The first group is expected to list the natural scales in NaturalScales.naturalCategory
        // order.
        assertEquals(NaturalScales.naturalCategory, groups.first().subList.map { it.scale })
        // Only the scale named in the free list may be marked non-premium, across all groups.
        assertEquals(listOf(Scale.NATURAL_MAJOR), groups.flatMap { it.subList }.filter { !it.premium }.map { it.scale })
    }
}
