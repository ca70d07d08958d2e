/*
 * Gathers one-call helpers: logging through several SDK loggers, building and starting Intents,
 * chaining dialog setters, reading call state, small collection and string builders, and writing
 * Result.Failure into LiveData or a MutableLiveEvent. The top-level functions hold the logic. The
 * ViewModelUtils object re-exposes some of them as @JvmStatic methods, often under two or three
 * names that delegate to the same function. The view models call postFailure from their failure
 * handlers.
 */
package cn.telviria.mt.base.vm

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.mvvm.event.MutableLiveEvent
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean

import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.huawei.hms.support.log.HMSLog
import com.tencent.liteav.base.util.LiteavLog
import com.tencent.mm.opensdk.utils.Log
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

fun logErrorWithPrefix(
    e: Throwable,
    prefix: String,
    tag: String
) {
    // Concatenation uses e.toString(), so the log shows the prefix, the exception class name and
    // its message.
    LiteavLog.e(tag, prefix + e)
}

fun getSelfUserState(companion: CallManager.Companion) = companion.getInstance().userState.selfUser

fun logExceptionStack(
    e: Exception,
    builder: StringBuilder) {
    // The caller's builder keeps the appended text; the stack trace goes separately to standard
    // error.
    builder.append(e.toString())
    android.util.Log.e("ViewModelUtils", builder.toString())
    e.printStackTrace()
}

fun logExceptionMessage(
    e: Exception,
    builder: StringBuilder,
    tag: String
) {
    builder.append(e.message)
    Log.e(tag, builder.toString())
}

/**
 * The index is the plain sum of the offsets: 2, 3 and 4 read charAt(9). A sum past Int.MAX_VALUE
 * wraps negative.
 */
fun lexerCharAt(
    offset1: Int,
    offset2: Int,
    offset3: Int,
    base: JSONLexerBase
): Char {
    return base.charAt((offset1 + offset2) + offset3)
}

fun scannerCharAt(
    offset1: Int,
    offset2: Int,
    offset3: Int,
    scanner: JSONScanner
): Char {
    return scanner.charAt((offset1 + offset2) + offset3)
}

/**
 * For example, 300 needs two varint bytes, so sumOfInts(300, 4, 5) is 2 + 4 + 5 = 11. A negative
 * first is sized as unsigned and counts as five bytes.
 */
fun sumOfInts(
    first: Int,
    second: Int,
    third: Int
): Int {
    // Only first passes through the varint size; second and third are added unchanged.
    return CodedOutputStream.computeUInt32SizeNoTag(first) + second + third
}

/**
 * The Intent comes from packageContext and target; it is returned without being started.
 */
fun createIntent(
    context: Context,
    name: String,
    packageContext: Context,
    target: Class<*>
): Intent {
    return Intent(packageContext, target)
}

fun setDialogTitleAndWidth(
    context: Context,
    titleRes: Int,
    dialog: TUIKitDialog,
    width: Float
): TUIKitDialog {
    // The width is set on the dialog that setTitle returns, not necessarily on the argument.
    val t = dialog.setTitle(context.getString(titleRes))
    return t.setDialogWidth(width)
}

fun setDialogCancelable(
    dialog: TUIKitDialog,
    cancelable: Boolean,
    cancelOutside: Boolean
): TUIKitDialog {
    val b = dialog.builder().setCancelable(cancelable)
    return b.setCancelOutside(cancelOutside)
}

fun getCallScene(companion: CallManager.Companion) = companion.getInstance().callState.scene

/**
 * Stores value under key, replacing any earlier entry; HashMap accepts a null key. It returns
 * result, not the replaced value: putIntoMap(7, map, 1, 0) leaves map[1] = 7 and returns 0.
 */
fun putIntoMap(
    value: Int,
    map: HashMap<Int?, Int>,
    key: Int?,
    result: Int
): Int? {
    map.put(key, value)
    return result
}

fun concatToString(
    o: Any?,
    s: String
): String {
    // s comes first: concatToString(3, "n=") gives "n=3", and a null o becomes "null".
    return StringBuilder(s).append(o).toString()
}

fun appendWithChar(
    builder: StringBuilder,
    s: String,
    c: Char
): String {
    // The returned string is the builder's whole content, not just s and c.
    builder.append(s)
    builder.append(c)
    return builder.toString()
}

fun writeMethodInsn(
    writer: MethodWriter,
    opcode: Int,
    owner: String,
    name: String,
    descriptor: String
): StringBuilder {
    writer.visitMethodInsn(opcode, owner, name, descriptor)
    // The returned builder is new and empty, unrelated to the writer.
    return StringBuilder()
}

fun createListOf(s: String): ArrayList<String> {
    val elements = ArrayList<String>()
    elements.add(s)
    return elements
}

fun createMapOf(key: String, value: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(key, value)
    return map
}

fun setTextWithPrefix(
    number: Int,
    prefix: String,
    view: TextView
) {
    // The number comes before the text: 5 and "%" show "5%".
    view.setText(number.toString() + prefix)
}

fun logInfoWithPrefix(
    code: Int,
    prefix: String,
    tag: String
) {
    HMSLog.i(tag, StringBuilder().append(prefix).append(code).toString())
}

fun logChatError(
    code: Int,
    prefix: String,
    middle: String,
    suffix: String,
    tag: String
) {
    TUIChatLog.e(tag, StringBuilder().append(prefix).append(code).append(middle).append(suffix).toString())
}

