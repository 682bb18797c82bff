/*
 * A feed whose type starts as the ads feed type constant.
 */
package com.telnoto.sdk.social.feeds.model

class AdsFeed : Feed() {
    override var type: Int = ADS_FEED_TYPE
}
