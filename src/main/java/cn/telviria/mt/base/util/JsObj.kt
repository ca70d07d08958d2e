/*
 * Shares one Moshi instance with Kotlin reflection support; fromJson returns null for an empty
 * string without calling Moshi.
 */
package cn.telviria.mt.base.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object JsObj{
    val moshi:Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    inline fun<reified T> toJson(obj:T):String?{
        return moshi.adapter(T::class.java).toJson(obj)
    }

    inline fun<reified T> fromJson(json:String):T?{
        if(json.isNotEmpty()){
            return moshi.adapter(T::class.java).fromJson(json)
        }else{
           return null
        }
    }
}
