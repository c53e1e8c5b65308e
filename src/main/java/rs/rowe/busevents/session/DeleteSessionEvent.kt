/*
 * Holds only an isEvent flag and carries no session id.
 */
package rs.rowe.busevents.session

class DeleteSessionEvent(var isEvent : Boolean)
