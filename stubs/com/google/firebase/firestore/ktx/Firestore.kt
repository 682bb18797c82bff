// Stand-in for Cloud Firestore's ktx entry point: Firebase.firestore gives the local JSON store of
// com.google.firebase.firestore.FirebaseFirestore.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.instance
