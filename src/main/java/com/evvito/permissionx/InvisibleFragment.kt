/*
 * Runs one runtime-permission request for a PermissionBuilder from a fragment with no UI, then
 * reports the outcome through the builder and removes itself. requestPermissions stores the
 * permissions and the builder, then launches RequestPermissionsContract, which receives this
 * fragment as a PermissionRequestHandler so that showRequestDialog can show a rationale. If every
 * permission is granted, or the first denied one would still get a system rationale, the request
 * ends at once. Otherwise a denied dialog can send the user to app settings, after which the
 * pending permissions are checked again. Results reach the builder through finishRequest, which
 * also closes the rationale dialog.
 */
package com.evvito.permissionx

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.evvito.permissionx.internal.RequestPermissionsContract
import orientation.OrientationLocker
import orientation.PermissionRequestHandler
import permissions.DefaultDialogFactory
import permissions.DialogFactory
import permissions.PermissionBuilder
import permissions.PermissionResult
import permissions.PermissionX

/**
 * ╔════════════════════════════════════════════════════════════╗
 * ║               🧩  InvisibleFragment (不可见Fragment)         ║
 * ║                       ——                                   ║
 * ║ 📦 功能定位：核心实现层，负责请求与结果的统一处理                          ║
 * ║ 🌟 核心职责：                                              ║
 * ║   • 向系统申请运行时权限                                     ║
 * ║   • 处理用户交互结果（允许/拒绝/永久拒绝）                       ║
 * ║   • 管理权限请求弹窗与回调                                  ║
 * ║   • 支撑 PermissionX 框架的内部逻辑                         ║
 * ╠════════════════════════════════════════════════════════════╣
 * ║ 🧠 主要流程：                                             ║
 * ║   1️⃣ 接收来自 PermissionBuilder 的权限列表                   ║
 * ║   2️⃣ 使用 ActivityResultLauncher 请求权限                   ║
 * ║   3️⃣ 根据结果执行对应的回调逻辑                             ║
 * ║   4️⃣ 通过 PermissionBuilder 回调返回结果                    ║
 * ╠════════════════════════════════════════════════════════════╣
 * ║ 🔒 优势特性：                                             ║
 * ║   • 无 UI 绘制，不影响主界面                                 ║
 * ║   • 支持对话框生命周期自动管理                               ║
 * ║   • 可灵活配置权限对话框工厂                                 ║
 * ╚════════════════════════════════════════════════════════════╝
 */



/**
 * 核心实现：不可见 Fragment，负责请求与结果的统一处理
 *                       ——
 *   • 向系统申请运行时权限
 *   • 处理用户交互结果（允许/拒绝/永久拒绝）
 *   • 管理权限请求弹窗与回调
 *   • 支撑 PermissionX 框架的内部逻辑
 *
 */
class InvisibleFragment : Fragment(), PermissionRequestHandler {

    companion object {

    }

    // --------------------------------------------------------
    // 1️⃣ 成员变量
    // --------------------------------------------------------
    private var permissionBuilder: PermissionBuilder? = null
    /**
     * Kept for onSettingsResult, because the settings screen returns no permission data.
     */
    private val pendingPermissions = mutableListOf<String>()
    /**
     * Only the rationale dialog from showRequestDialog is stored here; the denied dialog is not.
     */
    private var currentDialog: Dialog? = null  // 管理当前对话框


