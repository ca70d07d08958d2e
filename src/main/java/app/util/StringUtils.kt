/*
 * Stateless static helpers that build strings with StringBuilder, write log lines, do small
 * integer sums and wrap a few library calls. The helpers that take a StringBuilder append to the
 * caller's builder and return its full contents, so that builder still holds the added text
 * afterwards.
 */
package app.util

import android.util.Log
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.net.migrate.Rom
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

object StringUtils {

    @JvmStatic
    fun logDebugWithInt(value: Int, prefix: String, tag: String) {
        // The int goes after the prefix, so prefix "count=" with value 3 logs "count=3" under the
        // tag.
        Log.d(tag, StringBuilder().append(prefix).append(value).toString())
    }

    @JvmStatic
    fun isRomInfo(str: String): Boolean {
        // True only when str equals the name that Rom.RomInfo.nameOf gives for the current ROM
        // info.
        return str == Rom.RomInfo.nameOf(Rom.getRomInfo())
    }

    @JvmStatic
    fun scaleDifference(a: Int, b: Int, base1: Int, base2: Int): Int {
        // For a=5, b=2, base1=10 and base2=1 the result is (5-2)*10+1 = 31; Int overflow wraps
        // silently.
        return (a - b) * base1 + base2
    }

    @JvmStatic
    fun sizeWithTwoExtras(a: Int, b: Int, c: Int): Int {
        // Adds b and c to the value CodedOutputStream.i returns for a.
        return CodedOutputStream.i(a) + b + c
    }

    @JvmStatic
    fun addAndSubtract(a: Int, b: Int, c: Int, d: Int): Int {
        return a + b - c - d
    }

    @JvmStatic
    fun getFromEnd(source: ArrayList<*>, pos: Int): Any? {
        // Counts from the end, so pos 1 gives the last element; pos 0 or pos above size throws
        // IndexOutOfBoundsException.
        return source[source.size - pos]
    }

    @JvmStatic
    fun joinTwoInts(a: Int, b: Int, c: String, d: String): String {
        // Output order is c, a, d, b, so c "x=", a 1, d ", y=" and b 2 give "x=1, y=2".
        return StringBuilder().append(c).append(a).append(d).append(b).toString()
    }

    @JvmStatic
    fun joinInt(a: Int, b: String, c: String): String {
        return StringBuilder().append(b).append(a).append(c).toString()
    }

    @JvmStatic
    fun appendExceptionLabel(rv: RecyclerView, sb: StringBuilder): String {
        sb.append(rv.exceptionLabel())
        // The label lands in the caller's builder, which is then read back in full.
        return sb.toString()
    }

    @JvmStatic
    fun joinClass(clazz: Class<*>?, tag: String): String {
        // A null class is appended as the text "null".
        return StringBuilder().append(tag).append(clazz).toString()
    }

    @JvmStatic
    fun appendExceptionMessage(e: Exception, sb: StringBuilder): String {
        // A null message is appended as the text "null".
        sb.append(e.message)
        return sb.toString()
    }

    @JvmStatic
    fun joinFragment(a: String, fragment: Fragment?, b: String): String {
        return StringBuilder().append(a).append(fragment).append(b).toString()
    }

    @JvmStatic
    fun concat(a: String, b: String): String {
        return StringBuilder().append(a).append(b).toString()
    }

    @JvmStatic
    fun concat(a: String, b: String, c: String): String {
        return StringBuilder().append(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun concat(
        a: String,
        b: String,
        c: String,
        d: String
    ): String {
        return StringBuilder().append(a).append(b).append(c).append(d).toString()
    }

    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, a: Int, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun appendLongAndChar(sb: StringBuilder, a: Long, b: Char): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun appendLongAndString(sb: StringBuilder, a: String, b: Long): String {
        // b is appended before a, the reverse of the parameter order.
        sb.append(b)
        sb.append(a)
        return sb.toString()
    }

    @JvmStatic
    fun appendThreeStrings(sb: StringBuilder, a: String, b: String, c: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun appendBooleanAndString(sb: StringBuilder, a: Boolean, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun builderWithCapacity(capacity: Int, a: String): StringBuilder {
        // capacity only sizes the initial buffer; it does not limit the length.
        return StringBuilder(capacity).append(a)
    }

    @JvmStatic
    fun printAndCreateBuilder(a: String, e: Exception): StringBuilder {
        e.printStackTrace()
        return StringBuilder(a)
    }

    @JvmStatic
    fun builderOfFive(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    @JvmStatic
    fun mutablePropertyOf(
        owner: Class<*>,
        name: String,
        signature: String,
        factory: ReflectionFactory
    ): KMutableProperty1<*, *> {
        // Wraps the owner, property name and signature in a reference, and factory turns that
        // reference into a KMutableProperty1.
        return factory.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature))
    }

    @JvmStatic
    fun logMediaWithInt(value: Int, prefix: String, tag: String) {
        // Builds the same prefix-plus-int message as logDebugWithInt and passes it with the tag to
        // the media3 Log.f call.
        androidx.media3.common.util.Log.f(tag, StringBuilder().append(prefix).append(value).toString())
    }

    @JvmStatic
    fun throwCastExceptionIfNotNull(value: Any?) {
        // Null returns normally; any non-null value throws ClassCastException with no message.
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun appendFourParts(sb: StringBuilder, a: Int, b: String, c: Int, d: String) {
        // Unlike the other append helpers this returns nothing, so the caller reads sb itself.
        sb.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    @JvmStatic
    fun sizeWithThreeExtras(a: Int, b: Int, c: Int, d: Int): Int {
        // Adds b, c and d to the value CodedOutputStream.j returns for a.
        return CodedOutputStream.j(a) + b + c + d
    }

}
