/*
 * Help topics; each constant's name travels as a dialog argument.
 */
package com.gardevel.telnoto.scales.help

enum class HelpTopic() {
    MAIN
}
