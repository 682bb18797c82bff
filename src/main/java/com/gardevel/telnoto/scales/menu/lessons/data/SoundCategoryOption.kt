/*
 * Data for one sound category row; the description defaults to the path.
 */
package com.gardevel.telnoto.scales.menu.lessons.data

data class SoundCategoryOption (
    val title : String,
    val path : String,
    var description : String? = path,
    var isPremium : Boolean = false,
    var select : Boolean = false
)
