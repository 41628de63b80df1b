package orientation

/**
 * Shows the rationale while the system permission dialog is up.
 */
interface PermissionRequestHandler {
    fun showRequestDialog(permissions: Array<String>)
}
