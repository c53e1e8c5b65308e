/*
 * An immutable request that pairs an integer sessionId with an EPostModel value.
 */
package rs.rowe.coremodels.model.domain.request.comment

import rs.rowe.coremodels.model.domain.squad.wall.EPostModel

data class GetPostsRequest(
        val sessionId: Int,
        val ePostModel: EPostModel
)
