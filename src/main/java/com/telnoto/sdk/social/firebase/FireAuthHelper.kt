/*
 * Signs in to Firebase with a Google ID token. Once sign-in completes, it reads the signed-in
 * user's uid and email.
 */
package com.telnoto.sdk.social.firebase

import com.telnoto.sdk.social.auth.Profile
import com.telnoto.sdk.social.auth.SignUpType
import com.telnoto.sdk.social.utils.SdkAppExecutors
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.koin.java.KoinJavaComponent

class FireAuthHelper {

    private val fireAuth: FirebaseAuth by KoinJavaComponent.inject(FirebaseAuth::class.java)

    fun firebaseAuthWithGoogle(idToken: String) {
        // The null second argument is the access token, so only the ID token backs the credential.
        val credential = GoogleAuthProvider.getCredential(idToken, null)

        // The completion listener runs on the executor returned by SdkAppExecutors.networkIO(),
        // not on the caller's thread.
        fireAuth.signInWithCredential(credential)
            .addOnCompleteListener(SdkAppExecutors.networkIO()) { task ->
                if (task.isSuccessful) {
                    val uid = fireAuth.currentUser?.uid
                    val email = fireAuth.currentUser?.email

                    // A Profile is created only when both uid and email are non-null.
                    if(uid != null && email != null) {
                        val profile = Profile(uid, email = email, type = SignUpType.GMAIL)
                    }
                } else {
                    if (task.exception != null) {
                        val errorMsg = task.exception!!.message
                    }
                }
            }
    }

}
