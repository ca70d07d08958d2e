package cn.telviria.mt.inter_face

import cn.telviria.mt.bean.VoiceMode

interface VoiceSettingCallback {
     fun onMode(mode: VoiceMode)
     fun onHQ(enable:Boolean) // true  high false std
     /**
      * Volume callbacks pass raw Int values; this interface enforces no range.
      */
     fun onVolume1( value:Int) // 主音量
     fun onVolume2( value:Int) // 耳返音量
     fun onVolume3( value:Int) // 音乐音量
}
