/*
 * Binds each banner page to a single image view and loads the page image through GlideUtils with
 * 22 dp rounded corners.
 */
package cn.telviria.mt.base.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import cn.telviria.mt.base.R
import cn.telviria.mt.base.bean.BannerContent
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<BannerContent>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_super_banner

    override fun bindData(
        holder: BaseViewHolder<BannerContent>,
        data: BannerContent?,
        position: Int,
        pageSize: Int
    ) {
        val bannerImage = R.id.bannerImage
        // 先从 holder 的缓存中取，取不到再查找并缓存
        val views: SparseArray<View> = holder.mViews
        var view: View? = views.get(bannerImage)
        if (view == null) {
            view = holder.itemView.findViewById<View>(bannerImage)
            views.put(bannerImage, view)
        }
        // data is asserted non-null, so a null page throws NullPointerException; bannerImage must
        // be an ImageView or the cast fails.
        GlideUtils.loadCornerImg(view as ImageView, data!!.image, 22.dp.toInt())
    }
}
