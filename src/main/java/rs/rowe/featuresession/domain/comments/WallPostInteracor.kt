/*
 * Groups the delete, load and create use cases for wall posts.
 */
package rs.rowe.featuresession.domain.comments

class WallPostInteracor(

    val deleteComment: DeleteComment,
    val loadPosts: GetPosts,
    val post: Post

)
