/*
 * Bottom popup for adjusting live-room audio: the microphone source, a high-quality toggle, voice
 * presets, and the voice and ear-monitor volumes. onCreate binds the layout, wires the
 * record-source dialog, the HQ switch and both seek bars, and builds the two preset lists.
 * beforeShow then loads the stored volumes and builds the two grid adapters from those lists, so
 * onCreate must have run first. Each change is written straight to ChatLivingRoomManager or
 * ChatLivingRoomConfigManager, and picking a preset closes the popup only when setVoiceMode
 * returns true.
 */
package cn.telviria.mt.ui.pop

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import cn.telviria.mt.R
import cn.telviria.mt.base.ext.visibilityOf
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.vm.ViewModelUtils
import cn.telviria.mt.base_view.dialog.migrate.BottomListSelectBean
import cn.telviria.mt.base_view.dialog.migrate.OnBottomSelectListener
import cn.telviria.mt.base_view.dialog.migrate.OnNoDoubleClickListener
import cn.telviria.mt.bean.VoiceMode
import cn.telviria.mt.databinding.PpwSoundControlBinding
import cn.telviria.mt.manager.ChatLivingRoomConfigManager
import cn.telviria.mt.manager.ChatLivingRoomManager
import com.lxj.xpopup.core.BottomPopupView
import com.zalranor.detective.utils.AlertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import cn.telviria.mt.ui.activity.ViewClickDispatcher
import cn.telviria.mt.ui.activity.DispatchingActionListener

class SoundControlPPW(context: Context) : BottomPopupView(context) {

    lateinit var bd: PpwSoundControlBinding
    /**
     * Read once when the popup is constructed and handed to both adapters in beforeShow.
     */
    var selectMode: VoiceMode = ChatLivingRoomManager.voiceMode
    var mode: Int = 0

    /**
     * Stays null until onCreate fills it; beforeShow submits these lists to the adapters.
     */
    var hxModes: ArrayList<VoiceMode>? = null
    var msModes: ArrayList<VoiceMode>? = null

