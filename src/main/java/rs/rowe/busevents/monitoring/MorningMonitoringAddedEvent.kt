/*
 * Marker class with no fields or members, so only its type carries meaning.
 */
package rs.rowe.busevents.monitoring

class MorningMonitoringAddedEvent