    // --------------------------------------------------------
    // 2️⃣ 生命周期
    // --------------------------------------------------------
    // 注册设置跳转的 Launcher
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 返回设置页后，重新检查权限
            onSettingsResult(it)
        }

    // 注册权限请求的 Launcher（采用自定义契约）
    private val permissionsLauncher =
        registerForActivityResult(RequestPermissionsContract(this)) { result ->
            onPermissionsResult(result)
        }

    /**
     * Reached through settingsLauncher. The ActivityResult is unused, and each pending permission
     * is checked afresh, e.g. pending [CAMERA, RECORD_AUDIO] with only the camera allowed in
     * settings gives {CAMERA=true, RECORD_AUDIO=false}.
     */
    private fun onSettingsResult(result: ActivityResult) {
        val result = pendingPermissions.associateWith {
            PermissionX.hasPermissions(requireContext(), it)  // 检查权限
        }
        // 回调框架最终结果
        finishRequest(result)
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // Only the first false entry, in the map's order, decides the branch, e.g. {CAMERA=true,
        // RECORD_AUDIO=false} checks RECORD_AUDIO alone. An empty map has no such entry and
        // finishes directly.
        val denied = result.entries.firstOrNull { !it.value }?.key

        if (denied == null) {
            finishRequest(result)

        } else {
            // 检测用户是否已永久拒绝该权限（不再需要显示权限说明）
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    denied
                )
            ) {
                // 显示永久拒绝提示，并提供设置按钮
                showPermanentDenialDialog(result)

            } else {
                // 回调框架最终结果
                finishRequest(result)
            }
        }
    }

    // --------------------------------------------------------
    // 6️⃣ 框架内部逻辑 - 核心回调分发
    // --------------------------------------------------------
    fun finishRequest(result: Map<String, Boolean>) {
        // 关闭UI
        currentDialog?.cancel()
        // Cleared so that a later call does not cancel the same dialog again.
        currentDialog = null

        // 回调框架
        val permissionResult = PermissionResult(result)
        // If requestPermissions never ran, no builder is set and the result is dropped.
        permissionBuilder?.onResult(permissionResult)

        // 移除 Fragment
        try {
            // commitAllowingStateLoss lets the removal happen after the activity has saved its
            // state. The catch covers cases such as the fragment no longer being attached, where
            // parentFragmentManager throws.
            parentFragmentManager
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()

        } catch (e: Throwable) {
            // 忽略异常
        }
    }

    fun getPermissionHandler(): DialogFactory {
        // An app-wide factory on PermissionX takes precedence; otherwise a new
        // DefaultDialogFactory is built on every call.
        return PermissionX.dialogFactory ?: DefaultDialogFactory()
    }

    // --------------------------------------------------------
    // 3️⃣ 权限请求逻辑
    // --------------------------------------------------------
    fun requestPermissions(permissionBuilder: PermissionBuilder, permissions: Array<String>) {
        // The list is replaced, not appended to, so a settings recheck covers only this call's
        // permissions.
        this.pendingPermissions.clear()
        this.pendingPermissions.addAll(permissions)
        this.permissionBuilder = permissionBuilder
        // The builder and the list are set before launching because the result callbacks read
        // them.
        this.permissionsLauncher.launch(permissions)
    }

    // --------------------------------------------------------
    // 4️⃣ 权限对话框显示与拒绝处理
    // --------------------------------------------------------
    override fun showRequestDialog(permissions: Array<String>) {
        // 如果已存在对话框，先关闭
        currentDialog?.dismiss()

        // 锁定屏幕方向
        val activity = requireActivity()
        // The locker holds the screen orientation from when the dialog shows until it is
        // dismissed. This includes finishRequest's cancel, which also dismisses the dialog.
        val orientationLocker = OrientationLocker(activity)

        val dialog = getPermissionHandler().createRationaleDialog(
            requireContext(), permissions, permissionBuilder?.rationaleMessage
        )
        dialog.apply {
            // Back presses and outside taps cannot close the rationale, so it stays until code
            // dismisses it.
            setCancelable(false)
            setOnShowListener {
                orientationLocker.lockOrientation()
            }
            setOnDismissListener {
                orientationLocker.unlockOrientation()
            }
            window?.setGravity(Gravity.TOP)
        }.show()

        // 记住当前对话框
        currentDialog = dialog
    }

    /**
     * Lists every requested permission, granted ones included, since it passes all keys of result.
     */
    fun showPermanentDenialDialog(result: Map<String, Boolean>) {
        val dialog =
            getPermissionHandler().createDeniedDialog(requireContext(), result.keys.toTypedArray(),
                onPositive = {
                    openAppSettings(result)
                },
                onNegative = {
                    finishRequest(result)
                })
        dialog.apply {
            // Outside taps are ignored, but a back press cancels the dialog, which ends the
            // request with the same map through onDialogCancelled.
            setCanceledOnTouchOutside(false)
            setOnCancelListener {
                onDialogCancelled(result, it)
            }
        }.show()
    }

    // --------------------------------------------------------
    // 5️⃣ 对话框生命周期
    // --------------------------------------------------------
    private fun onDialogCancelled(result: Map<String, Boolean>, di: DialogInterface) {
        // The DialogInterface is unused; cancelling is handled the same way as the negative
        // button.
        finishRequest(result)
    }

    // --------------------------------------------------------
    // 8️⃣ 权限跳转设置页
    // --------------------------------------------------------
    /**
     * 打开应用在系统设置中的详情页，让用户手动为当前应用授予权限
     */
    private fun openAppSettings(result: Map<String, Boolean>) {
        // The caller gets its result from onSettingsResult, once the user is back from the
        // settings page, and this fragment stays until then.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package: URI with this app's own package name opens its details page in system
            // settings.
            data = android.net.Uri.fromParts("package", requireContext().packageName, null)
        }
        settingsLauncher.launch(intent)
    }
}
