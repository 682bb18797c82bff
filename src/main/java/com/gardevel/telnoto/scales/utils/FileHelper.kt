/*
 * Provides file utilities over app-private storage and plain paths: writing and reading text or
 * streams, zipping and unzipping folders, copying single files or whole trees, and deleting sound,
 * track or folder files under filesDir. The class holds no fields, so every method works only on
 * its arguments and calls do not depend on each other. Many methods catch and print exceptions
 * instead of throwing, so callers see failure as a missing file, an empty or fixed string, or a
 * toast. zipFolder recurses through addFilesToZip, unzip checks each entry with isInsideFolder
 * before extractFile, and copyFileOrDirectory recurses down to copyFile.
 */
package com.gardevel.telnoto.scales.utils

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
import com.gardevel.telnoto.scales.R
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
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import org.puredata.core.utils.IoUtils

class FileHelper {


    /**
     * Copies into downloadsFolder under the same file name and overwrites any existing copy; any
     * failure, such as a missing source, is printed and shown to the user as a short toast instead
     * of being thrown.
     */
    fun copyFileToDownloads(context: Context, downloadedFile: File, downloadsFolder: File) {
        try {
            val destinationFile = File(downloadsFolder, downloadedFile.name)
            downloadedFile.copyTo(destinationFile, true)

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Fail to write file", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Streams downloadedFile's bytes to a content URI. On Android 10 (Q) and later that URI is a
     * new MediaStore Downloads row carrying name, MIME type and size; earlier it is a FileProvider
     * URI for dstFile/fileName under the authority packageName + ".provider". Exceptions are not
     * caught here.
     */
    private fun insertFile(context: Context, downloadedFile: File, dstFile: File) {
        val contentResolver: ContentResolver = context.contentResolver
        val mimeType = getMimeType(Uri.fromFile(downloadedFile))
        val fileName = downloadedFile.name
        val fileLength = downloadedFile.length()
        var uri: Uri? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection: Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val values: ContentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, mimeType)
                put(MediaStore.Downloads.SIZE, fileLength)
            }
            uri = contentResolver.insert(collection, values)

        } else {

            uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                File(dstFile, fileName)
            )

        }


        // A null URI, for example when MediaStore rejects the insert, skips the copy without any
        // report.
        if (uri != null) {
            val outPutStream: OutputStream? = contentResolver.openOutputStream(uri)

            // Copies in 1024-byte chunks; use closes the output stream, while the input stream is
            // closed by hand after the loop.
            outPutStream.use { outputStream ->
                val buffer = ByteArray(1024)
                var len: Int
                val bin = BufferedInputStream(FileInputStream(downloadedFile.absoluteFile))
                while (bin.read(buffer, 0, 1024).also { len = it } != -1) {
                    outputStream?.write(buffer, 0, len)
                }
                outputStream?.flush()
                bin.close()
            }
        }
    }

    /**
     * Works only from the URI's extension, lower-cased so "TRACK.WAV" and "track.wav" map alike;
     * returns null when there is no extension or the map does not know it.
     */
    private fun getMimeType(fileUri: Uri): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
    }


    /**
     * Replaces the file at filePath with data encoded as UTF-8, creating missing parent folders
     * first. Errors are printed and swallowed, and the elapsed time is logged under PERFORMANCE
     * even after a failure.
     */
    fun writeFileOnInternalStorage(filePath: String, data: String) {
        val mMillis = Date().time
        try {
            val mkFile = File(filePath)
            mkFile.parentFile.mkdirs()
            mkFile.createNewFile()
            val mOutputStream = FileOutputStream(mkFile, false)
            val streamByte = data.toByteArray()
            mOutputStream.use { it.write(streamByte) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.i("PERFORMANCE",
            "writeFileOnInternalStorage " + filePath + " millis:" + (Date().time - mMillis)
        )
    }


    /**
     * Reads the whole stream into memory before touching the file, so a failed read leaves an
     * existing file as it was; the stream is not closed here and stays the caller's to close.
     */
    fun writeFileOnInternalStorage(filePath: String, inputStream: InputStream) {
        try {
            val streamByte = inputStream.readBytes()
            val mkFile = File(filePath)
            mkFile.parentFile.mkdirs()
            mkFile.createNewFile()
            val mOutputStream = FileOutputStream(mkFile, false)
            mOutputStream.use { it.write(streamByte) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes every regular file under sourceFolderPath into a new archive at zipFilePath, with
     * entry names relative to that folder. The finally closes the stream even when a file fails
     * mid-copy; the IOException is then only printed and the elapsed time logged.
     */
    fun zipFolder(sourceFolderPath: String, zipFilePath: String) {
        val mMillis = Date().time
        try {
            // Create a ZipOutputStream to create the zip file
            val mZipOutputStream = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFilePath)))
            // Recursively add files to the zip
            try {
                addFilesToZip(mZipOutputStream, File(sourceFolderPath), "")
            } finally {
                mZipOutputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.i("PERFORMANCE", "zipFolder: sourceFolderPath millis:" + (Date().time - mMillis))
    }

    /**
     * Recurses depth-first and extends parentDir by each folder name plus "/", so source/a/b.txt
     * becomes entry "a/b.txt". Only files get entries, so empty folders are not stored, and a
     * folder whose listing is null is skipped.
     */
    private fun addFilesToZip(zipOutputStream: ZipOutputStream, sourceFile: File, parentDir: String) {
        val buffer = ByteArray(1024)
        val files = sourceFile.listFiles()

        if (files == null) return
        if (files.isEmpty()) return

        for (file in files) {
            if (file.isDirectory) {
                // Recursively add files in subdirectories
                addFilesToZip(zipOutputStream, file, parentDir + file.name + "/")
            } else {
                // Add file to zip
                val entry = ZipEntry(parentDir + file.name)
                // putNextEntry must come before the data and closeEntry after it; the 1024-byte
                // buffer is reused for every file at this level.
                zipOutputStream.putNextEntry(entry)

                val fileInputStream = FileInputStream(file)
                val bufferedInputStream = BufferedInputStream(fileInputStream, buffer.size)

                try {
                    var len: Int
                    while (bufferedInputStream.read(buffer, 0, buffer.size).also { len = it } != -1) {
                        zipOutputStream.write(buffer, 0, len)
                    }
                } finally {
                    bufferedInputStream.close()
                }
                zipOutputStream.closeEntry()
            }
        }
    }

    /**
     * Extracts every entry of the archive under destinationFolderPath, creating that folder first.
     * Entries are handled in stream order; an IOException ends the loop and leaves files already
     * written in place.
     */
    fun unzip(zipFilePath: String, destinationFolderPath: String) {

        val mMillis = Date().time
        try {
            // Create the destination folder if it doesn't exist
            val destinationFolder = File(destinationFolderPath)
            destinationFolder.mkdirs()

            // Open the zip file for reading
            val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFilePath)))
            try {
                var entry = zipInputStream.nextEntry
                while (entry != null) {
                    val entryName = entry.name
                    val entryDestination = destinationFolderPath + File.separator + entryName

                    // Entries whose names climb out of the destination, such as "../x", are logged
                    // and skipped instead of written.
                    if (!isInsideFolder(destinationFolderPath, entryDestination)) {
                        Log.w("FileHelper", "unzip skipped entry outside destination: $entryName")
                    } else if (entry.isDirectory) {
                        // Create directories in the destination folder
                        val newDirectory = File(entryDestination)
                        newDirectory.mkdirs()
                    } else {
                        // Extract files to the destination folder
                        extractFile(zipInputStream, entryDestination)
                    }

                    // closeEntry skips whatever was not read of the current entry, so nextEntry
                    // starts at the next header for skipped and directory entries too.
                    zipInputStream.closeEntry()
                    entry = zipInputStream.nextEntry
                }
            } finally {
                // Close the input stream
                zipInputStream.close()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.i("PERFORMANCE", "unzip millis: " + (Date().time - mMillis))
    }

    /**
     * Compares canonical paths, which resolve "." and "..". The base gets a trailing separator so
     * a sibling with a shared prefix fails: with base /data/out, /data/outside/x does not start
     * with "/data/out/", while /data/out/a/../b becomes /data/out/b and passes.
     */
    private fun isInsideFolder(folderPath: String, targetPath: String): Boolean {
        val base = File(folderPath + File.separator).canonicalPath
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return File(targetPath).canonicalPath.startsWith(prefix)
    }

    /**
     * Reads until ZipInputStream returns -1 at the end of the current entry. Parent folders are
     * created because an archive may omit folder entries or list a file before its folder; an
     * existing file at the path is overwritten.
     */
    private fun extractFile(zipInputStream: ZipInputStream, destinationFilePath: String) {
        val buffer = ByteArray(1024)

        try {
            File(destinationFilePath).parentFile?.mkdirs()
            val fileOutputStream = FileOutputStream(destinationFilePath)
            val bufferedOutputStream = BufferedOutputStream(fileOutputStream, buffer.size)

            try {
                var len: Int
                while (zipInputStream.read(buffer).also { len = it } != -1) {
                    bufferedOutputStream.write(buffer, 0, len)
                }
            } finally {
                bufferedOutputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the freestyle sample sound files for indexes 1 to 8 (until excludes 9) from
     * filesDir, using the string resource as a format with the index; files that do not exist are
     * skipped.
     */
    fun removeTempSoundFiles(mContext: Context) {
        val dir = mContext.filesDir
        //resources recording
        for (index in 1 until 9) {
            val mSoundFilename =
                String.format(mContext.getString(R.string.sample_freestyle_sound_filename), index)
            val mFile = File(dir, mSoundFilename)
            if (mFile.exists()) {
                mFile.delete()
            }
        }
    }

    /**
     * Deletes filesDir/<fileNameScore>.txt, the same name createTrackScoreFileWithContent writes.
     */
    fun removeTrackFile(mContext: Context, fileNameScore: String) {
        val dir = mContext.filesDir
        val fileTrack = File(dir, "$fileNameScore.txt")
        if (fileTrack.exists()) {
            fileTrack.delete()
        }
    }

    /**
     * Deletes a file or a whole folder tree under filesDir; deleteRecursively already removes the
     * folder itself, so the next delete only acts if that left it behind.
     */
    fun removeFile(mContext: Context, fileName: String) {
        val dir = mContext.filesDir
        val soundFile = File(dir, fileName)
        if (soundFile.exists()) {
            Log.d("FileHelper", "soundFile.exists()")
            if (soundFile.isDirectory) {
                //remove all children
                soundFile.deleteRecursively()
                soundFile.delete()
            } else {
                soundFile.delete()
            }
        }
    }

    /**
     * Deletes a folder tree at any path and reports the outcome only on standard output, never to
     * the caller.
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
     * Unpacks the multitrack_player and sounds raw zip resources into filesDir through the Pure
     * Data IoUtils helper; exceptions from it are not caught here.
     */
    fun extractPdFiles(context: Context) {
        val dir = context.filesDir
        Log.i("AUDIO","extractPdFiles dir: " + dir)
        IoUtils.extractZipResource(context.resources.openRawResource(R.raw.multitrack_player), dir, true)
        IoUtils.extractZipResource(context.resources.openRawResource(R.raw.sounds), dir, true)
    }
    /**
     * Does the same cleanup as removeTempSoundFiles but for indexes 0 to 8, so it also removes the
     * file for index 0.
     */
    fun removeTempSampleSounds(mContext: Context) {
        val dir = mContext.filesDir
        //resources recording
        for (index in 0 until 9) {
            val mSoundFilename =
                String.format(mContext.getString(R.string.sample_freestyle_sound_filename), index)
            val mFile = File(dir, mSoundFilename)
            if (mFile.exists()) {
                mFile.delete()
            }
        }
    }
    /**
     * Writes content to filesDir/<name>.txt only when ch is positive; for a ch of 0 or less
     * nothing happens. A missing file is created through openFileOutput with MODE_PRIVATE, where
     * append has no effect. An existing file is appended to when append is true and replaced
     * otherwise.
     */
    fun createTrackScoreFileWithContent(
        context: Context,
        name: String,
        content: String,
        ch: Int,
        append: Boolean
    ) {
        if (ch > 0) {
            val filenameScore = name + ".txt"
            val dir = context.filesDir
            val mArchivo = File(dir, filenameScore)
            if (!mArchivo.exists()) { // create new file
                Log.i("SCORE", "No exist file = $filenameScore")
                try {
                    val fileOutputStream = context.openFileOutput(filenameScore, Context.MODE_PRIVATE)
                    fileOutputStream.write(content.toByteArray())
                    fileOutputStream.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.i("SCORE", " Update Exist file = $filenameScore")
                try {
                    val fileOutputStream = FileOutputStream(mArchivo, append)
                    fileOutputStream.write(content.toByteArray())
                    fileOutputStream.close()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Copies a file, or a folder tree recursively, to dstDir/disName. The source's own name is
     * replaced by disName, and names below it are kept: srcDir /a/song, dstDir /b, disName copy
     * sends /a/song/x.wav to /b/copy/x.wav. An empty srcDir returns at once, and empty folders
     * create nothing. A file that fails is printed while its siblings are still copied, because
     * each recursive call catches its own exception.
     */
    fun copyFileOrDirectory(srcDir: String, dstDir: String, disName: String) {
        Log.i(
            "FILE_HELPER",
            "copyFileOrDirectory srcDir = $srcDir, dstDir= $dstDir,disName = $disName"
        )
        if (srcDir.isEmpty()) return
        try {
            val src = File(srcDir)
            val dst = File(dstDir, disName)
            if (src.isDirectory) {
                val files = src.list()
                val filesLength = files.size
                for (i in 0 until filesLength) {
                    val src1 = File(src, files[i]).path
                    val dst1 = dst.path
                    copyFileOrDirectory(src1, dst1, files[i])
                }
            } else {
                copyFile(src, dst)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates missing parent folders, then copies the bytes with FileChannel.transferFrom. Opening
     * the FileOutputStream truncates an existing destination, and finally closes both channels
     * even after a failure.
     */
    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destFile: File) {
        if (!destFile.parentFile!!.exists()) destFile.parentFile!!.mkdirs()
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
            source?.close()
            destination?.close()
        }
    }

    /**
     * Reads the file line by line and joins the lines without their separators, so multi-line text
     * comes back as a single line; any error returns the empty string.
     */
    fun loadProjectFromInternalStorage(filePath: String): String {
        val file = File(filePath)
        var text = ""

        try {
            val fis = FileInputStream(file)
            val isr = InputStreamReader(fis)
            val bufferedReader = BufferedReader(isr)
            val sb = StringBuilder()
            var line: String?

            try {
                while (bufferedReader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            } finally {
                bufferedReader.close()
            }

            text = sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return text
    }


    /**
     * Reads the whole file into one heap buffer of the file's size and decodes it as UTF-8. A
     * missing file returns the text "File not found" and a read error returns "Error reading
     * file", so callers have to test for these strings.
     */
    fun loadBigFile(filePath: String): String {
        val file = File(filePath)
        if (!file.exists()) return "File not found"

        return try {
            RandomAccessFile(file, "r").use { randomAccessFile ->
                val channel = randomAccessFile.channel
                val buffer = ByteBuffer.allocate(channel.size().toInt())

                // After channel.read, flip sets the limit to the number of bytes read, so decode
                // covers exactly those bytes.
                channel.read(buffer)
                buffer.flip() // Prepara el buffer para leer desde el inicio

                Charsets.UTF_8.decode(buffer).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "Error reading file"
        }
    }

    /**
     * Returns the bare names, not full paths, of every entry directly inside filePath, files and
     * folders alike, in the order listFiles gives them. A path that is not a readable folder makes
     * the !! throw NullPointerException.
     */
    fun loadFilenamesFromPath(filePath: String): ArrayList<String> {
        //return names from path

        val filenames = arrayListOf<String>()
        val files = File(filePath).listFiles()!!

        for (file in files) {
            filenames.add(file.name)
        }

        return filenames
    }

}
