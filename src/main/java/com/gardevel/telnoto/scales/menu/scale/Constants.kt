package com.gardevel.telnoto.scales.menu.scale

/**
 * Row view types; ParentData.type defaults to PARENT.
 */
object Constants {
    const val PARENT = 0   // Constant for parent view type
    const val CHILD = 1     // Constant for child view type
}
