/*
 * Shows another user's attitude list for the user id passed in the arguments, in a RecyclerView
 * that supports pull-to-refresh and paging, and lets the viewer report an item or chat about it.
 * Loading starts from onResume and the refresh layout listeners, which call the view model with
 * uId. The fragment observes the view model's LiveData and hands the results to the companion
 * functions, which update the adapter or open dialogs. On a chat click the flow depends on whether
 * the viewer has answered yet. If the item has an answer but no my_answer, the fragment fetches
 * the question and shows an answer dialog first. Otherwise, or once the viewer answers, it opens
 * the chat sheet. Text typed there is sent as a custom IM message, and the one-to-one chat screen
 * opens only after that send succeeds.
 */
package cn.telviria.mt.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telviria.mt.base.bean.ReportUser
import cn.telviria.mt.base.mvvm.BaseVmFragment
import cn.telviria.mt.base.ui.activity.ReportActivity
import cn.telviria.mt.base.ui.view.EmptyView
import cn.telviria.mt.base.util.ListChange
import cn.telviria.mt.base.util.Result
import cn.telviria.mt.base_view.R
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.bean.AttitudeQuestionItem
import cn.telviria.mt.bean.OtherAttitudeQuestionItem
import cn.telviria.mt.databinding.FragmentAttitudePlazaListBinding
import cn.telviria.mt.ui.adapter.AttitudeOtherAdapter
import cn.telviria.mt.ui.pop.AttitudeChatBottomSheet
import cn.telviria.mt.ui.pop.SigninStatementDialog
import cn.telviria.mt.vm.StatementSquareVm
import com.google.gson.Gson
import com.zalranor.detective.utils.AlertUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuicore.TUICore
import kotlin.reflect.KClass
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.telviria.mt.bean.OtherAttitudeItem

class AttitudeOtherPagerFragment : BaseVmFragment<FragmentAttitudePlazaListBinding, StatementSquareVm>() {

    /**
     * Id of the user whose list is shown, read from the arguments in initParams and passed to
     * every list load; it stays 0 when the argument is absent.
     */
    var uId=0

