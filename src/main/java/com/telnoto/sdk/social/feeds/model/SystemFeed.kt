/*
 * A feed whose type starts as the system feed type constant.
 */
package com.telnoto.sdk.social.feeds.model

class SystemFeed : Feed() {
    override var type: Int = SYSTEM_FEED_TYPE
}
