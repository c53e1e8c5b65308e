/*
 * Holds a session id and an isEvent flag, both mutable.
 */
package rs.rowe.busevents.session

class CreateSessionEvent(var sessionId : Int,var isEvent : Boolean)
