/*
 * Declares a callback interface whose one method receives an AvatarEmoji, possibly null.
 */
package cn.telviria.mt.inter_face

import cn.telviria.mt.bean.AvatarEmoji

interface IEmotionCallback  { //点击发送表情
    fun onSendEmotions(emotionBean:AvatarEmoji?)
}
