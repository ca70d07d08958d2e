/*
 * Renders a photo-exchange message as an optional caption bubble with a photo area below it in
 * exchangeFrame. A fresh photo area is inflated on each bind. Status 1 shows the original photo,
 * and tapping it opens the preview. Any other status shows a lock icon: the sender's tap previews
 * the original, and the receiver's tap goes to a ViewClickListener. Caption colour comes from the
 * theme by side, then configured colours and sizes override it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telviria.mt.base.ui.view.ViewClickListener;
import cn.telviria.mt.base.util.NewPictureUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoExchangeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.util.ArrayList;

public class PhotoExchangeMessageHolder extends MessageContentHolder {
    private ImageView ivPhoto, ivLockIcon;
    private View photoView;
    private FrameLayout flPhotoContainer;
    private TextView msgBodyText;

    public final static String TAG = "PhotoExchangeMessageHolder";

    public PhotoExchangeMessageHolder(View itemView) {
        super(itemView);
    }

    /**
     * A value of -1 means "not configured" and keeps the theme colour or size. The side is chosen
     * by isLayoutOnStart, not by isSelf.
     */
    public void applyCustomConfig() {
        if (isLayoutOnStart) {
            int receiveTextColor = TUIChatConfigClassic.getReceiveTextMessageColor();
            if (receiveTextColor != -1) {
                msgBodyText.setTextColor(receiveTextColor);
            }
            int receiveTextSize = TUIChatConfigClassic.getReceiveTextMessageFontSize();
            if (receiveTextSize != -1) {
                msgBodyText.setTextSize(receiveTextSize);
            }
        } else {
            int sendTextColor = TUIChatConfigClassic.getSendTextMessageColor();
            if (sendTextColor != -1) {
                msgBodyText.setTextColor(sendTextColor);
            }
            int sendTextSize = TUIChatConfigClassic.getSendTextMessageFontSize();
            if (sendTextSize != -1) {
                msgBodyText.setTextSize(sendTextSize);
            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.photo_exchange_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);

        // Forwarded and reply-detail views always use the other-side colour, whatever the sender.
        if (isForwardMode || isReplyDetailMode || !msg.isSelf()) {
            int leftTextColor = msgBodyText.getResources().getColor(
                    TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_other_msg_text_color));
            msgBodyText.setTextColor(leftTextColor);
        } else {
            int rightTextColor = msgBodyText.getResources().getColor(
                    TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_self_msg_text_color));
            msgBodyText.setTextColor(rightTextColor);
        }

        msgBodyText.setVisibility(View.VISIBLE);
        msgReplyDetailLayout.setVisibility(View.GONE);
        reactionArea.setVisibility(View.GONE);

        // Other bean types get only the caption colouring and no photo area.
        if (!(msg instanceof PhotoExchangeMessageBean)) {
            return;
        }

        PhotoExchangeMessageBean messageBean = (PhotoExchangeMessageBean) msg;

        int exchangeStatus = messageBean.getExchangeStatus();
        String originPhoto = messageBean.getOriginPhoto();
        String text = messageBean.getText();
        boolean isSelf = msg.isSelf();

        if (!TextUtils.isEmpty(text)) {
            msg_content_ll.setVisibility(View.VISIBLE);
            msgBodyText.setVisibility(View.VISIBLE);
            msgBodyText.setText(text);
        } else {
            msgBodyText.setVisibility(View.GONE);
            msg_content_ll.setVisibility(View.GONE);
            // With no caption, the whole text row and the bubble background are removed, leaving
            // only the photo area.
            setMessageBubbleBackground(null);
        }

        applyCustomConfig();

        setupPhotoArea(messageBean, exchangeStatus, originPhoto, isSelf, position);
    }

    /**
     * Opens the picture preview with the original photo URL as the only item, starting at index 0,
     * using the RecyclerView's context.
     */
    private void previewOriginPhoto(PhotoExchangeMessageBean messageBean, View photoAreaView) {
        ArrayList<String> photoUrls = new ArrayList<>();
        photoUrls.add(messageBean.getOriginPhoto());
        if (!photoUrls.isEmpty()) {
            NewPictureUtils.previewImgStringUrl(getRecyclerView().getContext(), photoUrls, 0);
        }
    }

    private void previewOriginPhotoLocked(PhotoExchangeMessageBean messageBean, View photoAreaView) {
        ArrayList<String> photoUrls = new ArrayList<>();
        photoUrls.add(messageBean.getOriginPhoto());
        if (!photoUrls.isEmpty()) {
            NewPictureUtils.previewImgStringUrl(getRecyclerView().getContext(), photoUrls, 0);
        }
    }

    /**
     * A static entry point that routes a click to this holder's item-click listener. It does
     * nothing when no listener is set.
     */
    public static void handleExchangeItemClick(PhotoExchangeMessageHolder holder, int position, PhotoExchangeMessageBean messageBean, View photoAreaView) {
        holder.handleItemClick(position, messageBean, photoAreaView);
    }

    private void handleItemClick(int position, PhotoExchangeMessageBean messageBean, final View photoAreaView) {
        OnItemClickListener onItemClickListener = this.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onPhotoExchangeClick(photoAreaView, position, messageBean);
        }
    }

    private void setupPhotoArea(PhotoExchangeMessageBean messageBean, int exchangeStatus, String originPhoto, boolean isSelf, int position) {
        if (exchangeFrame == null) {
            return;
        }

        exchangeFrame.setVisibility(View.VISIBLE);
        // Clearing the frame first stops a recycled holder from stacking photo areas from earlier
        // binds.
        exchangeFrame.removeAllViews();

        photoView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.photo_exchange_bottom_layout, exchangeFrame, false);
        exchangeFrame.addView(photoView);

        flPhotoContainer = photoView.findViewById(R.id.fl_photo_container);
        ivPhoto = photoView.findViewById(R.id.iv_photo);
        ivLockIcon = photoView.findViewById(R.id.iv_lock_icon);

        if (exchangeStatus == 1) {
            ivLockIcon.setVisibility(View.GONE);
            // The ImageView is freshly inflated, so an empty or null URL leaves it blank rather
            // than showing an older photo.
            if (originPhoto != null && !originPhoto.isEmpty()) {
                Glide.with(ivPhoto.getContext())
                        .load(originPhoto)
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation<>(
                                        new CenterCrop(),
                                        new RoundedCorners(16)
                                )))
                        .into(ivPhoto);
            }
            flPhotoContainer.setOnClickListener(v -> previewOriginPhoto(messageBean, v));
        } else {
            ivLockIcon.setVisibility(View.VISIBLE);
            if (isSelf) {
                ivLockIcon.setImageResource(R.drawable.self_exchang_iv);
                flPhotoContainer.setOnClickListener(v -> previewOriginPhotoLocked(messageBean, v));
            } else {
                ivLockIcon.setImageResource(R.drawable.other_exchange_iv);
                // The receiver's locked tap passes this holder, the position and the bean to
                // ViewClickListener instead of previewing.
                flPhotoContainer.setOnClickListener(new ViewClickListener(this, position, messageBean, 4));
            }
        }
    }

    @Override
    public void adjustContentAlignment() {
        // When the left user name is hidden, its bottom margin is set to 0 so it adds no gap above
        // the content. Otherwise the default margin is restored.
        if (leftUserNameText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlParams = ((ViewGroup.MarginLayoutParams) leftUserNameText.getLayoutParams());
            if (leftUserNameText.getVisibility() == View.GONE) {
                mlParams.bottomMargin = 0;
            } else {
                mlParams.bottomMargin = defaultUserNameMarginBottom;
            }
            leftUserNameText.setLayoutParams(mlParams);
        }
    }
}
