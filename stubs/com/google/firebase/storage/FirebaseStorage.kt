// Stand-in for Firebase Storage (served by no registry): a small working replacement.
// The bucket is a local folder named by the system property "firebase.storage.dir";
// a reference's path is a file path inside that folder.
package com.google.firebase.storage

class FirebaseStorage internal constructor() {
    val reference: StorageReference
        get() = StorageReference("")
}
