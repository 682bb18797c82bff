/*
 * Log tag, push-id field, preference keys, and the users collection name.
 */
package com.telnoto.sdk.social.firebase

private const val TAG = "FirePushHelper"
const val PUSH_ID_FP = "push_id"
const val ACCOUNT_ID_SP = "account_id"
const val TOKEN_SP = "push_token"
private const val USERS_FS = "users"
