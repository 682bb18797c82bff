/*
 * Helpers for writing a resource stream to a single file and for unpacking a zip stream into a
 * directory. The zip path canonicalises each entry's target and rejects any that would land
 * outside the target directory. Both methods close the input stream they are given.
 */
package com.telnoto.sdk.social.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

internal object IoUtils {
    /**
     * Copies the whole stream into one buffer, then writes it to filename under
     * directory, replacing any existing file.
     */
    @Throws(IOException::class)
    fun extractResource(`in`: InputStream, filename: String?, directory: File?): File {
        // Reads the entire stream into memory, so size is bounded by available heap.
        val buffer = `in`.readBytes()
        `in`.close()

        val result = File(directory, filename)
        val fout = FileOutputStream(result)
        fout.write(buffer)
        fout.close()

        return result
    }

    /**
     * Java callers also get a two-argument overload where overwrite is false.
     */
    @JvmOverloads
    @Throws(IOException::class)
    fun extractZipResource(
        `in`: InputStream?,
        directory: File,
        overwrite: Boolean = false
    ): List<File> {
        val bufferSize = 2048
        val buffer = ByteArray(bufferSize)
        val zin = ZipInputStream(BufferedInputStream(`in`, bufferSize))
        val fileList: MutableList<File> = ArrayList()

        var ze: ZipEntry?
        var count: Int

        directory.mkdirs()
        // Canonical paths resolve ".." and symbolic links, so the containment check compares real
        // locations.
        val canonicalPath = directory.getCanonicalPath()

        try {
            while (zin.nextEntry.also { ze = it } != null) {
                val out = File(directory, ze!!.name)
                // For a directory of /data/x, the entry "../y" resolves to /data/y and is
                // rejected; appending the separator also rejects a sibling like /data/xy.
                val canonicalOutputPath = out.getCanonicalPath()
                // The target must be the directory itself or lie inside it
                if (canonicalOutputPath != canonicalPath &&
                    !canonicalOutputPath.startsWith(canonicalPath + File.separator)
                ) {
                    throw SecurityException(
                        "Zip Path Traversal Vulnerability: Zip entry " + ze!!.name + " has " +
                                out.getCanonicalPath() + " as its target path. But it should not be outside target dir " +
                                canonicalPath
                    )
                }
                // Added before the overwrite check, so files that already existed and were skipped
                // still appear in the result.
                fileList.add(out)
                if (!overwrite && out.exists()) {
                    continue
                }
                if (ze!!.isDirectory) {
                    out.mkdirs()
                } else {
                    // Parents are created here because a file entry may come before, or without,
                    // its directory entry.
                    out.parentFile.mkdirs()
                    val fout = FileOutputStream(out)
                    val bout = BufferedOutputStream(fout, bufferSize)
                    try {
                        // read returns -1 at the end of the current entry, so this loop never
                        // crosses into the next entry.
                        while (zin.read(buffer, 0, bufferSize).also { count = it } > 0) {
                            bout.write(buffer, 0, count)
                        }
                        bout.flush()
                    } finally {
                        bout.close()
                    }
                }
            }
        } finally {
            zin.close()
        }

        return fileList
    }
}
