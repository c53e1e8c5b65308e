package rs.rowe.core.utils

import java.io.File
import java.io.Serializable

/**
 * Plain-call forms of File.saveObject and File.loadObject.
 */
fun saveObject(file: File, data: Serializable) = file.saveObject(data)

fun loadObject(file: File): Any = file.loadObject()
