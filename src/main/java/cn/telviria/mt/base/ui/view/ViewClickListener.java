/*
 * One OnClickListener class serving five static handlers. Each instance stores a position plus two
 * objects, and on click it passes them with the view to the handler chosen by kind. The objects
 * are kept as Object and only cast at click time, so a wrong pairing surfaces as
 * ClassCastException on the first click rather than at construction.
 */
package cn.telviria.mt.base.ui.view;

import android.view.View;

import cn.telviria.mt.base.bean.FollowUser;
import cn.telviria.mt.base.bean.NewsStatus;
import cn.telviria.mt.bean.RTMUI;
import cn.telviria.mt.ui.adapter.FollowAdapter;
import cn.telviria.mt.ui.adapter.OfficialGalleryListAdapter;
import cn.telviria.mt.ui.adapter.RtmEventAdapter;

import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoExchangeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.PhotoExchangeMessageHolder;

/* Click listener shared by several views, dispatching by kind.
 * kind 0 = onAvatarClick, kind 1 = onFollowClick, kind 2 = onGalleryItemClick, kind 3 = onImageClick, any other kind = handleExchangeItemClick */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object target;
    public final Object data;

    /**
     * Fixes kind to 3; target and data line up with the parameters of
     * RtmEventAdapter.onImageClick.
     */
    public ViewClickListener(int position, RTMUI target, RtmEventAdapter data) {
        this.kind = 3;
        this.position = position;
        this.target = target;
        this.data = data;
    }

    /**
     * General form for kinds without a typed constructor. Kind 0 needs an AvatarIMView and a
     * NewsStatus, kind 2 an OfficialGalleryListAdapter and a String, and every other kind a
     * PhotoExchangeMessageHolder and a PhotoExchangeMessageBean.
     */
    public ViewClickListener(Object target, int position, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Fixes kind to 1; here the user is the target and the adapter is the data.
     */
    public ViewClickListener(FollowUser target, FollowAdapter data, int position) {
        this.kind = 1;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: AvatarIMView.onAvatarClick((AvatarIMView) target, position, (NewsStatus) data, view); break;
            case 1: FollowAdapter.onFollowClick((FollowUser) target, (FollowAdapter) data, position, view); break;
            case 2: OfficialGalleryListAdapter.onGalleryItemClick((OfficialGalleryListAdapter) target, position, (String) data, view); break;
            case 3: RtmEventAdapter.onImageClick(position, (RTMUI) target, (RtmEventAdapter) data, view); break;
            default: PhotoExchangeMessageHolder.handleExchangeItemClick((PhotoExchangeMessageHolder) target, position, (PhotoExchangeMessageBean) data, view); break;
        }
    }
}
