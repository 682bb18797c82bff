/*
 * Checks under Robolectric that the messaging service stores a token it is handed in the
 * Koin-supplied shared preferences, under TOKEN_SP.
 */
package com.telnoto.sdk.social.firebase

import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BCFirebaseMessagingServiceTest {

    @Test
    fun newTokenIsStoredUnderTokenKey() {
        // setupService creates the service and runs its onCreate first.
        Robolectric.setupService(BCFirebaseMessagingService::class.java).onNewToken("token-1")
        assertEquals("token-1", GlobalContext.get().get<SharedPreferences>().getString(TOKEN_SP, null))
    }
}
