/*
 * Hosts MeFragment for the user id passed in the start intent. initParams reads the id, initData
 * reports a visit for it through the view model, and initViews places the fragment, given the same
 * id, into the comment container. The id must be read in initParams because both later steps use
 * it.
 */
package cn.telviria.mt.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import cn.telviria.mt.R
import cn.telviria.mt.base.mvvm.BaseVmActivity
import cn.telviria.mt.databinding.ActivityMeBinding
import cn.telviria.mt.ui.fragment.MeFragment
import cn.telviria.mt.vm.MeVm
import kotlin.reflect.KClass

class MeActivity : BaseVmActivity<ActivityMeBinding, MeVm>() {

    /**
     * These fixed values override the base class: no back bar, no starry background,
     * no navigation padding.
     */
    override val isShowNavBackBar = false
    override val isShowStarry = false
    override val navigationPadding = false

    companion object {
        fun startMe(context: Context, id: Int) {

            val intent = Intent(context, MeActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

        /**
         * Intent extra key for the user id; the fragment arguments use the same literal "id".
         */
        const val ID = "id"
    }

    var uid = 0

    override fun initViewModel(): KClass<MeVm> = MeVm::class
    override fun initParams() {
        super.initParams()

        // A missing extra leaves uid at 0, and that 0 is passed on to postVisit and the fragment
        // unchanged.
        uid = intent.getIntExtra(ID, 0)
    }

    override fun initBinding(): ActivityMeBinding = ActivityMeBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()

        vm.postVisit(uid)
    }

    override fun initViews() {
        super.initViews()
        initComment()
    }


    override fun initObservers() {
        super.initObservers()

    }

    private fun initComment() {
        // replace swaps out any fragment already in fcvComment. The arguments carry the id and
        // show_back set to 1.
        supportFragmentManager.commit {
            replace(
                R.id.fcvComment, MeFragment::class.java, Bundle().apply {
                    putInt("id", uid)
                    putInt("show_back", 1)
                }
            )
        }
    }

}
