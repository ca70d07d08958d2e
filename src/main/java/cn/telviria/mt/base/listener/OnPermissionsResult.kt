/*
 * Reports the outcome of a permission request, with the denied permissions on failure.
 */
package cn.telviria.mt.base.listener

interface OnPermissionsResult {
    fun onPermissionsGranted()
    fun onPermissionsDenied(deniedPermissions: Set<String>) // 被拒绝的权限集合
}
