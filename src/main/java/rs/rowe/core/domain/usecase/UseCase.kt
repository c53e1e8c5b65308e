/*
 * Base for use cases, with one synchronous execute that turns a REQUEST into a RESPONSE.
 */
package rs.rowe.core.domain.usecase

abstract class UseCase<RESPONSE, REQUEST> {
    abstract fun execute(data: REQUEST): RESPONSE
}
