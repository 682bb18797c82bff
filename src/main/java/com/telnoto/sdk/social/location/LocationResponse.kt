/*
 * Mutable holder for the location lookup's JSON fields, each defaulting to empty.
 */
package com.telnoto.sdk.social.location

class LocationResponse {

    var countryCode = ""

    var regionName = ""

    var region = ""

    var zip = ""

    var country = ""
}
