/*
 * File helpers that delete a file tree and sum its size in bytes, each recursing into
 * subdirectories.
 */
@file:JvmName("CacheDataManagerKt")

package com.ly.gym.app.core.util

import java.io.File

/**
 * 递归删除指定目录及其所有子文件/子目录
 */
fun deleteRecursively(file: File): Boolean {
    return if (file.isDirectory) {
        // all stops at the first child that fails, so later entries and the directory itself are
        // kept.
        file.list().all { deleteRecursively(File(file, it)) } && file.delete()
    } else {
        file.delete()
    }
}
/**
 * 递归计算目录大小
 */
fun getDirectorySize(dir: File?): Long {
    var size = 0L
    try {
        if (dir != null) {
            dir.listFiles().forEach { file ->
                size += if (file.isDirectory) {
                    getDirectorySize(file)
                } else {
                    file.length()
                }
            }
        }
    } catch (e: Exception) {
        // Any exception during the walk is logged, and the total gathered so far is returned.
        e.printStackTrace()
    }
    return size
}
