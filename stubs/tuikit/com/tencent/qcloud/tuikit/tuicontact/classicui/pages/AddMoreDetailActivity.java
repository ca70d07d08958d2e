// Stand-in for Tencent TUIContact (not served): the add-friend page. The static members are the
// handlers that the project's dispatcher classes call; the contact pages are not built here, so they
// do nothing.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

public class AddMoreDetailActivity {
    public static void m(AddMoreDetailActivity activity, String text) {
    }
}
