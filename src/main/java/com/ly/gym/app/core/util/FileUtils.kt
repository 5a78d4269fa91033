/*
 * Resolves a Uri to a File. Content Uris are copied into the app's external files directory, or
 * into the internal files directory when that is unavailable, under a name taken from the
 * provider, the Uri path or the MIME type. File Uris and Uris without a scheme are wrapped
 * directly without copying, and other schemes give null.
 */
package com.ly.gym.app.core.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * 将Uri指向的文件复制到应用的Files目录下，并返回该File对象
     * @param uri 指向需要获取的文件的Uri
     * @return 复制后的文件对象，如果复制失败则为null
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {

                val contentResolver = context.contentResolver
                var fileName: String? = null

                // 尝试从ContentResolver获取文件名
                val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                // Only the first row is read, and a provider without the DISPLAY_NAME column
                // leaves the name null.
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (columnIndex != -1) {
                            fileName = it.getString(columnIndex)
                        }
                    }
                }

                // 如果未获取到文件名，尝试从Uri路径获取
                if (fileName.isNullOrBlank()) {
                    fileName = uri.path?.substringAfterLast('/')
                }

                // 如果仍然未获取到文件名，根据MIME类型生成默认名称
                if (fileName.isNullOrBlank()) {
                    val mimeType = contentResolver.getType(uri)
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    // For example, image/png gives file_<millis>.png, and an unknown MIME type
                    // gives the .tmp extension.
                    fileName = "file_${System.currentTimeMillis()}.${extension ?: "tmp"}"
                }

                // 确定最终文件名（只保留最后一段，避免写到目标目录之外）
                val finalFileName = (fileName ?: "temp_file_${System.currentTimeMillis()}").substringAfterLast('/')

                // 在应用的Files目录下创建文件，如果外部存储不可用则使用内部存储
                val targetFile = File(context.getExternalFilesDir(null) ?: context.filesDir, finalFileName)

                // 从Uri读取数据，并写入到目标文件
                try {
                    // If openInputStream yields null, nothing is copied, but targetFile is still
                    // returned.
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        FileOutputStream(targetFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    return targetFile
                } catch (e: IOException) {
                    e.printStackTrace()
                    // 如果操作失败，确保返回null
                    return null
                }
            }
            ContentResolver.SCHEME_FILE, null -> {
                // 直接从File Uri创建文件对象
                File(uri.path)
            }
            else -> null
        }
    }
}