    companion object{
        const val ID = "id"

        @JvmStatic
        fun onAnswered(questionItem: OtherAttitudeQuestionItem, f: AttitudeOtherPagerFragment, answer: AttitudeQuestionItem): Any = with(f) {
            questionItem.my_answer = answer.answer
            showAttitudeChat(questionItem)
            Unit
        }

        @JvmStatic
        fun onListChanged(f: AttitudeOtherPagerFragment, it: ListChange<OtherAttitudeQuestionItem>): Any = with(f) {
            when (it) {
                is ListChange.Init -> {
                    bd.refreshLayout.finishRefresh()
                    adapter.submitList(it.result)
                }

                is ListChange.Append -> {
                    bd.refreshLayout.finishLoadMore()
                    adapter.addAll(it.result)
                }

                is ListChange.Delete -> {}
                is ListChange.Add -> {}
                is ListChange.Update -> {}
            }
            // The empty state view is switched on only when no items remain after the change, for
            // example after an Init with an empty page; this code does not switch it back off.
            if (adapter.items.isEmpty()) {
                adapter.isStateViewEnable = true
            }
            Unit
        }

        @JvmStatic
        fun onQuestionItemLoaded(f: AttitudeOtherPagerFragment, it: Result<OtherAttitudeItem>): Any = with(f) {

            when(it){
                is Result.Success -> {
                    if (it.result.item.isEmpty()) return@with Unit
                    val questionItem = it.result.item[0]
                    // The loaded question is copied into the single-entry list that the dialog
                    // takes, and a null created_at becomes an empty string.
                    val list = arrayListOf(AttitudeQuestionItem(
                        questionItem.my_answer,
                        questionItem.answer_config,
                        questionItem.bg_color,
                        questionItem.created_at?:"",
                        questionItem.id,
                        questionItem.show_type,
                        questionItem.title,
                        questionItem.type
                    ))
                    SigninStatementDialog(
                        list
                        , callBack = AttitudeOtherQuestionCallback(questionItem, this)::invoke)
                        .show(childFragmentManager, "signin_statement_dialog")

                }
                else -> {
                }
            }

            Unit
        }

        @JvmStatic
        fun onMoreClick(f: AttitudeOtherPagerFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            // For a position with no item, getItem yields null and moreClick then does nothing.
            moreClick(adapter.getItem(position))
        }

        @JvmStatic
        fun onChatClick(f: AttitudeOtherPagerFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(f) {
            val item = adapter.getItem(position)
            if (item != null) {
                // 未作答时先拉取题目让用户作答，否则直接进入聊天
                if (item.answer != null && item.my_answer == null) {
                    // The author id string is converted to Int, with 0 used when there is no
                    // author, and the item id is passed as a string.
                    vm.getOtherQuestionItem(item.author?.id?.toInt() ?: 0, item.id.toString())
                } else {
                    showAttitudeChat(item)
                }
            }
        }

        @JvmStatic
        fun onChatContent(f: AttitudeOtherPagerFragment, item: OtherAttitudeQuestionItem, content: String): Any = with(f) {
            sendMessage(item, content)
            Unit
        }

        @JvmStatic
        fun handleRefresh(f: AttitudeOtherPagerFragment, layout: RefreshLayout): Unit = with(f) { vm.initOtherList(uId) }

        @JvmStatic
        fun handleLoadMore(f: AttitudeOtherPagerFragment, layout: RefreshLayout): Unit = with(f) { vm.loadOtherMore(uId) }
    }

    /**
     * Created in initViews; the companion handlers reach it through the fragment, so they must not
     * run before initViews.
     */
    lateinit var adapter:AttitudeOtherAdapter


    override fun initParams() {
        super.initParams()
        // requireArguments throws when the fragment has no arguments bundle, and a missing ID key
        // gives 0.
        uId = requireArguments().getInt(ID,0)
    }

    override fun initObservers() {
        super.initObservers()

       // Both streams are bound to viewLifecycleOwner, so updates stop when the view is destroyed;
       // the second constructor argument selects which result type the callback handles.
       vm.otherList.observe(viewLifecycleOwner, AttitudeOtherPagerCallback(this, 0)::invoke)

        vm.otherQuestionItem.observe(viewLifecycleOwner, AttitudeOtherPagerCallback(this, 1)::invoke)

    }


    override fun initViewModel(): KClass<StatementSquareVm> =
        StatementSquareVm::class

    override fun initBinding() = FragmentAttitudePlazaListBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        bd.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))

        // One listener class serves both refresh and load-more, and each call creates a separate
        // instance.
        bd.refreshLayout.setOnRefreshListener(AttitudeOtherPagerRefreshListener(this))
        bd.refreshLayout.setOnLoadMoreListener(AttitudeOtherPagerRefreshListener(this))

        bd.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = AttitudeOtherAdapter()
        val emptyView = EmptyView(requireContext()).also {
            // This image and text appear only once onListChanged enables the state view for an
            // empty list.
            it.show(R.drawable.zanwubiaotai, "无态度，不个性")
        }
        adapter.stateView = emptyView
        bd.rv.adapter = adapter

        // The action icon leads to the report menu, and the chat icon starts the answer-or-chat
        // flow.
        adapter.addOnItemChildClickListener(cn.telviria.mt.R.id.iv_action, AttitudeOtherPagerItemChildClickListener(this, 1)::onItemClick)

        adapter.addOnItemChildClickListener(cn.telviria.mt.R.id.iv_chat, AttitudeOtherPagerItemChildClickListener(this, 0)::onItemClick)

    }


    override fun onResume() {
        super.onResume()
        // The first page is reloaded every time the fragment resumes, for instance after returning
        // from the report or chat screens.
        vm.initOtherList(uId)
    }

    /**
     * 举报
     */
    private fun moreClick(item: OtherAttitudeQuestionItem?) {
        if (item != null) {
            // The menu holds only the report entry, so position 0 is the only choice onSelect can
            // act on.
            val bottomMenu = arrayListOf<BottomListSelectBean>()
            bottomMenu.add(
                BottomListSelectBean(
                    "举报",
                    false,
                    item.id
                )
            )
            AlertUtils.showListDialog(requireActivity(), "", bottomMenu, object : OnBottomSelectListener {
                override fun onSelect(position: Int, action: BottomListSelectBean) {

                    when (position) {
                        0 -> {

                            // The report targets the item's author, and missing author fields fall
                            // back to 0 or an empty string.
                            ReportActivity.startMe(
                                requireActivity(),
                                ReportUser(
                                    item.author?.id?.toInt() ?: 0,
                                    item.author?.nickname ?: "",
                                    item.author?.avatar ?: ""
                                )
                                , 105,
                                null
                            )
                        }
                    }

                }

            })
        }

    }

    @OptIn(UnstableApi::class)
    private fun showAttitudeChat(item: OtherAttitudeQuestionItem) {
        // The chat sheet gets a callback bound to this fragment and item, and uses it to deliver
        // the text the viewer types.
        AttitudeChatBottomSheet(
            item,
            AttitudeOtherQuestionCallback(this, item)::invoke
        ).show(childFragmentManager, "attitude_chat_sheet")
    }

    /**
     * 用户通过单聊发送消息
     */
    private fun sendMessage(qaItem: OtherAttitudeQuestionItem?, content: String) {

        //1.定义JSON格式数据
        val data = mapOf(
            "id" to qaItem?.id,  // 相关资源id
            "content" to qaItem?.title,  // 资源标题
            "text" to content,  // 用户回复内容
            "type" to qaItem?.type,   // 类型
            "businessID" to "attitude_cell"  // 自己的业务标识
        )


        //2.将Map对象转为JSON String数据
        val jsonString = Gson().toJson(data)


        //3.创建自定义消息
        val customMessage = V2TIMManager.getMessageManager()
            .createCustomMessage(jsonString.toByteArray())


        // 开启消息扩展
        customMessage.setSupportMessageExtension(true)
        //4.发送自定义的消息
        V2TIMManager.getMessageManager().sendMessage(customMessage, qaItem?.author?.id,null,V2TIMMessage.V2TIM_PRIORITY_NORMAL,false,null,object :V2TIMSendCallback<V2TIMMessage?> {
            // Navigation happens only after a successful send; with no author the message is still
            // sent, but no chat screen opens, and null author fields become empty strings.
            override fun onSuccess(p0: V2TIMMessage?) {
                qaItem?.author?.let {
                    startChatActivity(it.id?:"",it.nickname?:"",it.avatar?:"")
                }
                Log.d("V2TIMManager", "发送单聊自定义消息成功")
            }

            // A failed send is only logged, so the viewer stays on this screen with no feedback.
            override fun onError(p0: Int, p1: String?) {
                Log.d("V2TIMManager", "发送单聊自定义消息失败 == code = $p0 == desc =$p1")
            }

            // Upload progress is ignored because the payload is a small JSON custom message.
            override fun onProgress(p0: Int) {
            }

        })
    }

    /**
     * 启动聊天界面
     * @param chatId 目标用户ID
     * @param chatName 目标用户名称
     * @param faceUrl 目标用户头像地址
     */
    fun startChatActivity(chatId: String, chatName: String, faceUrl: String) {
        // The target's id, nickname and avatar go into the bundle alongside chatType, and TUICore
        // opens the page registered under the TUIC2CChatActivity name.
        val bundle = Bundle().apply {
            putInt("chatType",1)
            putString("chatId",chatId)
            putString("chatName",chatName)
            putString("faceUrl",faceUrl)
        }
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    }

}
