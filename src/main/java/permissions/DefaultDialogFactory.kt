/*
 * Builds the two permission dialogs from inflated layouts. Both turn the permission names into one
 * string of readable labels through the inherited getPermissionLabels, set the app icon, and wrap
 * the view in an AlertDialog styled with PermissionDialogTheme. The denied dialog also shows the
 * app name, routes its two buttons to the caller's runnables and pins its window to the bottom.
 * The rationale dialog adds no buttons and shows the caller's message as given; callers show
 * either returned dialog themselves.
 */
package permissions

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evvito.permissionx.R

open class DefaultDialogFactory: DialogFactory {
    override fun createDeniedDialog(
        context: Context,
        permissions: Array<out String?>,
        onPositive: Runnable,
        onNegative: Runnable
    ): Dialog {
        // joinTo uses its default ", " separator, and the labels come from a LinkedHashSet, so
        // permissions sharing a label appear once, in input order; an empty array gives an empty
        // string.
        val preparedPermissions: String =
            getPermissionLabels(permissions, context).joinTo(StringBuilder()).toString()
        val view = LayoutInflater.from(context).inflate(R.layout.permissionx_denied_rationale, null)
        // requireViewById throws if the inflated layout lacks this id instead of returning null.
        val appIcon = view.requireViewById<ImageView>(R.id.app_icon)
        appIcon.setImageResource(context.applicationInfo.icon)

        val appName = view.requireViewById<TextView>(R.id.app_name)
        appName.text = context.applicationInfo.loadLabel(context.packageManager)

        val title = view.requireViewById<TextView>(R.id.title)
        // The title and message format strings both receive the same joined label string as their
        // argument.
        title.text = context.getString(R.string.permissionx_default_denied_forever_rationale_title, preparedPermissions)

        val message = view.requireViewById<TextView>(R.id.message)
        message.text = context.getString(R.string.permissionx_default_denied_forever_rationale_message, preparedPermissions)

        // Each button lambda forwards to a private handler that runs the matching runnable, and
        // AlertDialog dismisses the dialog itself after a button click.
        val dialog = AlertDialog.Builder(context, R.style.PermissionDialogTheme)
            .setView(view)
            .setNegativeButton(R.string.permissionx_default_denied_forever_rationale_negative) { dialog: DialogInterface?, which: Int -> onNegativeClick(onNegative, dialog, which) }
            .setPositiveButton(R.string.permissionx_default_denied_forever_rationale_positive) { dialog: DialogInterface?, which: Int -> onPositiveClick(onPositive, dialog, which) }
            .create().apply {
                val window = this.window
                // The window can be null, so gravity is set only when one exists.
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM)
                }
            }

        return dialog
    }

    override fun createRationaleDialog(
        context: Context,
        permissions: Array<out String?>,
        message: CharSequence?
    ): Dialog {
        val preparedPermissions: String =
            getPermissionLabels(permissions, context).joinTo(StringBuilder()).toString()
        val view = LayoutInflater.from(context).inflate(R.layout.permissionx_rationale, null)
        val appIcon = view.requireViewById<ImageView>(R.id.app_icon)
        appIcon.setImageResource(context.applicationInfo.icon)

        val title = view.requireViewById<TextView>(R.id.title)
        // The title is formatted with two arguments: the app label first, then the joined
        // permission labels.
        title.text = context.getString(R.string.permissionx_default_rationale_title,
            context.applicationInfo.loadLabel(context.packageManager), preparedPermissions)

        val textMessage = view.requireViewById<TextView>(R.id.message)
        // The caller's message is shown unchanged, and a null message leaves the text empty.
        textMessage.text = message

        // No buttons are added, so this dialog has no click callbacks.
        return AlertDialog.Builder(context, R.style.PermissionDialogTheme)
            .setView(view)
            .create()
    }

    /**
     * Only runs the callback, without reading the dialog or button index.
     */
    private fun onNegativeClick(onNegative: Runnable, dialog: DialogInterface?, which: Int) {
        onNegative.run()
    }

    private fun onPositiveClick(onPositive: Runnable, dialog: DialogInterface?, which: Int) {
        onPositive.run()
    }
}
