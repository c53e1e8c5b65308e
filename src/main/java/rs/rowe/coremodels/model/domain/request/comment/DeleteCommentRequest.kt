/*
 * An immutable request that carries a single integer sessionId field.
 */
package rs.rowe.coremodels.model.domain.request.comment

data class DeleteCommentRequest(
        val sessionId: Int
)
