/*
 * Lists the sign-up methods that a Profile can carry in its type field.
 */
package com.telnoto.sdk.social.auth

enum class SignUpType {
    NONE,
    EMAIL,
    GMAIL,
    FACEBOOK
}
