/*
 * Declares the Retrofit endpoints for jars: the day and recommended feeds, detail, publishing and
 * editing, drafts, identity profiles, monthly reports and replies. Each suspend method maps to one
 * HTTP call. Retrofit builds the request from the annotations and converts the response into the
 * declared bean, and methods with no return type discard the body. Many calls carry an identify_id
 * query, and the /jar/identify endpoints list, randomise and update the JarTempId values.
 */
package cn.telviria.mt.repo

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.bean.Comment
import cn.telviria.mt.bean.JarCategory
import cn.telviria.mt.bean.JarComment
import cn.telviria.mt.bean.JarCommentNew
import cn.telviria.mt.bean.JarDay
import cn.telviria.mt.bean.JarDetail
import cn.telviria.mt.bean.JarDetailToday
import cn.telviria.mt.bean.JarDraftPost
import cn.telviria.mt.bean.JarDraftWrap
import cn.telviria.mt.bean.JarHomeHint
import cn.telviria.mt.bean.JarInfoMine
import cn.telviria.mt.bean.JarItem
import cn.telviria.mt.bean.JarItemMine
import cn.telviria.mt.bean.JarLikePostBody
import cn.telviria.mt.bean.JarPostBody
import cn.telviria.mt.bean.JarPublish
import cn.telviria.mt.bean.JarSendCommentRequest
import cn.telviria.mt.bean.JarStateResponse
import cn.telviria.mt.bean.JarTempId
import cn.telviria.mt.bean.JarTypeResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JarRepo {
    /**
     * When date is null, Retrofit leaves it out of the query string, so the request carries only
     * identify_id, page and limit.
     */
    @GET("/jar/news/date")
    suspend fun getJayListByDay(
        @Query("date") date: String?,
        @Query("identify_id") identifyId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): JarDay


    @GET("/jar/types")
    suspend fun getTypeList(): JarTypeResponse


    @DELETE("/jar/news/{jar_id}")
    suspend fun deleteJar(
        @Path("jar_id")
        jarId: Int?,
        @Query("identify_id")
        identifyId: Int
    )

    @GET("/jar/tab")
    suspend fun getTab(): ItemsResponse<JarCategory>

    @GET("/jar/homepage")
    suspend fun getJarHomePage(@Query("identify_id") identifyId: Int): JarHomeHint

    /**
     * A null category is dropped from the query, while page and limit are always sent.
     */
    @GET("/jar/news/recommend")
    suspend fun getList(
        @Query("identify_id") identifyId: Int,
        @Query("category") category: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ItemsResponse<JarItem>


    @GET("/jar/news/today")
    suspend fun getDetailToday(@Query("identify_id") identifyId: Int): JarDetailToday

    @GET("/jar/news/detail")
    suspend fun getDetail(
        @Query("jar_id") jarId: Int,
        @Query("identify_id") identifyId: Int
    ): JarDetail

    /**
     * The like state travels in JarLikePostBody, unlike NewsRepo.likeNews, which passes it as a
     * query value.
     */
    @POST("/jar/news/{jar_id}/like")
    suspend fun likeJar(
        @Path("jar_id") jarId: Int,
        @Body body: JarLikePostBody
    )

    /**
     * type defaults to null, and Retrofit then omits it. A caller that skips type must name page
     * and limit, because they follow it and have no defaults.
     */
    @GET("/jar/news/my")
    suspend fun jarListMine(
        @Query("identify_id") identifyId: Int,
        @Query("type") type: Int? = null,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ItemsResponse<JarItemMine>

    @GET("/jar/monthlyReport")
    suspend fun jarState(
        @Query("identify_id") identifyId: Int,
        @Query("year") year: Int,
        @Query("month") month: Int
    ): JarStateResponse

    /**
     * Create and update send the same JarPostBody shape, but only create returns a JarPublish
     * result.
     */
    @POST("/jar/news/create")
    suspend fun jarAdd(@Body body: JarPostBody): JarPublish

    @POST("/jar/news/update")
    suspend fun jarUpdate(@Body body: JarPostBody)

    @GET("/jar/identify/list")
    suspend fun tempIdList(): ItemsResponse<JarTempId>

    /**
     * The tempId argument goes out under the identify_id key, the same key the other calls use.
     */
    @GET("/jar/identify/detail")
    suspend fun jarInfoMine(@Query("identify_id") tempId: Int): JarInfoMine

    @GET("/jar/identify/rand")
    suspend fun randomTempId(): JarTempId

    @POST("/jar/identify/update")
    suspend fun updateTempId(@Body body: JarTempId):JarTempId

    /**
     * The identify_id and jar_id pair addresses a draft for both get and delete. A null jarId is
     * left out of the query.
     */
    @GET("/jar/draft")
    suspend fun getDraft(
        @Query("identify_id") identifyId: Int,
        @Query("jar_id")jarId:Int?
    ):JarDraftWrap

    @POST("/jar/draft")
    suspend fun postDraft(
        @Body body: JarDraftPost
    )
    @DELETE("/jar/draft")
    suspend fun deleteDraft(
        @Query("identify_id") identifyId: Int,
        @Query("jar_id") jarId:Int?
    )

    /**
     * getComment and getCommentNew call the same endpoint with the same parameters. They differ
     * only in the bean the items are parsed into: JarComment or JarCommentNew.
     */
    @GET("/jar/reply/list")
    suspend fun getComment(
        @Query("identify_id") identifyId: Int,
        @Query("jar_id") jarId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ItemsResponse<JarComment>

    @GET("/jar/reply/list")
    suspend fun getCommentNew(
        @Query("identify_id") identifyId: Int,
        @Query("jar_id") jarId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ItemsResponse<JarCommentNew>


    /**
     * Child replies are paged by offset and limit instead of by page number.
     */
    @GET("/jar/reply/childByOffset")
    suspend fun getCommentChild(
        @Query("reply_id") reply_id: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ItemsResponse<JarCommentNew>

    /**
     * Unlike the calls around it, this one targets a /news path and parses items as Comment, the
     * type NewsRepo.getNewsComment also returns.
     */
    @GET("/news/reply/{replyId}/more")
    suspend fun getNewsCommentChild(
        @Path("replyId") reply_id: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ItemsResponse<Comment>

    @POST("/jar/reply/{replyId}/like")
    suspend fun likeComment(
        @Path("replyId") replyId: Int,
        @Body body: JarLikePostBody
    )


    /**
     * sendComment and sendCommentNew post the same JarSendCommentRequest to the same endpoint. The
     * created reply comes back as JarComment or JarCommentNew, depending on which is called.
     */
    @POST("/jar/reply/create")
    suspend fun sendComment(
        @Body body: JarSendCommentRequest
    ): JarComment


    @POST("/jar/reply/create")
    suspend fun sendCommentNew(
        @Body body: JarSendCommentRequest
    ): JarCommentNew
}
