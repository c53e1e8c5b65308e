package rs.rowe.core.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Replaces any existing content with the Java-serialized form of data.
 */
fun File.saveObject(data: Serializable) {
    delete()
    val oos = ObjectOutputStream(FileOutputStream(this))
    oos.writeObject(data)
    oos.close()
}

@Suppress("UNCHECKED_CAST")
fun <T> File.loadObject(): T {
    val ois = ObjectInputStream(FileInputStream(this))
    val data = ois.readObject()
    ois.close()
    return data as T
}
