/*
 * Holds user account details; type must always be given, and only country can change after
 * creation.
 */
package com.telnoto.sdk.social.auth

data class Profile(
    val accountId: String = "",
    val name: String? = "",
    val lastName: String? = "",
    val birthDate: String? = "",
    var country: String? = "",
    val email: String = "",
    val type: SignUpType
)
