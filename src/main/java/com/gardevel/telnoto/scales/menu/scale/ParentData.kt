package com.gardevel.telnoto.scales.menu.scale

/**
 * One group per distinct ScaleRow description, built by ScaleHelper; every field except the title
 * is mutable.
 */
data class ParentData(
    val parentTitle: String? = null, // Title for the group
    var type: Int = Constants.PARENT,        // Type of the row (parent or child)
    var subList: MutableList<ScaleRow> = mutableListOf(),   // List of sub-items
    var isExpanded: Boolean = false,    // Indicates if the group is expanded
    var select: Boolean = false // Flag to track if the group is selected
)
