/*
 * Data for one sound row: title, path, selection and premium flags.
 */
package com.gardevel.telnoto.scales.menu.lessons.data

data class SoundOption(
    var title: String,
    var path: String,
    var select: Boolean = false,
    var isPremium: Boolean = false,
)
