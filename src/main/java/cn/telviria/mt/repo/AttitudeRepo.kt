/*
 * Retrofit API for attitude groups: a plaza of groups listed by tab type, each group holding
 * items, and comments with replies on groups and items. Every call is a suspend function, so it
 * runs inside a coroutine and, as Retrofit does, throws on network failure or a non-2xx response.
 * Lists page through page and limit and come back wrapped in ItemsResponse.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.AttitudeAddBody
import cn.telviria.mt.bean.AttitudeCommentInGroup
import cn.telviria.mt.bean.AttitudeGroupDetail
import cn.telviria.mt.bean.AttitudeGroupInPlaza
import cn.telviria.mt.bean.AttitudeItemDetail
import cn.telviria.mt.bean.AttitudeItemInGroup
import cn.telviria.mt.bean.AttitudeMineItem
import cn.telviria.mt.bean.AttitudePlazaListType
import cn.telviria.mt.bean.AttitudePostBody
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.CommentReply
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AttitudeRepo {
    /**
     * Tab types whose values feed the type query of getPlazaList.
     */
    @GET("/attitude/type")
    suspend fun getTab(
    ): ItemsResponse<AttitudePlazaListType>

    @GET("/attitude/list")
    suspend fun getPlazaList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ItemsResponse<AttitudeGroupInPlaza>

    @GET("/attitude/{attitudeId}")
    suspend fun getAttitudeGroupDetail(
        @Path("attitudeId") attitudeId: Int,
    ): AttitudeGroupDetail

    /**
     * orderBy and orderType are sent as raw strings; their accepted values are set by the server.
     */
    @GET("/attitude/{attitudeId}/items")
    suspend fun getAttitudeList(
        @Path("attitudeId") attitudeId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order_by") orderBy: String,
        @Query("order_type") orderType: String,
    ): ItemsResponse<AttitudeItemInGroup>

    @GET("/attitude/{attitudeId}/items/{itemId}")
    suspend fun getAttitudeDetail(
        @Path("attitudeId") attitudeId: Int,
        @Path("itemId") itemId: Int,
    ): AttitudeItemDetail

    /**
     * Has no return type, so callers learn only success or a thrown error, and the response body
     * is not read.
     */
    @POST("/attitude/{attitudeId}/items")
    suspend fun addAttitude(
        @Path("attitudeId")
        attitudeId: Int,
        @Body body: AttitudeAddBody
    )


    @GET("/attitude/{attitudeId}/comments")
    suspend fun getAttitudeCommentInGroup(
        @Path("attitudeId")
        attitudeId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order_by") orderBy: String,
    ): ItemsResponse<AttitudeCommentInGroup>

    /**
     * Same endpoint as getAttitudeCommentInGroup, but the response is parsed into Comment instead
     * of AttitudeCommentInGroup.
     */
    @GET("/attitude/{attitudeId}/comments")
    suspend fun getAttitudeCommentInGroupNew(
        @Path("attitudeId")
        attitudeId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order_by") orderBy: String,
    ): ItemsResponse<Comment>

    @GET("/attitude/{attitudeId}/items/{itemId}/comments")
    suspend fun getAttitudeCommentInDetail(
        @Path("attitudeId")
        attitudeId: Int,
        @Path("itemId")
        itemId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order_by") orderBy: String,
    ): ItemsResponse<Comment>

    /**
     * Answers with a single Comment parsed from the response body.
     */
    @POST("/attitude/{attitudeId}/items/{itemId}/comments")
    suspend fun postAttitude(
        @Path("attitudeId")
        attitudeId: Int,
        @Path("itemId")
        itemId: Int,
        @Body body: AttitudePostBody,
    ): Comment


    /**
     * A reply is sent with the comment id alone; no attitude or item id goes with it.
     */
    @POST("/attitude/comments/{commentId}/replies")
    suspend fun sendReply(
        @Path("commentId")
        commentId: Int,
        @Body body: CommentReply,
    ): Comment

    /**
     * Lists comments for the given uid, paged like the other lists.
     */
    @GET("/attitude/user/comments")
    suspend fun getMyAttitude(
        @Query("uid")
        uid: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ItemsResponse<AttitudeMineItem>


    /**
     * like travels as an integer query value, not in a body.
     */
    @POST("/attitude/comments/{commentId}/like")
    suspend fun likeComment(
        @Path("commentId") commentId: Int,
        @Query("like") like: Int
    )

    /**
     * The parameter named commentId fills the replyId path segment, so a reply's id must be
     * passed.
     */
    @POST("/attitude/replies/{replyId}/like")
    suspend fun likeCommentSub(
        @Path("replyId") commentId: Int,
        @Query("like") like: Int
    )
}
