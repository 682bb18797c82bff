/*
 * Groups stateless file-system helpers that take plain paths or names under an app's private files
 * directory. They write strings or streams to disk, copy single files or whole trees, zip and
 * unzip folders, delete files and folders, and read text back. Public methods hand the recursive
 * and stream work to private helpers: addFilesToZip, extractFile and copyFile. Most public methods
 * catch exceptions and print the stack trace instead of throwing. A caller therefore learns of a
 * failure only from the file system or from a returned string. Several methods also log elapsed
 * milliseconds under the PERFORMANCE tag.
 */
package com.telnoto.sdk.social.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.text.Charsets

/**
 * Holds no fields, so one instance can be shared and its methods called in any order; each works
 * only on its arguments and the file system.
 */
class SdkFileHelper {

    /**
     * Copies the file into downloadsFolder under the same name and replaces any file already
     * there; a failure from File.copyTo only prints the stack trace and shows a short toast.
     */
    fun copyFileToDownloads(context: Context, downloadedFile: File, downloadsFolder: File) {
        try {
            val destinationFile = File(downloadsFolder, downloadedFile.name)
            downloadedFile.copyTo(destinationFile, overwrite = true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, "Fail to write file", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On Android 10 (Q) and above this adds a MediaStore Downloads row with name, MIME type and
     * size and writes into it. Below that it targets a FileProvider URI for dstFile/fileName under
     * the authority packageName + ".provider", which getUriForFile requires to be declared in the
     * manifest.
     */
    @Throws(IOException::class)
    private fun insertFile(context: Context, downloadedFile: File, dstFile: File) {
        val resolver: ContentResolver = context.contentResolver
        val mimeType: String? = getMimeType(Uri.fromFile(downloadedFile))
        val fileName: String = downloadedFile.name
        val fileLength: Long = downloadedFile.length()
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentUri: Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val contentDetails = ContentValues()
            contentDetails.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentDetails.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            contentDetails.put(MediaStore.MediaColumns.SIZE, fileLength)
            uri = resolver.insert(contentUri, contentDetails)
        } else {
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                File(dstFile, fileName)
            )
        }
        // A null URI, for example when the insert is refused, means nothing is written and no
        // error is raised.
        if (uri != null) {
            resolver.openOutputStream(uri).use { outputStream ->
                val buff = ByteArray(1024)
                var read: Int
                // Copies in 1 KB chunks, writing only the count actually read each time, so a
                // 2,500-byte file goes out as 1024 + 1024 + 452 bytes.
                val `in` =
                    BufferedInputStream(FileInputStream(downloadedFile.absoluteFile))
                while ((`in`.read(buff, 0, buff.size)
                        .also { read = it }) != -1
                ) outputStream?.write(
                    buff,
                    0,
                    read
                )
                outputStream?.flush()
                `in`.close()
            }
        }
    }

    /**
     * Takes the extension from the URI text and looks it up lowercased, so ".PDF" and ".pdf" map
     * alike; returns null when the extension is not known to MimeTypeMap.
     */
    private fun getMimeType(fileUri: Uri): String? {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
    }


    /**
     * Replaces the file's contents with the string's UTF-8 bytes, creating missing parent folders
     * first; errors are printed and the timing is logged either way.
     */
    fun writeFileOnInternalStorage(filePath: String, data : String) {

        val dateStart = Date()
        val mFile = File(filePath)
        try {
            mFile.parentFile.mkdirs()
            // createNewFile returns false when the file already exists; that is ignored because
            // the stream below opens with append false and truncates it.
            mFile.createNewFile()
            FileOutputStream(mFile, false).use { fos -> fos.write(data.toByteArray()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val dateEnd = Date()
        val millis = dateEnd.time - dateStart.time
        Log.i("PERFORMANCE", "writeFileOnInternalStorage " + filePath + " millis:" + millis)
    }

    /**
     * Reads the whole stream into memory before touching the file, so a read failure leaves any
     * existing file as it was; readBytes does not close inputStream, which stays with the caller.
     */
    fun writeFileOnInternalStorage(filePath: String, inputStream: InputStream) {
        try {
            val result: ByteArray = inputStream.readBytes()
            val mFile = File(filePath)
            mFile.parentFile.mkdirs()
            mFile.createNewFile()
            FileOutputStream(mFile, false).use { fos -> fos.write(result) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Entry names are relative to sourceFolderPath, starting from an empty prefix, so the source
     * folder itself is not an entry. use closes the ZipOutputStream, which finishes the archive,
     * even when addFilesToZip throws.
     */
    fun zipFolder(sourceFolderPath: String, zipFilePath: String) {
        val dateStart = Date()
        try {
            val dest = ZipOutputStream(
                BufferedOutputStream(FileOutputStream(zipFilePath)))
            dest.use { addFilesToZip(it, File(sourceFolderPath), "") }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val dateEnd = Date()
        val millis = dateEnd.time - dateStart.time
        Log.i("PERFORMANCE", "zipFolder: sourceFolderPath millis:$millis")
    }

    @Throws(IOException::class)
    private fun addFilesToZip(zipOutputStream: ZipOutputStream, sourceFile: File, parentDir: String) {
        val buffer = ByteArray(1024)
        val files = sourceFile.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory) {
                    addFilesToZip(zipOutputStream, file, parentDir + file.name + "/")
                } else {
                    zipOutputStream.putNextEntry(ZipEntry(parentDir + file.name))
                    val fis = FileInputStream(file)
                    val bis = BufferedInputStream(fis, buffer.size)
                    try {
                        var bytesRead: Int
                        while (bis.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                            zipOutputStream.write(buffer, 0, bytesRead)
                        }
                    } finally {
                        // Closing in finally releases the source file even when writing to the zip
                        // fails; the exception then goes up to zipFolder's catch.
                        bis.close()
                    }
                    // closeEntry ends this file's data before the loop can open the next entry.
                    zipOutputStream.closeEntry()
                }
            }
        }
    }

    /**
     * Creates the destination folder, then handles entries in archive order. Each folder entry
     * becomes a directory and each file entry is extracted.
     */
    fun unzip(zipFilePath: String, destinationFolderPath: String) {
        val dateStart = Date()
        try {

            val destinationFolder = File(destinationFolderPath)
            destinationFolder.mkdirs()
            // The trailing separator keeps a sibling such as /data/out2 from passing the prefix
            // test meant for /data/out.
            val destinationRoot = destinationFolder.canonicalPath + File.separator

            val zipInputStream = ZipInputStream(
                BufferedInputStream(FileInputStream(zipFilePath))
            )

            try {
                var zipEntry: ZipEntry? = zipInputStream.nextEntry
                while (zipEntry != null) {
                    // Built from the raw entry name, so a name like ../x.txt resolves above the
                    // destination and fails the canonical-path check.
                    val entryPath = destinationFolderPath + File.separator + zipEntry.name
                    // Entries that would resolve outside the destination folder are skipped
                    if (File(entryPath).canonicalPath.startsWith(destinationRoot)) {
                        if (zipEntry.isDirectory) {
                            val folder = File(entryPath)
                            folder.mkdirs()
                        } else {
                            extractFile(zipInputStream, entryPath)
                        }
                    }
                    // Closing the entry also skips any unread data of an entry that was not
                    // extracted, so nextEntry starts at the following entry.
                    zipInputStream.closeEntry()
                    zipEntry = zipInputStream.nextEntry
                }
            } finally {
                zipInputStream.close()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        val dateEnd = Date()
        val millis = dateEnd.time - dateStart.time
        Log.i("PERFORMANCE", "unzip millis: $millis")
    }

    /**
     * ZipInputStream.read returns -1 at the end of the current entry, not of the archive, so the
     * loop copies exactly one file. An existing file at the path is overwritten.
     */
    private fun extractFile(zipInputStream: ZipInputStream, destinationFilePath: String) {
        val buffer = ByteArray(1024)
        try {
            // Missing parent folders are created first; if the open still fails, the error is
            // printed and this entry is not written.
            File(destinationFilePath).parentFile?.mkdirs()
            val bos = BufferedOutputStream(
                FileOutputStream(destinationFilePath), buffer.size)
            try {
                var bytesRead: Int
                while (zipInputStream.read(buffer).also { bytesRead = it } != -1) {
                    bos.write(buffer, 0, bytesRead)
                }
            } finally {
                bos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes <fileNameScore>.txt in filesDir, the same name createTrackScoreFileWithContent
     * writes; a missing file is ignored and a failed delete is not reported.
     */
    fun removeTrackFile(mContext: Context, fileNameScore: String) {
        val filesDir = mContext.filesDir
        val trackFile = File(filesDir, "$fileNameScore.txt")
        if (trackFile.exists()) {
            trackFile.delete()
        }
    }

    /**
     * Takes a name relative to filesDir and removes either a single file or a whole folder tree;
     * nothing happens if the path does not exist.
     */
    fun removeFile(mContext: Context, fileName: String) {
        val filesDir = mContext.filesDir
        val soundFile = File(filesDir, fileName)
        if (soundFile.exists()) {
            Log.d("FileHelper", "soundFile.exists()")
            if (soundFile.isDirectory) {
                soundFile.deleteRecursively()
                soundFile.delete()
            } else {
                soundFile.delete()
            }
        }
    }

    /**
     * Checks exists() after deleteRecursively because that call can leave part of a tree behind
     * and reports it only through its Boolean; results go to standard output, not Log.
     */
    fun deleteFolder(folderPath: String) {
        val folder = File(folderPath)
        if (folder.exists()) {
            try {
                folder.deleteRecursively()
                if (!folder.exists()) {
                    println("Folder deleted successfully.")
                } else {
                    println("Failed to delete the folder.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println("Error deleting the folder: ${e.message}")
            }
        } else {
            println("Folder does not exist.")
        }
    }

    /**
     * Writes nothing when ch is zero or negative. A missing file is created through openFileOutput
     * in private mode. An existing file is overwritten, or extended when append is true: existing
     * "a" plus content "b" gives "ab" with append and "b" without.
     */
    fun createTrackScoreFileWithContent(context: Context, name: String, content: String, ch: Int, append: Boolean) {
        if(ch > 0){
            val fileName = "$name.txt"
            val filesDir = context.filesDir
            val scoreFile = File(filesDir, fileName)
            if (!scoreFile.exists()) {
                Log.i("SCORE", "No exist file = $fileName")
                try {
                    val fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
                    fos.write(content.toByteArray())
                    fos.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {

                Log.i("SCORE", " Update Exist file = $fileName")
                try {
                    val fos = FileOutputStream(scoreFile,append)
                    fos.write(content.toByteArray())
                    fos.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Recreates src as dstDir/disName, recursing for each child with the new folder as dstDir and
     * the child's name as disName. Copying /x/songs to /y as "songs2" therefore turns
     * /x/songs/a.mp3 into /y/songs2/a.mp3. Folders are created only as parents of copied files. An
     * exception is caught at the level where it happens, and the parent goes on with the next
     * sibling.
     */
    fun copyFileOrDirectory(srcDir: String, dstDir: String, disName: String) {
        Log.i("FILE_HELPER", "copyFileOrDirectory srcDir = $srcDir, dstDir= $dstDir,disName = $disName")
        if (srcDir.isEmpty()) {
            return
        }
        try {
            val src = File(srcDir)
            val dst = File(dstDir, disName)
            if (src.isDirectory) {
                val files: Array<String> = src.list()
                val filesLength = files.size
                var i = 0
                while (i < filesLength) {
                    val src1 = File(src, files[i]).path
                    val dst1: String = dst.path
                    copyFileOrDirectory(src1, dst1, files[i])
                    ++i
                }
            } else {
                copyFile(src, dst)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates parent folders, then copies with one FileChannel.transferFrom from position 0 for
     * the source's size; FileOutputStream truncates an existing destination first, and
     * IOExceptions go up to copyFileOrDirectory.
     */
    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destFile: File) {
        if (!destFile.parentFile.exists()) destFile.parentFile.mkdirs()

        if (!destFile.exists()) {
            destFile.createNewFile()
        }
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(sourceFile).channel
            destination = FileOutputStream(destFile).channel
            destination.transferFrom(source, 0, source.size())
        } finally {
            // Both channels are closed in finally, so neither stays open when opening the second
            // or the transfer throws.
            source?.close()
            destination?.close()
        }
    }

    /**
     * readLine drops line terminators and the lines are joined with nothing between them, so
     * "a\nb" comes back as "ab". Any failure, including a missing file, returns an empty string.
     */
    fun loadProjectFromInternalStorage(filePath: String): String {
        var result = ""
        try {
            val f = File(filePath)
            val inputStream = FileInputStream(f)
            val isr = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(isr)
            bufferedReader.use {
                val sb = StringBuilder()
                var receiveString: String?
                while (bufferedReader.readLine().also { receiveString = it } != null) {
                    sb.append(receiveString)
                }
                result = sb.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Reads the whole file into one buffer sized from the channel and decodes it as UTF-8. A
     * missing file returns the text "File not found" and any other failure "Error reading file",
     * so callers compare against these strings.
     */
    fun loadBigFile(filePath: String): String {
        val file = File(filePath)
        if (!file.exists()) {
            return "File not found"
        }

        try {
            RandomAccessFile(file, "r").use { raf ->
                val inChannel = raf.channel
                val byteBuffer = ByteBuffer.allocate(inChannel.size().toInt())
                inChannel.read(byteBuffer)
                // flip sets the limit to the bytes read and the position to 0, so decode sees only
                // the filled part of the buffer.
                byteBuffer.flip()
                return Charsets.UTF_8.decode(byteBuffer).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "Error reading file"
        }
    }

    /**
     * Returns names, not paths, of the direct children in listFiles order, with no sorting.
     * listFiles gives null for a path that is not a listable folder, and the !! then throws
     * NullPointerException to the caller.
     */
    fun loadFilenamesFromPath (filePath: String) : ArrayList<String> {
        val names = ArrayList<String>()
        val f = File(filePath)
        val files: Array<File> = f.listFiles()!!
        for (inFile in files) {
            names.add(inFile.name)
        }
        return names
    }
}
