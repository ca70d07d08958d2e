/*
 * Shows an image that, while moreNum is positive, is covered by a mask colour with centred "+N"
 * text, is tinted while pressed, and can carry a foreground drawable painted last. Overrides
 * forward hotspot, drawable state, size, state jumps and drawable callbacks to the foreground.
 * Setters store the value, update the text paint where it applies and invalidate, so onDraw
 * repaints with the new settings.
 */
package cn.telviria.mt.base.ui.view.ninegrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;


import java.util.WeakHashMap;

@SuppressLint("AppCompatCustomView")
public class NineGridViewWrapper extends ImageView {
   private TextPaint textPaint;
   private int moreNum = 0;
   private int maskColor = -2013265920;
   private float textSize = 35.0f;
   private int textColor = -1;
   private String msg = "";
   private Drawable foreground;

   @Override
   public void drawableHotspotChanged(float f, float f2) {
      super.drawableHotspotChanged(f, f2);
      if (foreground != null) {
         foreground.setHotspot(f, f2);
      }
   }

   @Override
   public void drawableStateChanged() {
      super.drawableStateChanged();
      if (foreground != null && foreground.isStateful()) {
         foreground.setState(getDrawableState());
      }
   }

   public int getMaskColor() {
      return maskColor;
   }

   public int getMoreNum() {
      return moreNum;
   }

   public int getTextColor() {
      return textColor;
   }

   public float getTextSize() {
      return textSize;
   }

   /**
    * Returning false lets the framework apply view alpha per drawing call instead of through an
    * offscreen layer.
    */
   @Override
   public boolean hasOverlappingRendering() {
      return false;
   }

   @Override
   public void jumpDrawablesToCurrentState() {
      super.jumpDrawablesToCurrentState();
      if (foreground != null) {
         foreground.jumpToCurrentState();
      }
   }

   public NineGridViewWrapper(Context context) {
      this(context, (AttributeSet) null);
   }

   public NineGridViewWrapper(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0);
   }

   public NineGridViewWrapper(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the default of 35 becomes pixels scaled by
      // density and font scale before it reaches the paint.
      textSize = TypedValue.applyDimension(2, 35.0f, getContext().getResources().getDisplayMetrics());
      textPaint = new TextPaint();
      textPaint.setTextAlign(Paint.Align.CENTER);
      textPaint.setAntiAlias(true);
      textPaint.setTextSize(textSize);
      textPaint.setColor(textColor);
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // The image is dropped on detach, so a view that is reattached later shows nothing until a
      // drawable is set again.
      setImageDrawable(null);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (moreNum > 0) {
         canvas.drawColor(maskColor);
         // The baseline sits half of ascent plus descent below the centre: with ascent -30 and
         // descent 8, (-30+8)/2 is -11, so the baseline is 11 px under getHeight()/2 and the
         // glyphs sit centred.
         canvas.drawText(msg, (float) (getWidth() / 2), ((float) (getHeight() / 2)) - ((textPaint.ascent() + textPaint.descent()) / 2.0f), textPaint);
      }
      if (foreground != null) {
         foreground.draw(canvas);
      }
   }

   @Override
   public void onSizeChanged(int i, int i2, int i3, int i4) {
      super.onSizeChanged(i, i2, i3, i4);
      if (foreground != null) {
         foreground.setBounds(0, 0, i, i2);
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent motionEvent) {
      Drawable drawable;
      // getAction is compared unmasked, so multi-touch pointer actions match no case and leave the
      // tint as it is.
      switch (motionEvent.getAction()) {
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            drawable = getDrawable();
            if (drawable != null) {
               drawable.clearColorFilter();
               postInvalidateOnAnimation();
               break;
            }
            break;
         case MotionEvent.ACTION_DOWN:
            drawable = getDrawable();
            if (drawable != null) {
               drawable.setColorFilter(-7829368, PorterDuff.Mode.MULTIPLY);
               postInvalidateOnAnimation();
               break;
            }
            break;
      }
      // super always runs, so click and press handling proceed whatever the tint did.
      return super.onTouchEvent(motionEvent);
   }

   @Override
   public void setForeground(Drawable drawable) {
      // Setting the same drawable again does nothing; a replaced one loses its callback and
      // scheduled runnables so it stops invalidating this view.
      if (foreground != drawable) {
         if (foreground != null) {
            foreground.setCallback(null);
            unscheduleDrawable(foreground);
         }
         foreground = drawable;
         if (drawable != null) {
            // Bounds use the current size, which is 0 before layout; onSizeChanged sets them again
            // once the view is sized.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            setWillNotDraw(false);
            drawable.setCallback(this);
            if (drawable.isStateful()) {
               drawable.setState(getDrawableState());
            }
         } else {
            setWillNotDraw(false);
         }
         invalidate();
      }
   }

   public void setMaskColor(int i) {
      maskColor = i;
      invalidate();
   }

   public void setMoreNum(int num) {
      moreNum = num;
      // For example, 5 gives "+5"; onDraw shows it only while moreNum is above 0.
      msg = "+" + num;
      invalidate();
   }

   public void setTextColor(int i) {
      textColor = i;
      textPaint.setColor(i);
      invalidate();
   }

   /**
    * Takes pixels as given, unlike the sp conversion in the constructor.
    */
   public void setTextSize(float f) {
      textSize = f;
      textPaint.setTextSize(f);
      invalidate();
   }

   @Override
   public boolean verifyDrawable(Drawable drawable) {
      // Accepting the foreground lets its invalidate and scheduling calls, which reach this view
      // through setCallback(this), take effect here.
      return super.verifyDrawable(drawable) || drawable == foreground;
   }
}