fun setThemeTextColor(
    context: Context,
    attr: Int,
    resources: Resources,
    view: TextView
) {
    // The attribute is mapped to a resource id first. If that id names no color, getColor throws.
    view.setTextColor(resources.getColor(TUIThemeManager.getAttrResId(context, attr)))
}

fun startActivityWithIntent(
    context: Context,
    name: String,
    packageContext: Context,
    target: Class<*>
) {
    // The Intent is built from packageContext, but context is the one that starts it.
    context.startActivity(Intent(packageContext, target))
}

fun logExceptionWithTag(
    e: Exception,
    prefix: String,
    tag: String
) {
    android.util.Log.e(tag, StringBuilder().append(prefix).append(e).toString())
}

/**
 * Same as logExceptionStack, but without printing the stack trace.
 */
fun logExceptionToSdk(
    e: Exception,
    builder: StringBuilder
) {
    builder.append(e.toString())
    android.util.Log.e("ViewModelUtils", builder.toString())
}

fun logHmsException(
    e: Exception,
    builder: StringBuilder,
    tag: String
) {
    // A null message is appended as "null", and the caller's builder keeps it.
    builder.append(e.message)
    HMSLog.e(tag, builder.toString())
}

fun logBooleanInfo(
    prefix: String,
    tag: String,
    value: Boolean
) {
    LiteavLog.i(tag, prefix + value)
}

fun logThrowable(
    prefix: String,
    e: Throwable,
    tag: String
) {
    android.util.Log.e(tag, StringBuilder().append(prefix).append(e).toString())
}

fun addBottomListItem(
    title: String,
    selected: Boolean,
    id: Int,
    list: ArrayList<BottomListSelectBean>
) {
    list.add(BottomListSelectBean(title, selected, id))
}

fun <T> postFailure(
    e: Throwable,
    data: MutableLiveData<Result<T>>
) {
    // setValue must run on the main thread; observers receive Result.Failure carrying e.
    data.setValue(Result.Failure(e))
}

fun <T> postFailureEvent(
    e: Throwable,
    event: MutableLiveEvent<Result<T>>
) {
    event.setValue(Result.Failure(e))
}

/**
 * Lets a caller write liveData failure e.
 */
infix fun <T> MutableLiveData<Result<T>>.failure(e: Throwable) = postFailure(e, this)

fun <T> postError(e: Throwable, data: MutableLiveData<Result<T>>) = postFailure(e, data)

fun <T> postEventFailure(e: Throwable, event: MutableLiveEvent<Result<T>>) = postFailureEvent(e, event)

/**
 * The helpers above as the view models and screens call them, through ViewModelUtils.
 */
object ViewModelUtils {

    // Each member names the package-qualified top-level function, because an unqualified call here
    // would resolve to the member itself and recurse.
    @JvmStatic
    fun <T> postFailure(e: Throwable, data: MutableLiveData<Result<T>>) = cn.telviria.mt.base.vm.postFailure(e, data)

    @JvmStatic
    fun <T> setFailure(e: Throwable, data: MutableLiveData<Result<T>>) = cn.telviria.mt.base.vm.postFailure(e, data)

    @JvmStatic
    fun <T> postErrorResult(e: Throwable, data: MutableLiveData<Result<T>>) = cn.telviria.mt.base.vm.postFailure(e, data)

    @JvmStatic
    fun <T> postFailureEvent(e: Throwable, event: MutableLiveEvent<Result<T>>) = cn.telviria.mt.base.vm.postFailureEvent(e, event)

    @JvmStatic
    fun <T> setFailureEvent(e: Throwable, event: MutableLiveEvent<Result<T>>) = cn.telviria.mt.base.vm.postFailureEvent(e, event)

    @JvmStatic
    fun <T> postErrorEvent(e: Throwable, event: MutableLiveEvent<Result<T>>) = cn.telviria.mt.base.vm.postFailureEvent(e, event)

    @JvmStatic
    fun startActivityWithIntent(context: Context, name: String, packageContext: Context, target: Class<*>) =
        cn.telviria.mt.base.vm.startActivityWithIntent(context, name, packageContext, target)

    @JvmStatic
    fun launchActivity(context: Context, name: String, packageContext: Context, target: Class<*>) =
        cn.telviria.mt.base.vm.startActivityWithIntent(context, name, packageContext, target)

    @JvmStatic
    fun addBottomListItem(title: String, selected: Boolean, id: Int, list: ArrayList<BottomListSelectBean>) =
        cn.telviria.mt.base.vm.addBottomListItem(title, selected, id, list)

    @JvmStatic
    fun addSelectItem(title: String, selected: Boolean, id: Int, list: ArrayList<BottomListSelectBean>) =
        cn.telviria.mt.base.vm.addBottomListItem(title, selected, id, list)

    @JvmStatic
    fun setTextWithPrefix(number: Int, prefix: String, view: TextView) =
        cn.telviria.mt.base.vm.setTextWithPrefix(number, prefix, view)

    // suffix is placed after the number, as in setTextWithPrefix.
    @JvmStatic
    fun setTextWithSuffix(number: Int, suffix: String, view: TextView) =
        cn.telviria.mt.base.vm.setTextWithPrefix(number, suffix, view)
}
