/*
 * Holds the id of one session as a mutable Int.
 */
package rs.rowe.busevents.session

class UpdateSessionEvent(var sessionId : Int)
