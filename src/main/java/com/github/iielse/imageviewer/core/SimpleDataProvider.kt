/*
 * Serves photos from list b around a current photo a. The two lookups find an id's position in b
 * and post the photos after or before it to the main thread. c replaces the current photo and
 * drops the given photos from b. b() returns just the current photo. b must be assigned before a,
 * c or d run, or lateinit throws.
 */
package com.github.iielse.imageviewer.core

class SimpleDataProvider : DataProvider {
    @JvmField
    var a: Photo? = null
    lateinit var b: List<Photo>

    /**
     * 回调指定 id 之后的数据：(index+1, index+2, ...)
     */
    override fun a(id: Long, callback: (List<Photo>) -> Unit) {
        val index = b.indexOfFirst { it.id() == id }
        val data = if (index >= 0) {
            // With ids 1, 2, 3 and id 2, index is 1 and the callback gets [3]; an id not in b gets
            // an empty list.
            b.subList(index + 1, b.size)
        } else {
            emptyList()
        }
        // The callback always runs later on the main looper, even when called from the main
        // thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            callback(data)
        }
    }

    /**
     * 更新当前图片，并从列表中移除 list 中的图片
     */
    override fun c(list: List<Photo>, photo: Photo) {
        a = photo
        // Photos are matched by equals through contains, and b becomes a new list.
        b = b.filterNot { list.contains(it) }
    }

    /**
     * 回调指定 id 之前的数据：(0, 1, ..., index-1)
     */
    override fun d(id: Long, callback: (List<Photo>) -> Unit) {
        val index = b.indexOfFirst { it.id() == id }
        val data = if (index < 0) {
            emptyList()
        } else {
            // A found index is always below b.size, so coerceAtMost never changes it; id 2 in 1,
            // 2, 3 gives [1].
            b.subList(0, index.coerceAtMost(b.size))
        }
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            callback(data)
        }
    }

    /**
     * 返回当前图片
     */
    override fun b(): List<Photo> {
        return listOfNotNull(a)
    }
}
