// Stand-in for Cloud Firestore's queries over the local JSON store (see FirebaseFirestore.kt):
// a snapshot listener gets the collection's documents once, on the main thread, ordered as asked.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionId: String,
    private val orderField: String? = null,
    private val direction: Direction = Direction.ASCENDING
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction) = Query(firestore, collectionId, field, direction)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) {
        Handler(Looper.getMainLooper()).post {
            val snapshot = try {
                QuerySnapshot(documents())
            } catch (e: FirebaseFirestoreException) {
                listener.onEvent(null, e)
                return@post
            }
            listener.onEvent(snapshot, null)
        }
    }

    private fun documents(): List<QueryDocumentSnapshot> {
        val collection = firestore.readStore().optJSONObject(collectionId)
        val docs = collection?.keys()?.asSequence()?.map {
            QueryDocumentSnapshot(CollectionReference(firestore, collectionId).document(it), collection.getJSONObject(it))
        }?.toList() ?: emptyList()
        if (orderField == null) return docs
        // Numbers (dates are epoch milliseconds) are compared; documents without the field go last.
        val sign = if (direction == Direction.DESCENDING) -1.0 else 1.0
        return docs.sortedWith(compareBy(nullsLast()) { (it.get(orderField) as? Number)?.toDouble()?.times(sign) })
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, id: String) : Query(firestore, id) {
    fun document(documentPath: String) = DocumentReference(firestore, collectionId, documentPath)
}

class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {
    override fun iterator() = documents.iterator()
}
