// Stand-in for Cloud Firestore's documents in the local JSON store (see FirebaseFirestore.kt).
// get() reads the document (absent: a snapshot without data); update() writes fields into an existing
// document and fails when it is absent.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Date
import org.json.JSONObject

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionId: String,
    val id: String
) {
    fun get(): Task<DocumentSnapshot> = try {
        val fields = firestore.readStore().optJSONObject(collectionId)?.optJSONObject(id)
        Tasks.forResult(DocumentSnapshot(this, fields))
    } catch (e: FirebaseFirestoreException) {
        Tasks.forException(e)
    }

    fun update(field: String, value: Any) = update(mapOf(field to value))

    fun update(data: Map<String, Any>): Task<Void> = try {
        val store = firestore.readStore()
        val fields = store.optJSONObject(collectionId)?.optJSONObject(id)
            ?: throw FirebaseFirestoreException("No document to update: $collectionId/$id")
        data.forEach { (key, value) -> fields.put(key, value) }
        firestore.writeStore(store)
        Tasks.forResult(null)
    } catch (e: FirebaseFirestoreException) {
        Tasks.forException(e)
    }
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: JSONObject?) {
    val id: String
        get() = reference.id

    val data: Map<String, Any>?
        get() = fields?.keys()?.asSequence()?.associateWith { fields.get(it) }

    internal fun get(field: String): Any? = fields?.opt(field)?.takeIf { it != JSONObject.NULL }

    /**
     * A field holding another type gives null in this stub, unlike Firestore, which throws.
     */
    fun getString(field: String) = get(field) as? String

    fun getLong(field: String) = (get(field) as? Number)?.toLong()

    /**
     * This stub reads a number as epoch milliseconds, whereas Firestore's getDate expects a
     * Timestamp field.
     */
    fun getDate(field: String) = getLong(field)?.let { Date(it) }
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: JSONObject) :
    DocumentSnapshot(reference, fields)
