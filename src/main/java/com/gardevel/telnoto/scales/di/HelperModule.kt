/*
 * Declares Koin singletons for JSON handling, file and scale helpers, and touch helpers. Helpers
 * of one type are told apart by the string qualifiers below, so a consumer must request the
 * matching named() constant to get its own instance.
 */
package com.gardevel.telnoto.scales.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.gardevel.telnoto.scales.fragment.touch.GuitarTouchHelper
import com.gardevel.telnoto.scales.fragment.touch.PianoTouchHelper
import com.gardevel.telnoto.scales.fragment.touch.TouchHelper
import com.gardevel.telnoto.scales.menu.scale.ScaleHelper
import com.gardevel.telnoto.scales.utils.FileHelper
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val URL_STORAGE = "gs://app-storage.example/"

/**
 * Each top/bottom pair keys two separate instances of the same helper type.
 */
const val TOP_SCALE_FRAGMENT_ID = "TopScaleFragment"
const val BOTTOM_SCALE_FRAGMENT_ID = "BottomScaleFragment"
const val PIANO_TOP_SCALE_FRAGMENT_ID = "PianoTopScaleFragment"
const val PIANO_BOTTOM_SCALE_FRAGMENT_ID = "PianoBottomScaleFragment"
const val GUITAR_TOP_SCALE_FRAGMENT_ID = "GuitarTopScaleFragment"
const val GUITAR_BOTTOM_SCALE_FRAGMENT_ID = "GuitarBottomScaleFragment"

val helperComponents = module {
    // A plain Gson with no custom adapters, shared by all injectors.
    single<Gson> {
        GsonBuilder()
            .create()
    }
    single<FileHelper> { FileHelper() }
    // get() resolves the constructor argument from this graph by its type.
    single<ScaleHelper> { ScaleHelper(get()) }
    // Distinct qualifiers give the top and bottom fragments independent TouchHelper instances
    // rather than one shared object.
    single<TouchHelper>(qualifier = named(TOP_SCALE_FRAGMENT_ID)) { TouchHelper() }
    single<TouchHelper>(qualifier = named(BOTTOM_SCALE_FRAGMENT_ID)) { TouchHelper() }
    single<PianoTouchHelper>(qualifier = named(PIANO_TOP_SCALE_FRAGMENT_ID)) { PianoTouchHelper() }
    single<PianoTouchHelper>(qualifier = named(PIANO_BOTTOM_SCALE_FRAGMENT_ID)) {
        PianoTouchHelper()
    }
    single<GuitarTouchHelper>(qualifier = named(GUITAR_TOP_SCALE_FRAGMENT_ID)) { GuitarTouchHelper() }
    single<GuitarTouchHelper>(qualifier = named(GUITAR_BOTTOM_SCALE_FRAGMENT_ID)) { GuitarTouchHelper() }
}
