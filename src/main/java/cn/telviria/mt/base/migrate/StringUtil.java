/*
 * Static string helpers for an Android app: number abbreviation, date formatting and parsing, safe
 * numeric parsing, resource and asset text loading, JSON shape checks, truncation by code point,
 * and building SpannableString results that colour or highlight text. Every method is independent
 * and keeps no state of its own, apart from the shared decimalFormat that only thousand uses.
 */
package cn.telviria.mt.base.migrate;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class StringUtil {
    /**
     * Pattern ".0" gives one fractional digit, so 1.234 becomes "1.2".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat(".0");

    public static String thousand(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        // A non-numeric string throws NumberFormatException here; only null or empty input returns
        // "".
        int i = Integer.valueOf(number);
        StringBuilder sb = new StringBuilder();
        if (i >= 1000) {
            // Example: "1234" gives 1234 / 1000.0F = 1.234, formatted "1.2", then "1.2k"; "999" is
            // returned as "999".
            String result = decimalFormat.format(i / 1000.0F);//format 返回的是字符串

            sb.append(result).append("k");
        } else {
            sb.append(String.valueOf(i));
        }
        return sb.toString();
    }

    public static String buildStrs(String... params) {
        StringBuilder temp = new StringBuilder();
        // Each element is appended in order; a null element appends the text "null".
        for (int i = 0; i < params.length; i++) {
            temp.append(params[i]);
        }
        return temp.toString();
    }

    public static String Date2String(Date d) {
        String result = "";
        SimpleDateFormat format;
        // Uses the device default locale and time zone, so the same Date can print a different day
        // on another device.
        format = new SimpleDateFormat("yyyy/MM/dd");
        result = format.format(d);
        return result;
    }

    public static String getString(@StringRes int resId) {
        // Falls back to "" both when no Application is registered and when the resource lookup
        // throws.
        if (Utils.getApp() != null) {
            try {
                return Utils.getApp().getApplicationContext().getString(resId);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    public static int toInt(String str, int defValue) {
        try {
            // Null, and any text Integer.parseInt rejects, both yield defValue.
            if (str == null) {
                return defValue;
            }
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
        }
        return defValue;
    }

    public static String timeToData(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        // The long is epoch milliseconds; the pattern has a two-digit year, e.g. "24-01-05
        // 13:07:09".
        return sdf.format(time);

    }

    public static Date Sting2Time(String date) {

        Date d = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//小写的mm表示的是分钟

        try {

            // Returns null when the text does not match "yyyy-MM-dd HH:mm:ss"; callers must check
            // for null.
            d = sdf.parse(date);

        } catch (ParseException e) {

            e.printStackTrace();

        }
        return d;
    }

    public static double toDouble(String str, double defValue) {

        // Null or empty input skips parsing and returns defValue, as does unparsable text below.
        if (TextUtils.isEmpty(str)) {
            return defValue;
        }
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {

        }

        return defValue;
    }
    public static String convertCoin(long coin) {

        // Values up to 10000 inclusive are printed in full.
        if (coin <= 10000) {
            return String.valueOf(coin);
        } else if (coin < 100000) {
            // The value is first cut down to whole hundreds so "%.1f" does not round up: 12399
            // gives 12300, 12.3, "12.3k".
            return String.format("%.1fk", (double) ((coin/100)*100) / 1000);
        } else if (coin < 10000000) {
            // Same truncation at thousands: 1234567 gives 1234000 / 10000 = 123.4, "123.4w".
            return String.format("%.1fw", (double) ((coin/1000)*1000) / 10000);
        } else {
            // From 10000000: 12345678 gives 12300000 / 1000000 = 12.3, "12.3m".
            return String.format("%.1fm", (double) ((coin/100000)*100000) / 1000000);
        }

    }

    public static boolean checkPrefix(String  scheme,String host) {
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) {
            return false;
        }
        final Uri uri = Uri.parse(scheme);
        return uri.getScheme() != null && host.toLowerCase().equals(uri.getScheme().toLowerCase());
    }

    /**
     * 将text包装成SpannableString。SpannableString可以增加Span。实际上就是修饰字符串。
     * 如RelativeSizeSpan,ForegroundColorSpan,StyleSpan等，另外还有图片和view对象
     *
     * @param text      将要修饰的字符串
     * @param spanCharSequence Span表示你要修饰的样式，如一段字符串中一部分字体颜色的改变
     */
    public static SpannableString appendSpannableString(String text, Object spanCharSequence) {
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole text; EXCLUSIVE_EXCLUSIVE means text later inserted at either
        // edge is not styled.
        spannableString.setSpan(spanCharSequence, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString createForegroundSpan(String text, int color) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text returns null rather than an empty SpannableString.
            return null;
        }
        SpannableString temp = new SpannableString(text);
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start take the colour, but not text
        // inserted at the end.
        temp.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return temp;
    }
    /**
     * 使部分字符串颜色发生变化
     */
    public static SpannableString createForegroundSpan(String text, String color) {
        if (TextUtils.isEmpty(color)) {
            // An empty colour string falls back to white; a non-empty string Color.parseColor
            // cannot read throws IllegalArgumentException.
            return createForegroundSpan(text, Color.WHITE);
        }
        return createForegroundSpan(text, Color.parseColor(color));
    }

    /**
     * 移除字符串中的空格
     *
     * @param text 需要处理的字符串
     * @return 已去掉空格的字符串
     */
    public static String removeBlankSpace(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Only the ASCII space is removed; tabs, newlines and other whitespace stay.
        return text.replace(" ", "");
    }

    public static boolean isJSON(String content){
        JsonParser parser = new JsonParser();
        try{
            // Lenient parsing also takes plain text and "", so only an object or array counts.
            JsonElement element = parser.parse(content);
            return element.isJsonObject() || element.isJsonArray();
        }catch(Exception e){
            return false;
        }
    }

    /**
     * 文字高亮处理
     * @param text 完整文字
     * @param searchKey 要被高亮匹配的内容
     * @param color 高亮的背景颜色
     * @param startOffset 左偏移量
     * @param endOffset 右偏移量
     */
    public static SpannableString  highlight(CharSequence text, String searchKey, @ColorInt int color, int startOffset, int endOffset) {
        SpannableString styledText = new SpannableString(text);
        // Pattern.quote makes searchKey match literally, so characters such as "." or "(" are not
        // regex syntax.
        Matcher m = Pattern.compile(Pattern.quote(searchKey)).matcher(text);
        while (m.find()) {
            // Offsets widen each match, e.g. a match at 4..7 with offsets 1 and 2 spans 3..9; the
            // widened range must stay inside text or setSpan throws.
            styledText.setSpan(new BackgroundColorSpan(color), m.start() - startOffset, m.end() + endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }
        
    /**
     * 文字高亮处理
     * @param content 完整文字
     * @param searchKey 要被高亮匹配的内容
     * @param color 高亮的文字颜色
     * @param startOffset 左偏移量
     * @param endOffset 右偏移量
     */
    public static SpannableString  highlightContent(CharSequence content, String searchKey,@ColorInt int color, int startOffset, int endOffset) {
        SpannableString styledText = new SpannableString(content);
        Matcher m = Pattern.compile(Pattern.quote(searchKey)).matcher(content);
        while (m.find()) {
            //  start 是下标不是高亮的个数
            styledText.setSpan(new ForegroundColorSpan(color), m.start() -startOffset, m.end()+ endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }

    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine strips line breaks, so lines are joined with no separator; on IOException
            // whatever was read so far is returned, possibly "".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * map根据key指定字体颜色
     *
     * @param text  查找的str
     * @param colorMap  keyword与颜色的映射
     */

    public static SpannableString highlightForeground(String text, ArrayMap<String,Integer>  colorMap, int type) {
        SpannableString spannableString = new SpannableString(text);
        for (String keyword : colorMap.keySet()) {
            // Unboxes the Integer; each keyword is searched separately, so overlapping keywords
            // stack spans on the same characters.
            int color = colorMap.get(keyword);

            int start = text.indexOf(keyword);
            while (start != -1) {
                int end = start + keyword.length();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Searching resumes after the match end, so matches of one keyword never overlap.
                start = text.indexOf(keyword, end);
            }
        }
        return spannableString;
    }


    /**
     * 将原字符串按指定长度截取字符串
     */
    public  static String subUnicodeStrIfOver(@NotNull String src, @IntRange(from = 0) int start, int length, String endStr) {
        if (TextUtils.isEmpty(src)) {
            // Null or empty input returns a single space, not "".
            return " ";
        }
        int srcLength = src.length();
        try {
            if (srcLength > length) {
                int maxIndex = length;
                // Lengths differ only when src holds surrogate pairs, so length is then counted in
                // code points instead of chars.
                if (srcLength != src.codePointCount(0, srcLength)) {
                    if (src.codePointCount(0, srcLength) <= length) {
                        return src;
                    }
                    // 对于超出代理对的高位码点在循环上多加1
                    maxIndex = src.offsetByCodePoints(0, length);
                    // 对于截取的最后一个字符就是超出代理对高位码点的不进行替换
                    if (maxIndex == srcLength || maxIndex + 1 == srcLength) {
                        return src;
                    }
                }

                // Example: ("abcdef", 0, 3, "...") returns "abc...". A start above zero also drops
                // leading characters.
                return src.substring(start, maxIndex) + endStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (srcLength > length) {
                // Fallback on any exception cuts at char index length, ignoring start and
                // surrogate pairs.
                return src.substring(0, length) + endStr;
            }
        }
        return src;
    }
}
