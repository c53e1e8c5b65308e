/*
 * Extension functions that write one Serializable object to a file with Java serialization and
 * read it back, cast unchecked to the caller's type.
 */
package rs.rowe.core.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

fun File.saveObject(data: Serializable) {
    delete()
    val oos = ObjectOutputStream(FileOutputStream(this))
    oos.use { it.writeObject(data) }
}

@Suppress("UNCHECKED_CAST")
fun <T> File.loadObject(): T {
    val data = FileInputStream(this).use { ObjectInputStream(it).readObject() }
    return data as T
}
