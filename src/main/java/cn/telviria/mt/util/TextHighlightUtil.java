/*
 * Styles score lines written as 评分：N/100 inside a block of text with a highlight colour, a 16-unit
 * size and a heavy font, falling back to bold when that font is not available. The heavy Typeface
 * is looked up on demand and cached in a static field shared by every call; CustomTypefaceSpan
 * applies it to both drawing and measuring. If the input is already a SpannableStringBuilder it is
 * styled in place, otherwise a styled copy is returned; null input gives an empty string.
 */
package cn.telviria.mt.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;

import androidx.core.content.res.ResourcesCompat;

import cn.telviria.mt.base.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本高亮工具类
 */
public class TextHighlightUtil {

    // 缓存自定义字体，避免重复创建
    private static Typeface heavyTypeface = null;

    /**
     * 自定义字体 Span 类
     */
    public static class CustomTypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        /**
         * Applying the face in both updateDrawState and updateMeasureState keeps the measured
         * width equal to the drawn width, since a heavier face can take more room.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, typeface);
        }

        private static void applyCustomTypeFace(Paint paint, Typeface tf) {
            paint.setTypeface(tf);
        }
    }

    /**
     * 将评分行（如“评分：60/100”）用 puhuitiheavy 字体（不可用时加粗）+ #FF95B8 染色
     * 并放大到 16sp（便于突出）
     *
     * 特点：
     * - 仅处理独占一行的“评分：xx/100”内容，行尾允许空白。
     */
    public static CharSequence makeScoreHighlightedText(Context ctx, CharSequence text) {
        if (text == null) return "";

        // Spans land on the caller's own builder in this case, so the passed text changes as well
        // as the returned one.
        SpannableStringBuilder ssb = (text instanceof SpannableStringBuilder)
                ? (SpannableStringBuilder) text
                : new SpannableStringBuilder(text);

        //整行只能有评分（行尾可跟空白，再接\r?\n或到结尾）
        Pattern scorePattern = Pattern.compile("(^|\\r?\\n)(评分：\\s*\\d{1,3}\\s*/\\s*100)\\s*(?=\\r?\\n|$)");
        // Offsets found in text are valid for ssb because ssb is either that same object or a copy
        // of the same characters. Group 2 covers only the score, so the leading newline and
        // trailing spaces are not styled; in "A\n评分： 60 / 100  \nB" only "评分： 60 / 100" is
        // coloured.
        Matcher m = scorePattern.matcher(text);

        // 准备/加载自定义字体（带异常保护）
        if (heavyTypeface == null && ctx != null) {
            try {
                // getIdentifier gives 0 when no font resource of that name exists; heavyTypeface
                // then stays null, bold is used, and the lookup is repeated on later calls.
                int fontId = ctx.getResources().getIdentifier("puhuitiheavy", "font", ctx.getPackageName());
                if (fontId != 0) {
                    heavyTypeface = ResourcesCompat.getFont(ctx, R.font.puhuitiheavy);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 异常处理：使用默认字体，不影响功能
            }
        }

        // 遍历所有匹配项并应用样式
        while (m.find()) {
            if (m.groupCount() < 2) {
                continue;
            }

            int scoreStart = m.start(2);
            int scoreEnd = m.end(2);
            String highlightColor = "#FF95B8";

            // 设置文字颜色
            int color = Color.parseColor(highlightColor);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the score from
            // inheriting the style.
            ssb.setSpan(new ForegroundColorSpan(color), scoreStart, scoreEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置自定义字体或加粗效果
            if (heavyTypeface != null) {
                ssb.setSpan(new CustomTypefaceSpan(heavyTypeface), scoreStart, scoreEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // 如果没有自定义字体，使用加粗样式
                ssb.setSpan(new StyleSpan(Typeface.BOLD), scoreStart, scoreEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 加大字体尺寸（便于突出）
            int sizePx = 16;
            // With the dip flag true, 16 is read as density-independent units, so on a density-3
            // screen the score is drawn at 48 px.
            ssb.setSpan(
                    new AbsoluteSizeSpan(sizePx, true),
                    scoreStart, scoreEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }
}
