/*
 * Holds one sound option: its title, path, premium flag and a mutable selection flag.
 */
package com.gardevel.telnoto.scales.menu.sound

internal data class SoundItem(var select: Boolean = false,
                              val title: String,
                              val path: String,
                              val premium: Boolean)
