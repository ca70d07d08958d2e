/*
 * Dialog for finding a room by typed text and then opening it. The search handler sends the field
 * text to StoryPlayVm.searchRoom. The cover and title handlers both go through showRoom, which
 * starts EnterRoomActivity for the held roomBean and closes the dialog. Result views start hidden,
 * and initObservers adds nothing beyond the base class.
 */
package cn.telviria.mt.ui.pop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.telviria.mt.base.bean.RoomBean
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.page.BaseVmDialogFragment
import cn.telviria.mt.databinding.DialogSearchRoomBinding
import cn.telviria.mt.ui.activity.EnterRoomActivity
import cn.telviria.mt.vm.StoryPlayVm
import kotlin.reflect.KClass

class SearchRoomDialog : BaseVmDialogFragment<DialogSearchRoomBinding, StoryPlayVm>() {

    /**
     * Room to enter; while it is null, cover and title clicks have no effect.
     */
    private var roomBean: RoomBean? = null

    override fun initBinding() = DialogSearchRoomBinding.inflate(layoutInflater)

    override fun initViewModel(): KClass<StoryPlayVm> {
        return StoryPlayVm::class
    }

    override fun initViews() {
        super.initViews()
        // The cover, title, strength and tip views stay hidden until code elsewhere makes them
        // visible.
        bd.roomCover.visibilityOf(false)
        bd.tvRoomTitle.visibilityOf(false)
        bd.tvStrength.visibilityOf(false)
        bd.tvTip.visibilityOf(false)
        bd.tvSearch.setOnClickListener(SearchRoomClickListener(this, 0))
        bd.roomCover.setOnClickListener(SearchRoomClickListener(this, 1))
        bd.tvRoomTitle.setOnClickListener(SearchRoomClickListener(this, 2))
    }

    /**
     * Opens the room by its id and type, then dismisses. The null-safe run skips both steps when
     * no room is held, so the dialog stays open.
     */
    private fun showRoom() {
        roomBean?.run {
            EnterRoomActivity.startMe(requireContext(), id, type)
            dismiss()
        }
    }

    override fun initObservers() {
        super.initObservers()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the base view is created, so back presses and outside taps close the dialog.
        isCancelable = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun onSearchClick(f: SearchRoomDialog, view: View): Unit = with(f) {
            // Sends the raw field text, untrimmed and possibly empty, straight to the view model.
            vm.searchRoom(bd.edSearch.text.toString())
        }

        @JvmStatic
        fun onCoverClick(f: SearchRoomDialog, view: View): Unit = with(f) {
            showRoom()
        }

        @JvmStatic
        fun onTitleClick(f: SearchRoomDialog, view: View): Unit = with(f) {
            showRoom()
        }
    }
}
