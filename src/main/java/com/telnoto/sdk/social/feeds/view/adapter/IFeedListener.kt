/*
 * Callback the adapter fires after it shows each new feed list.
 */
package com.telnoto.sdk.social.feeds.view.adapter

interface IFeedListener {
    fun onRefreshData()
}
