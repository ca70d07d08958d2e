/*
 * Contract for objects that expose an integer item type for callers to branch on.
 */
package cn.telviria.mt.base.inter_face;

public interface MultiItemEntity {
    int getItemType();
}
