/*
 * Deletes a file tree depth-first and sums the byte lengths of the files under a directory. Both
 * methods recurse on each listed entry, and they share no state.
 */
package app.file

import java.io.File

object FileUtils {
    fun deleteRecursively(file: File): Boolean {
        // Children go first because File.delete removes only an empty directory. The first child
        // that fails stops the walk with false, so later siblings and this directory stay in
        // place.
        if (file.isDirectory) {
            val fileNames = file.list()
            val newTypes = fileNames?.toMutableList()?.toTypedArray()
            // A null listing (not a directory, or an I/O error) and an empty one both skip the
            // loop.
            val cons: Array<String>? = if (newTypes == null || newTypes.isEmpty()) null else newTypes
            cons?.forEach {
                val success = deleteRecursively(File(file, it))
                if (!success) return false
            }
        }
        return file.delete()
    }

    // Sums file lengths recursively; on error the size counted so far is returned.
    @Throws(Exception::class)
    fun computeSize(file: File): Long {
        var size: Long = 0
        try {
            val files = file.listFiles()
            val newTypes = files?.toMutableList()?.toTypedArray()
            val cons: Array<File>? = if (newTypes == null || newTypes.isEmpty()) null else newTypes
            cons?.forEach {
                // Called on a plain file, listFiles yields null and the result is 0, not the
                // file's length. For example, a directory holding 10- and 20-byte files and a
                // subfolder with a 5-byte file gives 35.
                size += if (it.isDirectory) {
                    computeSize(it)
                } else {
                    it.length()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return size
    }
}
