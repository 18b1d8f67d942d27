/*
 * Compares dotted version strings numerically, segment by segment. Trailing empty segments are
 * dropped first.
 */
package app.util.date

object VersionUtils {

    /**
     * 比较两个类似这样 1.6.0 , 1.5.10 类型的版本号
     *
     * @param version1
     * @param version2
     * @return int 1 前者大 -1 后者大 0 相等
     */
    fun compareVersions(version1: String, version2: String): Int {
        // Identical strings return 0 without parsing.
        if (version1 == version2) {
            return 0
        }
        var result = 0
        try {
            val baseVer1 = version1.split(".").map {
                it.trim()
            }.dropLastWhile {
                it.isEmpty()
            }
            val baseVer2 = version2.split(".").map {
                it.trim()
            }.dropLastWhile {
                it.isEmpty()
            }
            val minSize = Math.min(baseVer1.size, baseVer2.size)
            for (i in 0 until minSize) {
                val v1 = baseVer1[i].toInt()
                val v2 = baseVer2[i].toInt()
                when {
                    // For example, "1.6.0" against "1.5.10" compares 1 with 1, then 6 with 5, and
                    // returns 1. Segments are compared as numbers, so 10 counts as greater than 9.
                    v1 > v2 -> return 1
                    v1 < v2 -> return -1
                }

            }
            // When all shared segments are equal, the longer version wins. "1.5.0" against "1.5"
            // therefore returns 1, even though the extra segment is zero.
            result = when {
                baseVer1.size > baseVer2.size -> 1
                baseVer1.size < baseVer2.size -> -1
                else -> 0
            }
        } catch (e: Exception) {
            // A segment that is not a number throws during toInt. The exception is logged and
            // result stays 0, so such versions compare as equal.
            e.printStackTrace()
        }
        return result
    }
}
