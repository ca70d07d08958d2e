// Stand-in for VAP's ScaleType (the library is not served here): written from the project's calls.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
