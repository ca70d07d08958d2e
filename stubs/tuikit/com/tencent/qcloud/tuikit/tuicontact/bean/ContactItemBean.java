// Stand-in for Tencent TUIContact (not served): a contact of the contact lists.
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class ContactItemBean {

}