    /**
     * Both are created in beforeShow. onSoundItemClick dereferences hxAdapter with !!, so it
     * relies on that having happened.
     */
    var msAdapter: VoiceModeAdapter? = null
    var hxAdapter: VoiceModeAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.ppw_sound_control
    }

    companion object {
        /**
         * Factory that records the room model before the popup is shown.
         */
        fun newInstance(context: Context, roomModel: Int): SoundControlPPW {
            return SoundControlPPW(context).apply {
                mode = roomModel
            }
        }


        @JvmStatic
        fun onHqSwitchClick(f: SoundControlPPW, view: View): Unit = with(f) {
            val newHq = !ChatLivingRoomManager.hq
            ChatLivingRoomManager.hq = newHq
            updateHq(newHq)
        }

        @JvmStatic
        fun onSoundItemClick(f: SoundControlPPW, quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int): Unit = with(f) {
            // Reads the tapped item from hxAdapter whatever adapter raised the click. The popup
            // closes only when setVoiceMode reports success.
            if (ChatLivingRoomManager.setVoiceMode(hxAdapter!!.getItem(i)!!)) dismiss()
        }

        @JvmStatic
        fun onVoiceModeItemClick(adapter: VoiceModeAdapter, f: SoundControlPPW, quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int): Unit = with(f) {
            // Same flow as onSoundItemClick, but it reads from the adapter passed in rather than
            // from hxAdapter.
            if (ChatLivingRoomManager.setVoiceMode(adapter.getItem(i)!!)) dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The implementation layout is the first child of bottomPopupContainer, so binding index 0
        // reaches its views.
        bd = PpwSoundControlBinding.bind(bottomPopupContainer[0])

        bd.groupHx.visibility = View.VISIBLE
        bd.groupMs.visibility = View.VISIBLE

        val recordOptions = ArrayList<BottomListSelectBean>().apply {
            BottomListSelectBean("手机麦克风", false, 1).let {
                it.subTitle = "手机麦克风收音相对稳定"
                add(it)
            }
            BottomListSelectBean("蓝牙耳机", false, 0).let {
                it.subTitle = "根据不同耳机收音效果不同"
                add(it)
            }
        }
        // A livingForceBt of 0 maps to option id 1 (phone microphone), and any other value maps to
        // id 0 (Bluetooth headset).
        var currentRecordOption = if (ChatLivingRoomConfigManager.livingForceBt == 0) 1 else 0

        refreshConfig(currentRecordOption)
        bd.tvBluetoothRecordConfig.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AlertUtils.showListDialog(
                    context,
                    null,
                    recordOptions,
                    object : OnBottomSelectListener {
                        override fun onSelect(position: Int, item: BottomListSelectBean) {
                            AccountManager.id
                            // Picking the option that is already active does nothing, so the
                            // channel is rejoined only on a real change.
                            if (currentRecordOption != item.id) {
                                ChatLivingRoomManager.isAudioMixPlaying
                                currentRecordOption = item.id
                                // Saves the reverse mapping: id 1 stores 0 and id 0 stores 1. The
                                // channel is then rejoined and the label refreshed.
                                ChatLivingRoomConfigManager.livingForceBt =
                                    if (item.id == 1) 0 else 1
                                ChatLivingRoomManager.rejoinChannel()
                                refreshConfig(item.id)
                            }
                        }

                    })
            }
        })

        // Presets for the rvHx grid. Every entry has type 0, and the first, mode 0, is the
        // original voice.
        hxModes = arrayListOf(
            VoiceMode(mode = 0, modeName = "原声", type = 0),
            VoiceMode(mode = 33620224, modeName = "KTV", type = 0),
            VoiceMode(mode = 33751552, modeName = "流行", type = 0),
            VoiceMode(mode = 33751296, modeName = "R&B", type = 0),
            VoiceMode(mode = 33620736, modeName = "录音棚", type = 0)
        )

        // Presets for the rvMs grid. Every entry has type 1, and the list again starts with mode
        // 0.
        msModes = arrayListOf(
            VoiceMode(mode = 0, modeName = "原声", type = 1),
            VoiceMode(
                mode = android.R.style.TextAppearance_Holo_Medium_Inverse,
                modeName = "浑厚",
                type = 1
            ),
            VoiceMode(
                mode = android.R.style.TextAppearance_Material_Notification_Info,
                modeName = "低沉",
                type = 1
            ),
            VoiceMode(
                mode = 16974592,
                modeName = "圆润",
                type = 1
            ),
            VoiceMode(
                mode = 16975104,
                modeName = "饱满",
                type = 1
            ),
            VoiceMode(
                mode = 16975360,
                modeName = "清澈",
                type = 1
            )
        )

        val hq = ChatLivingRoomManager.hq
        // Clicks go through ViewClickDispatcher with id 23. updateHq then paints the switch for
        // the stored flag.
        bd.flSwitch.setOnClickListener(ViewClickDispatcher(this, 23))
        updateHq(hq)

        bd.vSbPersonVoice.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so programmatic progress changes also push the volume
                // to the manager.
                ChatLivingRoomManager.setRecordVolume(progress)
                showMainVal(progress)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })

        val vSbBgmVoice = bd.vSbBgmVoice

        bd.vSbEarVoice.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same pattern for the ear-monitor volume, which is shown as a raw percent without
                // scaling.
                ChatLivingRoomManager.setEarVolume(progress)
                showEarVal(progress)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })
    }


    /**
     * Runs from beforeShow, so every showing reloads the saved volumes. A changed progress value
     * fires the listeners from onCreate, which write the same value back.
     */
    private fun initFromConfig() {
        val livingMainVolume = ChatLivingRoomConfigManager.livingMainVolume
        bd.vSbPersonVoice.progress = livingMainVolume
        showMainVal(livingMainVolume)

        val livingEarMonitorVolume = ChatLivingRoomConfigManager.livingEarMonitorVolume
        bd.vSbEarVoice.progress = livingEarMonitorVolume
        showEarVal(livingEarMonitorVolume)
    }

    private fun showEarVal(progress: Int) {
        ViewModelUtils.setTextWithSuffix(progress, "%", bd.tvSbEarVoiceValue)
    }

    // 主音量最大值为 400，换算为百分比显示
    private fun showMainVal(progress: Int) {
        // Uses integer division: a progress of 200 shows 50%, and a progress of 3 shows 0%.
        ViewModelUtils.setTextWithSuffix(progress * 100 / 400, "%", bd.tvSbPersonVoiceValue)
    }

    /**
     * Option id 1 shows the phone label; any other id shows the Bluetooth label.
     */
    fun refreshConfig(currentRecordOption: Int) {
        bd.tvBluetoothRecordConfig.text =
            if (currentRecordOption == 1) "收音设置：手机" else "收音设置：蓝牙耳机"
    }

    /**
     * Swaps the switch background and makes exactly one of the on/off labels visible.
     */
    private fun updateHq(hq: Boolean) {
        if (hq) {
            bd.flSwitch.setBackgroundResource(R.drawable.bg_living_switch_container)
        } else {
            bd.flSwitch.setBackgroundResource(R.drawable.bg_radius_10_solid_1affffff)
        }
        bd.tvSwitchOff.visibilityOf(!hq)
        bd.tvSwitchOn.visibilityOf(hq)
    }

    /**
     * Runs before each showing, after onCreate has set bd and both preset lists. Fresh adapters
     * are built every time.
     */
    override fun beforeShow() {
        super.beforeShow()
        initFromConfig()

        bd.rvHx.layoutManager = GridLayoutManager(context, 5)
        hxAdapter = VoiceModeAdapter()
        bd.rvHx.adapter = hxAdapter
        hxAdapter?.selectMode = selectMode
        hxAdapter?.submitList(hxModes)
        // Clicks on the hx grid go straight to onSoundItemClick.
        hxAdapter?.setOnItemClickListener { quickAdapter, view, i -> onSoundItemClick(this, quickAdapter, view, i) }


        bd.rvMs.layoutManager = GridLayoutManager(context, 5)
        val adapter = VoiceModeAdapter()
        bd.rvMs.adapter = adapter
        adapter.selectMode = selectMode
        adapter.submitList(msModes)
        // The ms grid routes clicks through DispatchingActionListener with id 7 and this adapter.
        // msAdapter is assigned only once setup is done.
        adapter.setOnItemClickListener(DispatchingActionListener(7, adapter, this)::onClick)
        msAdapter = adapter
    }

}
