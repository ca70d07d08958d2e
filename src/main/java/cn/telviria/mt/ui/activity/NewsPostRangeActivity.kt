/*
 * Lets the user pick one of four audience ranges for a news post and returns the choice to the
 * caller as an Int from 1 to 4 under the "type" extra. The caller supplies the current type, and
 * initParams turns it into one of four row views kept in curSelect. Row clicks move curSelect and
 * refresh the check icons. Confirming maps curSelect back to its number and sets RESULT_OK.
 */
package cn.telviria.mt.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityNewsRangeBinding
import cn.telviria.mt.vm.NewsPostVm
import kotlin.reflect.KClass

class NewsPostRangeActivity : BaseVmActivity<ActivityNewsRangeBinding, NewsPostVm>() {

    companion object {

        const val TYPE = "type"
        /**
         * The choice comes back through the caller's launcher, not as a return value; a curType
         * outside 1 to 4 opens with the first row selected.
         */
        fun startMe(context: Context, launcher: ActivityResultLauncher<Intent>, curType: Int) {
            val intent = Intent(context, NewsPostRangeActivity::class.java)
            intent.putExtra(TYPE, curType)
            launcher.launch(intent)
        }

        @JvmStatic
        fun handleBackClick(activity: NewsPostRangeActivity, view: View) = activity.finish()

        @JvmStatic
        fun onConfirmClick(activity: NewsPostRangeActivity, view: View) {
            val intent = Intent().apply {
                putExtra(TYPE,activity.mapType(activity.curSelect))
            }
            activity.setResult(Activity.RESULT_OK,intent)
            activity.finish()
        }

        @JvmStatic
        fun onRangeOptionClick(activity: NewsPostRangeActivity, view: View) {
            // Only one of the four rows can later be matched by mapType and updateSelected.
            activity.curSelect = view
            activity.updateSelected(activity.curSelect)
        }
    }

    /**
     * Set in initParams before anything reads it; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var curSelect:View
    override val isShowNavBackBar: Boolean
        get() = false

    override val statusPadding: Boolean
        get() = true

    lateinit var itemList:List<ConstraintLayout>

    override fun initBinding(): ActivityNewsRangeBinding = ActivityNewsRangeBinding.inflate(layoutInflater)
    override fun initViewModel(): KClass<NewsPostVm> = NewsPostVm::class

    override fun initParams() {
        super.initParams()
        this.curSelect = mapView(intent.getIntExtra(TYPE,1))
        // itemList must be assigned before updateSelected runs, since that method iterates it.
        this.itemList = listOf(bd.clAll,bd.clFriend,bd.clFans,bd.clMe)
        updateSelected(curSelect)
    }
    /**
     * Uses identity comparison, so exactly one check icon shows when v is one of the rows, and
     * none show otherwise.
     */
    fun updateSelected(v:View){
        itemList.forEach {
            mapCheck(it).visibility=if (v===it) View.VISIBLE else View.GONE
        }
    }

    /**
     * This is the inverse of mapView; an unknown view falls back to 1. Traced: type 7 becomes
     * clAll in mapView, and confirming then returns 1.
     */
    fun mapType(v:View)=when(v){
        bd.clAll->1
        bd.clFriend->2
        bd.clFans->3
        bd.clMe->4
        else -> 1
    }
    fun mapView(type:Int):View=when(type){
        1->bd.clAll
        2->bd.clFriend
        3->bd.clFans
        4->bd.clMe
        else -> bd.clAll
    }
    /**
     * Pairs each row with its own check icon; any other view falls back to the first row's icon.
     */
    fun mapCheck(v:View):ImageView=when (v) {
        bd.clAll->bd.ivSelect
        bd.clFriend->bd.ivSelectFriend
        bd.clFans->bd.ivSelectFans
        bd.clMe->bd.ivSelectMe
        else -> bd.ivSelect
    }

    override fun initData() {
        super.initData()
    }

    override fun initObservers() {
        super.initObservers()

    }


    override fun initViews() {
        super.initViews()
        bd.btnBack.setOnClickListener(NewsPostRangeClickListener(this, 0))
        itemList.forEach {
            it.setOnClickListener(NewsPostRangeClickListener(this, 2))
        }
        bd.tvComplete.setOnClickListener(NewsPostRangeClickListener(this, 1))

    }
}
