/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package rs.rowe.core.services.builder;

public abstract class Builder {
}
