// Stand-in for Cloud Firestore (served by no registry): a small working replacement. The database is
// a local JSON file named by the system property "firebase.firestore.file", shaped
// {"collection": {"documentId": {"field": value, ...}, ...}, ...}; dates are epoch milliseconds.
// A missing or unreadable file makes every read fail.
package com.google.firebase.firestore

import java.io.File
import org.json.JSONObject

const val FIRESTORE_FILE_PROPERTY = "firebase.firestore.file"

class FirebaseFirestore internal constructor() {

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    fun document(documentPath: String) =
        collection(documentPath.substringBefore("/")).document(documentPath.substringAfter("/"))

    internal fun readStore(): JSONObject {
        val path = System.getProperty(FIRESTORE_FILE_PROPERTY)
            ?: throw FirebaseFirestoreException("$FIRESTORE_FILE_PROPERTY is not set")
        return try {
            JSONObject(File(path).readText())
        } catch (e: Exception) {
            throw FirebaseFirestoreException("Store $path is unreadable: ${e.message}")
        }
    }

    internal fun writeStore(store: JSONObject) {
        File(System.getProperty(FIRESTORE_FILE_PROPERTY)!!).writeText(store.toString(2))
    }

    companion object {
        internal val instance by lazy { FirebaseFirestore() }
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
