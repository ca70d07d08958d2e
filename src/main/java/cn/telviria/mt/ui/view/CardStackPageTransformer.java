/*
 * Animates ViewPager2 pages as a stack of cards. Pages within one step of the current position
 * shrink, fade and slide toward the centre as they move away. The page at a negative position is
 * drawn above the one at a positive position.
 */
package cn.telviria.mt.ui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CardStackPageTransformer implements ViewPager2.PageTransformer {
    private static final float CARD_OFFSET = 20.0f;
    private static final float MIN_ALPHA = 0.0f;
    private static final float MIN_SCALE = 0.85f;

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        // Pages more than one step away return early and keep whatever scale, alpha and offsets
        // were last set on them.
        if (!(position >= -1.0f && position <= 1.0f)) {
            return;
        }
        page.setPivotX(pageWidth / 2.0f);
        page.setPivotY(pageHeight / 2.0f);
        // Z order raises the page at a negative position above the centred page and lowers the
        // page at a positive position beneath it.
        if (position < 0.0f) {
            page.setTranslationZ(1.0f);
        } else if (position > 0.0f) {
            page.setTranslationZ(-1.0f);
        } else {
            page.setTranslationZ(0.0f);
        }
        if (position < 0.0f) {
            // Scale falls linearly from 1 toward MIN_SCALE. At position -0.5 it is 1 - 0.15 * 0.5
            // = 0.925, and alpha below becomes 0.5.
            float scaleFactor = 1.0f - ((1.0f - MIN_SCALE) * Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Shifts the page right by 30 percent of its width times the distance scrolled. On a
            // 1000 px page at position -0.5 that is +150 px.
            page.setTranslationX(pageWidth * (-position) * 0.3f);
            page.setAlpha(1.0f - (Math.abs(position) * 1.0f));
        } else {
            float scaleFactor2 = 1.0f - ((1.0f - MIN_SCALE) * Math.abs(position));
            page.setScaleX(scaleFactor2);
            page.setScaleY(scaleFactor2);
            // Pulls the page left, for example by -150 px at position 0.5 on a 1000 px page. It
            // also shifts the page down by up to CARD_OFFSET pixels, reaching 20 at position 1. At
            // position 0 this branch resets every property to its rest value.
            page.setTranslationX((-pageWidth) * position * 0.3f);
            page.setAlpha(1.0f - (Math.abs(position) * 1.0f));
            page.setTranslationY(Math.abs(position) * CARD_OFFSET);
        }
    }
}
