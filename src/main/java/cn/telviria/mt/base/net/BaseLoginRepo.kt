/*
 * Retrofit endpoints for phone login: a pre-check on a phone body, sending an SMS, logging in, and
 * undoing a cancellation. The first three post their bean as the request body through the
 * configured converter.
 */
package cn.telviria.mt.base.net

import cn.telviria.mt.base.bean.PhoneCheckBean
import cn.telviria.mt.base.bean.PhoneLoginBean
import cn.telviria.mt.base.bean.PhoneNeedVerifyRes
import cn.telviria.mt.base.bean.UserLoginResponse
import cn.telviria.mt.base.bean.UserMsgResultResponse
import cn.telviria.mt.base.bean.UserSmsBean
import retrofit2.http.Body
import retrofit2.http.POST

interface BaseLoginRepo{
    @POST("/user/sms/check")
    suspend fun preSmsCheck(@Body body: PhoneCheckBean): PhoneNeedVerifyRes // 预检查接口

    @POST("/user/sms")
    suspend fun sms(@Body body: UserSmsBean): UserMsgResultResponse

    @POST("/user/login")
    suspend fun login(@Body body: PhoneLoginBean): UserLoginResponse

    /**
     * Takes no body and returns nothing, so success shows only as the suspend call returning
     * without a thrown exception.
     */
    @POST("/user/undo_cancel")
    suspend fun cancelUndo()
}
