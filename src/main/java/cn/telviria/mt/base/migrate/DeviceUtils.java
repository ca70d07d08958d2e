/*
 * Static helpers that read device facts from Android system services, Build fields and Linux files
 * under /sys and /proc. The CPU core count is tried first from sysfs range files and then from a
 * directory listing, and it drives the per-core frequency scan. The frequency and total-RAM
 * results are cached in static fields, with -1 meaning unset, so getGHzNum and getRamNum only
 * recompute while the value is still -1. The identifier getters branch on Android 10 (Q), and most
 * of them swallow exceptions instead of throwing. The private constructor throws, so the class
 * cannot be instantiated.
 */
package cn.telviria.mt.base.migrate;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class DeviceUtils {
    /**
     * The core-count helpers return this when a count cannot be read, so callers must treat zero
     * as unknown.
     */
    public static final int DEVICEINFO_UNKNOWN = 0;
    /**
     * Accepts names made of "cpu" followed only by digits, such as cpu0 and cpu12 but not cpufreq
     * or cpuidle. The bare name cpu also passes, because the digit loop does not run.
     */
    private static final FileFilter CPU_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            String name = file.getName();
            if (name.startsWith("cpu")) {
                for (int i = 3; i < name.length(); i++) {
                    if (!Character.isDigit(name.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };
    private static String deviceId;
    /**
     * -1 means not computed yet. getTotalRam overwrites it, including with its fallback value of
     * 4.
     */
    private static int ramNum = -1;
    /**
     * -1 means not computed yet. getCPUMaxFreqKHz stores its result here even when that result is
     * 0, so getGHzNum does not retry a failed scan.
     */
    private static double ghzNum = -1;

    private DeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Scans from pos to the end of the current line for the first run of ASCII digits and parses
     * it. From "cpu MHz\t: 1804.800", for example, the run stops at the dot and yields 1804.
     * Returns 0 if a newline or the end of the buffer comes first. A digit run too long for an int
     * throws NumberFormatException to the caller.
     */
    private static int extractValue(byte[] buf, int pos) {
        while (pos < buf.length) {
            byte b = buf[pos];
            if (b == '\n') {
                break;
            }
            if (Character.isDigit(b)) {
                int k = pos + 1;
                while (k < buf.length && Character.isDigit(buf[k])) {
                    k++;
                }
                // Uses the byte-to-char constructor with a zero high byte, which maps each ASCII
                // digit byte to its char.
                String str = new String(buf, 0, pos, k - pos);
                return Integer.parseInt(str);
            }
            pos++;
        }
        return 0;
    }

    private static String generateDeviceId() {
        return "";
    }

    /**
     * The first non-empty result is cached in deviceId and returned on later calls without
     * querying Settings again.
     */
    public static String getAndroidID(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.equals(deviceId, "0000000000000000")) {
            // A 14-character id is padded to 16 characters by appending two zeros.
            if (deviceId.length() == 14) {
                deviceId = deviceId + "00";
            }
        } else {
            deviceId = generateDeviceId();
        }
        return deviceId;
    }

    public static double getCPUMaxFreqKHz() {
        int maxFreq = 0;
        try {
            // Reads each core's sysfs limit in kHz and keeps the largest. The core count is read
            // again on every loop test.
            for (int i = 0; i < getNumberOfCPUCores(); i++) {
                String filename =
                        "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                File cpuInfoMaxFreqFile = new File(filename);
                if (cpuInfoMaxFreqFile.exists() && cpuInfoMaxFreqFile.canRead()) {
                    byte[] buffer = new byte[128];
                    FileInputStream stream = new FileInputStream(cpuInfoMaxFreqFile);
                    try {
                        // A single read of up to 128 bytes. The value is the leading digit run, so
                        // the trailing newline is dropped.
                        stream.read(buffer);
                        int endIndex = 0;
                        while (Character.isDigit(buffer[endIndex]) && endIndex < buffer.length) {
                            endIndex++;
                        }
                        String str = new String(buffer, 0, endIndex);
                        int freqBound = Integer.parseInt(str);
                        if (freqBound > maxFreq) {
                            maxFreq = freqBound;
                        }
                    } catch (NumberFormatException ignored) {
                    } finally {
                        stream.close();
                    }
                }
            }
            // When no core file gave a value, falls back to the "cpu MHz" line of /proc/cpuinfo
            // and multiplies by 1000 to get kHz, the same unit as the sysfs files.
            if (maxFreq == 0) {
                FileInputStream stream = new FileInputStream("/proc/cpuinfo");
                try {
                    int freqBound = parseFileForValue("cpu MHz", stream) * 1000;
                    if (freqBound > maxFreq) {
                        maxFreq = freqBound;
                    }
                } finally {
                    stream.close();
                }
            }
        } catch (IOException ignored) {
            // 读取失败时不采用已读到的部分结果
            maxFreq = 0;
        }

        double freq;
        if (maxFreq != 0) {
            // Divides kHz by 1,000,000 to give GHz; for example, 2841600 kHz becomes 2.8416.
            freq = ((double) maxFreq) / 1000000;
        } else {
            freq = 0;
        }
        try {
            // Stored for getGHzNum, which then skips the file reads.
            ghzNum = freq;
        } catch (Exception unused) {
            ghzNum = 0;
        }
        return freq;
    }

    private static int getCoresFromCPUFileList() {
        // Counts the cpuN entries in the sysfs cpu directory. If listFiles returns null, the
        // NullPointerException is caught in getNumberOfCPUCores.
        return new File("/sys/devices/system/cpu/").listFiles(CPU_FILTER).length;
    }

    /**
     * Reads only the first line of the file and hands it to getCoresFromFileString. An unreadable
     * file gives DEVICEINFO_UNKNOWN.
     */
    private static int getCoresFromFileInfo(String fileLocation) {
        InputStream is = null;
        try {
            is = new FileInputStream(fileLocation);
            BufferedReader buf = new BufferedReader(new InputStreamReader(is));
            String fileContents = buf.readLine();
            buf.close();
            return getCoresFromFileString(fileContents);
        } catch (IOException e) {
            return DEVICEINFO_UNKNOWN;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static int getCoresFromFileString(String str) {
        // Only the whole-string form 0-N is accepted. "0-7" gives 7 + 1 = 8 cores, while "0",
        // "1-3" or "0-3,5-7" give DEVICEINFO_UNKNOWN.
        if (str == null || !str.matches("0-[\\d]+$")) {
            return DEVICEINFO_UNKNOWN;
        }
        return Integer.valueOf(str.substring(2)) + 1;
    }

    public static double getGHzNum() {
        if (ghzNum != -1) {
            return ghzNum;
        }
        return getCPUMaxFreqKHz();
    }

    @SuppressLint("MissingPermission")
    public static final String getIMEI(Context context) {
        try {
            String imei;
            // Before Android 10 the IMEI comes from PhoneUtils. From Android 10 on, this returns
            // the ANDROID_ID instead. Any exception is swallowed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                imei = PhoneUtils.getImeiOrMeid(true);
            } else {
                imei = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            return imei;
        } catch (Exception ignored) {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    public static final String getMEID() {
        try {
            String meid = "";
            // From Android 10 on, no lookup is made and the initial value is returned.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                meid = PhoneUtils.getImeiOrMeid(false);
            }
            return meid;
        } catch (Exception ignored) {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    public static final String getMacAddress() {
        try {
            // From Android 10 on, the MAC is not queried at all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String macAddress = com.blankj.utilcode.util.DeviceUtils.getMacAddress();
                if (TextUtils.isEmpty(macAddress)) {
                    WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
                    // Only when the first read is empty and Wi-Fi is off (or the service is
                    // missing) does this switch Wi-Fi on, switch it back off and read the address
                    // a second time. Otherwise the first result is returned as is.
                    if (wifiManager == null ? true : !wifiManager.isWifiEnabled()) {
                        WifiManager wfManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
                        if (wfManager != null && true != wfManager.isWifiEnabled()) {
                            wfManager.setWifiEnabled(true);
                        }
                        WifiManager wManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
                        if (wManager != null && wManager.isWifiEnabled()) {
                            wManager.setWifiEnabled(false);
                        }
                        return com.blankj.utilcode.util.DeviceUtils.getMacAddress();
                    }
                }
                return macAddress;
            } else {
                return "";
            }
        } catch (Exception ignored) {
            return "";
        }
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // Removes every whitespace character, so "Pixel 7 Pro" becomes "Pixel7Pro". A null
            // model yields an empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    public static int getNumberOfCPUCores() {
        try {
            // Sources are tried in order: the possible range, then the present range, then
            // counting cpuN directories. Each later source runs only while the result is still
            // DEVICEINFO_UNKNOWN.
            int cores =
                    getCoresFromFileInfo("/sys/devices/system/cpu/possible");
            if (cores == DEVICEINFO_UNKNOWN) {
                cores = getCoresFromFileInfo("/sys/devices/system/cpu/present");
            }
            if (cores == DEVICEINFO_UNKNOWN) {
                cores = getCoresFromCPUFileList();
            }
            return cores;
        } catch (SecurityException | NullPointerException e) {
            return DEVICEINFO_UNKNOWN;
        }
    }

    public static String getProcessName(Context context) {
        // Returns marker strings instead of null: "null" for a missing context, and "emptyProcess"
        // when no running process matches this pid.
        if (context == null) {
            return "null";
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName;
            }
        }
        return "emptyProcess";
    }

    public static double getRAM(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        // Divides total memory in bytes by 10^9 and rounds to one decimal; for example,
        // 5,905,580,032 bytes gives 5.9.
        double shie = Math.round(info.totalMem / 1000000000.0 * 10) / 10.0;
        return shie;
    }

    public static int getRamNum() {
        if (ramNum != -1) {
            return ramNum;
        }
        return getTotalRam();
    }

    public static int getSDKVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static final String getSDKVersionName() {
        String release = Build.VERSION.RELEASE;
        if (release == null) {
            release = "";
        }
        return release;
    }

    @TargetApi(16)
    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.totalMem;
    }

    public static int getTotalRam() {
        String readLine;
        String results = null;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            // Only the first line is read, which is expected to be the MemTotal entry in kB. For
            // example, "MemTotal:  7858200 kB" splits into three tokens and the second one is
            // taken.
            readLine = bufferedReader.readLine();
            String split[] = readLine.split("\\s+");
            results = split[1];
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 4 is used when the try block produced no value.
        int i = 4;
        if (results != null) {
            // Divides kB by 1024 × 1024 and rounds up to whole GB; for example, 7858200 / 1048576
            // ≈ 7.49 → 8.
            i = (int) Math.ceil(new Float(Float.valueOf(results).floatValue() / (1024 * 1024)).doubleValue());
        }
        // Cached even when it is the fallback, so getRamNum will not retry.
        ramNum = i;
        return i;
    }

    /**
     * A stored KEY_UDID wins; otherwise an id built from ANDROID_ID with "2" is used, else the "9"
     * fallback. The result is never null.
     */
    public static String getUniqueDeviceId(Context context) {
        // The context parameter is not used; the id comes from the utilcode DeviceUtils with the
        // arguments fixed here.
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId("", true);
    }

    public static boolean hw60() {
        String brand = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The manufacturer is compared ignoring case, but the model must match the prefix exactly,
        // so "Mate 60 Pro" matches and "mate 60" does not.
        return brand.equalsIgnoreCase("HUAWEI") && model.startsWith("Mate 60");
    }

    public static boolean isDeviceRooted() {
        String[] suLocations = new String[]{"/system/bin/",
                "/system/xbin/", "/sbin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/data/local/"};
        // Returns true as soon as any of these directories holds an entry named su.
        for (String location : suLocations) {
            if (new File(location + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isTablet() {
        // Reads the system-wide configuration, not the resources of any particular context.
        Resources res = Resources.getSystem();
        // Masks the screen-size bits; LARGE and above means a LARGE or XLARGE screen.
        int size = res.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Does a single read of at most 1024 bytes, so a match beyond that point is never found. At
     * each line start it compares bytes against textToMatch. Once every character matches, it
     * hands the position of the last matched byte to extractValue. Returns 0 when the text is
     * absent, the stream is empty, or reading or parsing fails.
     */
    private static int parseFileForValue(String textToMatch, FileInputStream stream) {
        byte[] buffer = new byte[1024];
        try {
            int length = stream.read(buffer);
            int i = 0;
            while (i < length) {
                if (buffer[i] == '\n' || i == 0) {
                    if (buffer[i] == '\n') {
                        i++;
                    }
                    for (int j = i; j < length; j++) {
                        int textIndex = j - i;
                        // A mismatch abandons this line, and the outer scan moves on to the next
                        // newline.
                        if (buffer[j] != textToMatch.charAt(textIndex)) {
                            break;
                        }
                        if (textIndex == textToMatch.length() - 1) {
                            return extractValue(buffer, j);
                        }
                    }
                }
                i++;
            }
        } catch (IOException ignored) {
        } catch (NumberFormatException ignored2) {
        }
        return 0;
    }

    /**
     * RAM总容量，单位：GB
     */
    public static int getTotalRam(Context context) {
        String readLine;
        String results = null;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            readLine = bufferedReader.readLine();
            String split[] = readLine.split("\\s+");
            results = split[1];
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = 4;
        if (results != null) {
            i = (int) Math.ceil(new Float(Float.valueOf(results).floatValue() / (1024 * 1024)).doubleValue());
        }
        ramNum = i;
        return i;
    }
}
