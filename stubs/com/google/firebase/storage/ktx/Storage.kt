// Stand-in for Firebase Storage's ktx entry point: Firebase.storage(url) gives the local-folder bucket
// of com.google.firebase.storage.FirebaseStorage; the folder is named by its system property, not by url.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

fun Firebase.storage(@Suppress("UNUSED_PARAMETER") url: String) = FirebaseStorage()
