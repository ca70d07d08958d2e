/*
 * Adapts seventeen SignalSendActivity handlers to a Kotlin one-argument function. They cover send
 * results, refresh, camera, album and image-panel clicks, photo-text loads, picked photos, voice
 * duration, suggestions, and story and mode results. The type code fixed at construction picks
 * both the handler and the argument type, and the handler's return value is passed back to the
 * caller.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.base.bean.AddSignalResponse;
import cn.telviria.mt.base.bean.SignalPhotoTextResponse;
import cn.telviria.mt.base.util.Result;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import kotlin.jvm.functions.Function1;

public final class SignalSendCallback implements Function1 {
   public final int type;
   public final SignalSendActivity activity;

   public SignalSendCallback(SignalSendActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Arguments by code: 0 is a Boolean, 1 an AddSignalResponse, 4 and 11 a
      // SignalPhotoTextResponse, 7 a Photo, 13 an Integer, 14 a String, and 15 and the default a
      // Result; codes 2, 3, 5, 6, 8, 9, 10 and 12 take a View. Codes 4 and 11 share an argument
      // type but reach different handlers, so the cast cannot catch a mix-up between them. Any
      // code from 16 up reaches the story plot handler.
      switch(this.type) {
      case 0:
         return SignalSendActivity.onSignalUpdated(this.activity, (Boolean)value);
      case 1:
         return SignalSendActivity.onSignalSent(this.activity, (AddSignalResponse)value);
      case 2:
         return SignalSendActivity.onStoryRefreshClick(this.activity, (View)value);
      case 3:
         return SignalSendActivity.onCameraClick(this.activity, (View)value);
      case 4:
         return SignalSendActivity.onPhotoTextLoaded(this.activity, (SignalPhotoTextResponse)value);
      case 5:
         return SignalSendActivity.onAlbumClick(this.activity, (View)value);
      case 6:
         return SignalSendActivity.onImageRefreshClick(this.activity, (View)value);
      case 7:
         return SignalSendActivity.onPhotoSelected(this.activity, (Photo)value);
      case 8:
         return SignalSendActivity.onImagePanelCloseClick(this.activity, (View)value);
      case 9:
         return SignalSendActivity.onPhotoTextRefreshClick(this.activity, (View)value);
      case 10:
         return SignalSendActivity.onImageSendClick(this.activity, (View)value);
      case 11:
         return SignalSendActivity.onPhotoTextResponse(this.activity, (SignalPhotoTextResponse)value);
      case 12:
         return SignalSendActivity.onSendButtonClick(this.activity, (View)value);
      case 13:
         return SignalSendActivity.onVoiceDuration(this.activity, (Integer)value);
      case 14:
         return SignalSendActivity.onSuggestionClick(this.activity, (String)value);
      case 15:
         return SignalSendActivity.onSignalModeResult(this.activity, (Result)value);
      default:
         return SignalSendActivity.onStoryPlotResult(this.activity, (Result)value);
      }
   }
}
