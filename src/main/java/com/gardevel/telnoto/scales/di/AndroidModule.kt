/*
 * Binds Android platform objects into a Koin module as lazily created singletons, each taken from
 * the application returned by androidApplication(). The preferences and editor bindings both go
 * through getSharedPrefs, so they address the same private preferences file.
 */
package com.gardevel.telnoto.scales.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.midi.MidiManager
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

private const val SHARE_PREFERENCES_NAME = "telnoto_scales_preferences"

val androidComponents = module {
    single<SharedPreferences> { getSharedPrefs(androidApplication()) }

    // Koin builds this editor once and hands the same instance to every component that injects it.
    single<SharedPreferences.Editor> { getSharedPrefs(androidApplication()).edit() }

    single<Resources> { getResources(androidApplication()) }

    single<MidiManager> { androidApplication().getSystemService(Context.MIDI_SERVICE) as MidiManager }
}

fun getSharedPrefs(androidApplication: Application): SharedPreferences =
    androidApplication.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE)

fun getResources(androidApplication: Application): Resources = androidApplication.resources
