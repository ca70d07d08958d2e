/*
 * Declares the Retrofit endpoints for square news: the feed, posting and deleting, visibility
 * changes, detail, replies, likes and the list of likers, plus deleting jar replies. Each suspend
 * method maps to one HTTP call, and its response is converted to the declared bean. Calls that
 * only change state, such as posting, deleting or liking a reply, return nothing. Both like calls
 * pass their state as an integer like query value instead of a body.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentReply
import cn.telviria.mt.bean.Like
import cn.telviria.mt.bean.LikeUser
import cn.telviria.mt.bean.NewsDetail
import cn.telviria.mt.bean.NewsListItem
import cn.telviria.mt.bean.NewsPostBody
import cn.telviria.mt.bean.TargetComment
import cn.telviria.mt.bean.VisibleRangeBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsRepo {
    /**
     * A null uid is omitted from the query, so only page and limit are sent.
     */
    @GET("/square/news")
    suspend fun getNewsList(
        @Query("uid") uid: Int?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ItemsResponse<NewsListItem>

    @POST("/news")
    suspend fun postNews(@Body body: NewsPostBody)

    /**
     * Here newsId is a nullable String, while getNewsDetail takes an Int. Retrofit refuses a null
     * path value, so the caller must pass one.
     */
    @DELETE("/news/{newsId}")
    suspend fun deleteNews(@Path("newsId") newsId: String?)

    @POST("/news/change/visible-range")
    suspend fun visibleRange(@Body body: VisibleRangeBody)

    @GET("/news/{newsId}")
    suspend fun getNewsDetail(@Path("newsId") newsId: Int): NewsDetail

    @GET("/news/{newsId}/reply")
    suspend fun getNewsComment(
        @Path("newsId") newsId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order_by") orderBy: String
    ): ItemsResponse<Comment>

    /**
     * The return type is declared nullable so that an empty response body yields null instead of
     * failing the call.
     */
    @GET("/news/reply/info")
    suspend fun getTargetComment(
        @Query("news_id")news_id: Int,
        @Query("reply_id")reply_id: Int,
        @Query("second_reply_id")second_reply_id: Int
    ):TargetComment?

    @POST("/news/{newsId}/reply")
    suspend fun sendReply(
        @Path("newsId") newsId: Int,
        @Body body: CommentReply
    ): Comment

    /**
     * likeNews returns the resulting Like, while likeComment below returns nothing.
     */
    @POST("/news/{newsId}/like")
    suspend fun likeNews(@Path("newsId") newsId: Int, @Query("like") like: Int): Like

    @POST("/news/reply/{replyId}/like")
    suspend fun likeComment(@Path("replyId") replyId: Int, @Query("like") like: Int)

    @GET("/news/{newsId}/like")
    suspend fun getNewsLike(
        @Path("newsId") newsId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ItemsResponse<LikeUser>

    @DELETE("/news/{replyId}/reply")
    suspend fun deleteComment(@Path("replyId") replyId: String?)

    /**
     * A jar reply is deleted through this interface rather than JarRepo, and the call needs
     * identify_id as well as the path id.
     */
    @DELETE("/jar/reply/{replyId}")
    suspend fun deleteJarComment(
        @Path("replyId") replyId: String?,
        @Query("identify_id") identifyId: Int
    )



}
