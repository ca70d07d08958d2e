/*
 * Detects MIUI and Flyme builds, Meizu boards and Essential-branded devices. The first detection
 * call runs check(), which fills the MIUI and Flyme version names once. It reads them from
 * build.prop below Android O or from SystemProperties via reflection, lowercased, and later calls
 * reuse those fields. The MIUI getters compare that name directly, the Flyme and Meizu flags go
 * through OnceReadValue objects, and flymeLowerThan parses the Flyme display id into numeric
 * parts.
 */
package cn.telviria.mt.base_view.util

import android.os.Build
import android.os.Environment
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.Properties
import java.util.regex.Matcher
import java.util.regex.Pattern

object DeviceTool {
    // 魅族设备
    private val MEIZU = arrayOf("m9", "M9", "mx", "MX")

    //MIUI版本
    private const val MIUI_VERSION_NAME = "ro.miui.ui.version.name"

    //Flyme版本参数
    private const val FLYME_VERSION_NAME = "ro.build.display.id"
    private const val FLYME = "flyme"

    private var FlymeVersion: String? = null
    /**
     * Lowercased with the default locale once, when the object is initialized.
     */
    private val brand: String = Build.BRAND.lowercase(Locale.getDefault())
    private var MiuiVersion: String?=null
    /**
     * Guards check(); it is set before reading, so a failed read is never retried and the versions
     * just stay null.
     */
    private var infoRead = false
    private fun check() {
        // 是否读取过了
        if (!infoRead) {
            infoRead = true
            val properties = Properties()
            // Only below Android O is build.prop opened directly; from O on the properties object
            // stays empty and every key falls through to SystemProperties.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                var fis: FileInputStream? = null
                try {
                    fis = FileInputStream(File(Environment.getRootDirectory(), "build.prop"))
                    properties.load(fis)
                } catch (e: Exception) {
                } finally {
                    close(fis)
                }
            }
            // Both versions are assigned only after the reflective lookup succeeds; if it throws,
            // they stay null, even when build.prop held the keys.
            try {
                val clazz: Class<*> =
                    Class.forName("android.os.SystemProperties")
                val get: Method = clazz.getDeclaredMethod("get", String::class.java)
                MiuiVersion = lowerCaseName(properties, get, MIUI_VERSION_NAME)
                FlymeVersion = lowerCaseName(properties, get, FLYME_VERSION_NAME)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Null is ignored and an IOException is only printed, so a caller in a finally block never
     * sees it.
     */
    fun close(c: Closeable?) {
        if (c != null) {
            try {
                c.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A build.prop value wins, and SystemProperties is asked only when the key is missing there;
     * an invoke failure leaves null. The result is lowercased, so "V9" becomes "v9".
     */
    private fun lowerCaseName(p: Properties, get: Method, key: String): String? {
        var name: String? = p.getProperty(key)

        if (name == null) {
            try {
                name = get.invoke(null, key) as String
            } catch (ignored: Exception) {
            }
        }
        return name?.lowercase(Locale.getDefault())
    }

    /**
     * True only when Build.BOARD equals one of the given names exactly.
     */
    private fun phone(boards: Array<String>): Boolean {
        check()
        for (s in boards.toList()) {
            if (Build.BOARD == s) {
                return true
            }
        }
        return false
    }

    private val flymeValue: OnceReadValue<Void?, Boolean> =
        object : OnceReadValue<Void?, Boolean>() {
            override fun read(param: Void?): Boolean {
                check()
                // True when the lowercased display id contains "flyme"; a null or empty id gives
                // false.
                return !FlymeVersion.isNullOrEmpty() && FlymeVersion!!.contains(FLYME)
            }
        }

    private val meizuValue: OnceReadValue<Void?, Boolean> =
        object : OnceReadValue<Void?, Boolean>() {
            override fun read(param: Void?): Boolean {
                check()
                // A listed Meizu board or any Flyme build counts as Meizu.
                return phone(MEIZU) || flyme
            }
        }

    /**
     * MIUI V5版本
     */
    val miuiV5: Boolean
        get() {
            check()
            // Exact match on the lowercased name, so a reported "V5" matches but "v5.1" does not.
            return "v5" == MiuiVersion
        }

    /**
     * MIUI V6版本
     */
    val miuiV6: Boolean
        get() {
            check()
            return "v6" == MiuiVersion
        }

    /**
     * MIUI v7版本
     */
    val miuiV7: Boolean
        get() {
            check()
            return "v7" == MiuiVersion
        }

    /**
     * MIUI v8版本
     */
    val miuiV8: Boolean
        get() {
            check()
            return "v8" == MiuiVersion
        }

    /**
     * MIUI V9版本
     */
    val miuiV9: Boolean
        get() {
            check()
            return "v9" == MiuiVersion
        }

    /**
     * 获得Miui
     */
    val miui: Boolean
        get() {
            check()
            // Any non-empty version name counts as MIUI, whatever its number.
            return !MiuiVersion.isNullOrEmpty()
        }
    private val essentialValue: OnceReadValue<Void?, Boolean> =
        object : OnceReadValue<Void?, Boolean>() {
            override fun read(param: Void?): Boolean {
                return brand.contains("essential")
            }
        }

    /**
     * 是否是essential的开发设备
     */
    val essential: Boolean
        get() = essentialValue.get(null)!!

    /**
     * 当前Flyme版本号的各部分
     *
     * 如果未匹配，返回空数组
     */
    private val flymeVersionParts: Array<String>
        get() {
            var mat: Matcher
            val reg1 = Pattern.compile("(\\d+\\.){2}\\d")
            mat = reg1.matcher(FlymeVersion)
            if (mat.find()) {
                val version = mat.group()
                if (version.isNotEmpty()) {
                    return version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                }
            }
            return arrayOf()
        }

    /**
     * 低于flyme某个主版本
     */
    fun flymeLowerThan(majorVersion: Int): Boolean {
        return flymeLowerThan(majorVersion, 0, 0)
    }

    /**
     * 是否是魅族手机
     */
    val meizu: Boolean
        get() = meizuValue.get(null)!!

    /**
     * 低于flyme某个版本
     */
    fun flymeLowerThan(major: Int, minor: Int, patch: Int): Boolean {
        check()
        var flag = false
        // With no Flyme version the flag is still false, so the answer is false.
        if (FlymeVersion.isNullOrEmpty()) {
            return meizu && flag
        }
        var parts: Array<String>
        try {
            parts = flymeVersionParts
        } catch (e: Throwable) {
            return meizu && flag
        }
        if (parts.isNotEmpty()) {
            try {
                // Example: parts [6, 2, 0] with major 7 gives 6 < 7, so the result is true when
                // the device also counts as Meizu.
                val majorOn = parts.isNotEmpty() && parts[0].toInt() < major
                flag = majorOn
            } catch (e: Throwable) {
                return meizu && flag
            }
            // 次版本号与修订号解析失败时保留主版本号的结果
            try {
                // A positive minor or patch can only set the flag, never clear it; each check
                // compares its part with major.
                val minorOn = minor > 0 && (parts.size >= 2 && parts[1].toInt() < major)
                if (minorOn) {
                    flag = true
                }
                val patchOn = patch > 0 && (parts.size >= 3 && parts[2].toInt() < major)
                if (patchOn) {
                    flag = true
                }
            } catch (e: Throwable) {
            }
        }
        // Every exit is combined with meizu, so a device that does not count as Meizu always gets
        // false.
        return meizu && flag
    }

    /**
     * 是否是Flyme系统
     */
    val flyme: Boolean
        get() {
            return flymeValue.get(null)!!
        }
}
