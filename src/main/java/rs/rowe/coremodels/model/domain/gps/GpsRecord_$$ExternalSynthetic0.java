/*
 * Declares an empty public class with no fields or methods.
 */
package rs.rowe.coremodels.model.domain.gps;

public class GpsRecord_$$ExternalSynthetic0 {}
