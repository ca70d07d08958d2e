/*
 * Reads typed values from a FastKV store named by path, with the overload chosen by the type of
 * the default. Each call builds the store from the application context before reading.
 */
package cn.telviria.mt.base.util

import cn.telviria.mt.base_view.ex.application
import io.fastkv.FastKV

object KV{
    @JvmStatic
    fun read(path:String,key:String,default:Int):Int{
        return FastKV.Builder(application,path).build().getInt(key,default)
    }

    @JvmStatic
    fun read(path:String,key:String,default:Long):Long{
        return FastKV.Builder(application,path).build().getLong(key,default)
    }
    @JvmStatic
    fun read(path:String,key:String,default:String):String{
        return FastKV.Builder(application,path).build().getString(key,default)!!
    }
    @JvmStatic
    fun read(path:String,key:String,default:Boolean):Boolean{
        return FastKV.Builder(application,path).build().getBoolean(key,default)
    }

}
