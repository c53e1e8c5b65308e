/*
 * A checked exception that adds no fields or constructors.
 */
package rs.rowe.core.http.interceptors;

public class NoConnectionException extends Exception {
}
