/*
 * Splits a map of permission results into granted and denied lists, in the map's key order;
 * allGranted is true exactly when nothing was denied, so an empty map counts as all granted.
 */
package permissions

class PermissionResult(result: Map<String, Boolean>) {
    @JvmField
    val grantedList: MutableList<String>

    @JvmField
    val deniedList: MutableList<String>

    /**
     * 设置请求许可的结果
     * @param result 申请权限的结果
     */
    init {
        grantedList = ArrayList<String>()
        deniedList = ArrayList<String>()
        for (permission in result.keys) {
            // For example, {CAMERA=true, RECORD_AUDIO=false} gives grantedList [CAMERA] and
            // deniedList [RECORD_AUDIO].
            if (result[permission] == true) {
                grantedList.add(permission)
            } else {
                deniedList.add(permission)
            }
        }
    }

    /**
     * 判断是否全部请求通过
     * @return 结果
     */
    val allGranted: Boolean
        get() = deniedList.isEmpty()

    override fun toString(): String {
        return "PermissionResult{" +
                "grantedList=" + grantedList +
                ", deniedList=" + deniedList +
                '}'
    }
}
