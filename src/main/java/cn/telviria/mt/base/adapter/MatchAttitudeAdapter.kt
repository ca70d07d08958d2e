/*
 * Shows one card per MatchAttitude that compares two people's picks. Each row gets a top-to-bottom
 * gradient and a text colour taken by position from two parallel palettes, then the title,
 * avatars, images, content and star scores of items[0] and items[1] are bound. When both picks
 * share an id, one shared label replaces the two separate ones.
 */
package cn.telviria.mt.base.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import cn.telviria.mt.base.bean.MatchAttitude
import cn.telviria.mt.base.databinding.ItemMatchAttitudeBinding
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.util.GlideUtils
import cn.telviria.mt.base_view.ex.dp
import com.chad.library.adapter4.BaseQuickAdapter

class MatchAttitudeAdapter :
    BaseQuickAdapter<MatchAttitude, MatchAttitudeAdapter.VH>() {
    /**
     * Background colours are indexed by position % 4 alongside colorArrText, so both arrays need
     * at least four entries.
     */
    val colorArr =
        arrayOf("#FFEAFF95", "#FFF4E6FF", "#FFD8FFDD", "#FFD8FFDD")
    val colorArrText =
        arrayOf("#FF5F8604", "#FF7C19B2", "#FF07B61B", "#FF387796")

    class VH(
        parent: ViewGroup,
        val bd: ItemMatchAttitudeBinding =
            ItemMatchAttitudeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: MatchAttitude?) {
        val bd = holder.bd
        if (item != null) {
            // The palettes repeat every four rows, so position 5 uses index 1, the same as
            // position 1.
            val color = colorArr[position % 4]
            val colorTxt = colorArrText[position % 4]
            // A new drawable is built on each bind, so rows never share a mutable background.
            val drawable = GradientDrawable()
            drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            drawable.colors = intArrayOf(Color.parseColor(color), Color.WHITE)
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            drawable.cornerRadius = 21.dp

            bd.llContent.background = drawable
            bd.tvSubTitle.setTextColor(colorTxt.toColorInt())
            bd.tvAttitudeMe.setTextColor(colorTxt.toColorInt())
            bd.tvAttitudeOther.setTextColor(colorTxt.toColorInt())
            bd.divider.setBgColor(colorTxt.toColorInt())

            bd.tvTitle.text = item.attitude.title
            // items must hold at least two entries or this throws IndexOutOfBoundsException.
            val my = item.items[0]
            val other = item.items[1]

            val attitudeMe = my.attitude_item
            val attitudeOther = other.attitude_item

            // Matching ids show llSame and the subtitle with the shared title and hide both
            // per-person labels; different ids do the reverse.
            val same = attitudeOther.id == attitudeMe.id
            bd.llSame.visibilityOf(same)
            bd.tvSubTitle.visibilityOf(same)
            bd.tvSubTitle.text = attitudeMe.title
            bd.tvAttitudeOther.visibilityOf(!same)
            bd.tvAttitudeMe.visibilityOf(!same)

            // The views suffixed Other take items[0] data, and the views suffixed Me below take
            // items[1] data.
            bd.tvAttitudeOther.text = attitudeMe.title
            bd.tvAttitudeContentOther.text = my.content
            GlideUtils.loadCircleImg(bd.ivAvatarOther, my.user.avatar)
            GlideUtils.loadCornerImg(bd.ivAttitudeOther, attitudeMe.image, 7.dp.toInt())
            bd.starOther.setTotalScore(my.score.toFloat())


            bd.tvAttitudeMe.text = attitudeOther.title
            bd.tvAttitudeContentMe.text = other.content
            GlideUtils.loadCircleImg(bd.ivAvatarMe, other.user.avatar)
            GlideUtils.loadCornerImg(bd.ivAttitudeMe, attitudeOther.image, 7.dp.toInt())
            bd.starMe.setTotalScore(other.score.toFloat())
        }
    }
}
