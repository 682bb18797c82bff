/*
 * Gathers the helper and Android Koin modules into one list so they can be loaded together.
 */
package com.gardevel.telnoto.scales.di

val appComponents = listOf(helperComponents, androidComponents)
