/*
 * Adapts seven NewsDetailActivity handlers to a Kotlin one-argument function: delete, detail load,
 * comments, likes, comment count, like requests and comment posting. The type code picks the
 * handler and decides the argument's expected type.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class NewsDetailCallback implements Function1 {
   public final int type;
   public final NewsDetailActivity activity;

   public NewsDetailCallback(NewsDetailActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Codes 0 and 4 take an Integer, codes 1 to 3 a Result, code 5 a Boolean, and any code from
      // 6 up a String; a value of another type throws ClassCastException on the cast.
      switch(this.type) {
      case 0:
         return NewsDetailActivity.onDeleteResult(this.activity, (Integer)value);
      case 1:
         return NewsDetailActivity.onDetailResult(this.activity, (Result)value);
      case 2:
         return NewsDetailActivity.onCommentResult(this.activity, (Result)value);
      case 3:
         return NewsDetailActivity.onLikeResult(this.activity, (Result)value);
      case 4:
         return NewsDetailActivity.onCommentCountChanged(this.activity, (Integer)value);
      case 5:
         return NewsDetailActivity.onLikeRequested(this.activity, (Boolean)value);
      default:
         return NewsDetailActivity.onPostComment(this.activity, (String)value);
      }
   }
}
