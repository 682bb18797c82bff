/*
 * Callback the link adapter calls when a link row is tapped.
 */
package com.gardevel.telnoto.scales.menu.link

interface LinkMenuListener {
    fun onLinkClick(linkItem: LinkItem)
}
