// Stand-in for Firebase Storage's StorageReference: getFile copies the file at this path out of the
// local bucket folder (system property "firebase.storage.dir"); a missing folder or file fails the task.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

const val STORAGE_DIR_PROPERTY = "firebase.storage.dir"

class StorageReference internal constructor(private val path: String) {
    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    fun getFile(destinationFile: File): Task<File> {
        val bucket = System.getProperty(STORAGE_DIR_PROPERTY)
            ?: return Tasks.forException(FileNotFoundException("$STORAGE_DIR_PROPERTY is not set"))
        val source = File(bucket, path)
        return try {
            Tasks.forResult(source.copyTo(destinationFile, overwrite = true))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}
