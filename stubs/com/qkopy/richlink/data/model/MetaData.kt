// Stand-in for com.qkopy.richlink's MetaData: what the stand-in link preview read from a page.
package com.qkopy.richlink.data.model

data class MetaData(val url: String, val title: String)
