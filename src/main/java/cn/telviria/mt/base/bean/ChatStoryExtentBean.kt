/*
 * Mutable holder for one story string, which defaults to empty rather than null.
 */
package cn.telviria.mt.base.bean

class ChatStoryExtentBean {

    /**
     * 故事
     */
    var story: String = ""

}
