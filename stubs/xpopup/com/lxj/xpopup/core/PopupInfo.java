// Stand-in for XPopup's PopupInfo (the library is not served here): written from the project's calls,
// which set its fields under their shrunken names.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** How a popup shows. The stand-in acts on the flags named below; the others are kept as set. */
public class PopupInfo {
    /** Blurred background (drawn here as a dimmed one). */
    public boolean a;
    /** Dimmed background. */
    public boolean b = true;
    /** Back press dismisses. */
    public boolean c = true;
    /** Open animation. */
    public PopupAnimation e;
    /** Corner radius in px. */
    public int f;
    /** Touch outside the content dismisses. */
    public boolean g = true;
    /** Told of the dismissal. */
    public SimpleCallback h;
    /** Where a positioned or attached popup sits. */
    public PopupPosition i;
    /** Opens the soft keyboard on show. */
    public boolean j;
    /** Vertical offset in px. */
    public int k;
    /** Destroy on dismiss. */
    public boolean l;
    /** Centre an attached popup on its anchor. */
    public boolean m;
    /** Dark theme. */
    public boolean n;
    /** View mode. */
    public boolean o;
    /** Request focus on show. */
    public boolean p;
    /** Move up with the keyboard. */
    public boolean q;
    /** The anchor of an attached popup. */
    public View atView;

    public PopupPosition getPopupPosition() {
        return i;
    }

    public void setPopupPosition(PopupPosition position) {
        i = position;
    }
}
