package rs.rowe.busevents.recoding

import java.io.Serializable

/**
 * The latest cadence from a connected cadence sensor, in revolutions per minute.
 */
class CadenceData(val value: Int) : Serializable
