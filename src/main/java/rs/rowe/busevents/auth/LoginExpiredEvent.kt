/*
 * Declares a class with no fields or constructor parameters.
 */
package rs.rowe.busevents.auth

class LoginExpiredEvent
