/*
 * Holds one link row: title, target path, premium flag and a mutable selection flag.
 */
package com.gardevel.telnoto.scales.menu.link

data class LinkItem(
    var select: Boolean = false,
    val title: String,
    val path: String,
    val premium: Boolean
)
