/*
 * A dialog fragment offering three checkable rows (SIM 1, SIM 2, both) that decide which cards get
 * a ringtone. newInstance stores the item, index and initial checks in the fragment arguments.
 * onCreateDialog builds and shows the dialog, and onResume then applies the initial checks. The
 * multi-choice callback keeps the "both" row in step with the card rows. On OK, after the
 * permission check, the checks are turned into a card code and passed with the item to
 * RingtoneLocalUtil.setRingtone.
 */
package com.tallalix.ringtone.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import app.arguments.FragmentArgumentDelegate
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.utils.RingtoneLocalUtil
import com.tallalix.ringtone.utils.checkPermissionForFragment
import kotlinx.coroutines.launch

/**
 * A Dialog to choose which SIM card(s) the ringtone is set for.
 */
class AudioPickerDialog :
    AppCompatDialogFragment(),
    DialogInterface.OnClickListener,
    DialogInterface.OnMultiChoiceClickListener {

    /**
     * Starts with a null default; a real item is only written in newInstance.
     */
    private val itemDelegate = FragmentArgumentDelegate<ResItemSimple>(null, ResItemSimple::class.java)

    private var item: ResItemSimple by itemDelegate
    /**
     * Kept in the arguments like item, so a re-created fragment still has them.
     */
    private var selectedIndex: Int by FragmentArgumentDelegate(-1, Int::class.javaObjectType)
    /**
     * Both cards default to checked when newInstance did not set them.
     */
    private var card1Checked: Boolean by FragmentArgumentDelegate(true, Boolean::class.javaObjectType)
    private var card2Checked: Boolean by FragmentArgumentDelegate(true, Boolean::class.javaObjectType)

    lateinit var ringtoneLocalUtil: RingtoneLocalUtil

    /**
     * Cancel relies on AlertDialog's own dismiss. OK never reaches here, because its view listener
     * is replaced in onCreateDialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
    }

    /**
     * Unchecking either card row clears "both". Checking a card while the other is already checked
     * sets "both". Example: SIM 1 checked, the user checks SIM 2, so row 2 becomes checked.
     * setItemChecked does not call back here, so these updates do not loop.
     */
    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        val alertDialog = dialog as AlertDialog
        val list = alertDialog.listView
        when (which) {
            // ring for sim1
            0 -> {
                if (!isChecked) {
                    list.setItemChecked(2, false)
                } else if (isChecked && list.isItemChecked(1)) {
                    list.setItemChecked(2, true)
                }
            }
            // ring for sim2
            1 -> {
                if (!isChecked) {
                    list.setItemChecked(2, false)
                } else if (isChecked && list.isItemChecked(0)) {
                    list.setItemChecked(2, true)
                }
            }
            // ring for all
            2 -> {
                // Unchecking "both" leaves the two card rows unchanged.
                if (isChecked) {
                    list.setItemChecked(0, true)
                    list.setItemChecked(1, true)
                }
            }

        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()

        ringtoneLocalUtil = RingtoneLocalUtil(context)

        // A null checked array starts all rows unchecked until onResume applies the stored checks.
        // show() is called here so that the window and buttons exist for the steps below.
        val mDialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setTitle(R.string.picker_title)
            .setMultiChoiceItems(R.array.ring_for_sim, null, this)
            .setPositiveButton(android.R.string.ok, this)
            .setNegativeButton(android.R.string.cancel, this)
            .show()

        // Stretches the dialog to full width and anchors it to the bottom with a small vertical
        // margin.
        mDialog.window?.let { window: Window ->
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.verticalMargin = 0.03f
            window.attributes = attributes
            window.setGravity(Gravity.BOTTOM)
        }

        // Setting the button's own listener bypasses AlertDialog's automatic dismiss, so the
        // dialog stays open when no card is chosen.
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { button: View ->
            onPositiveClick(mDialog, button)
        }

        return mDialog
    }

    override fun onResume() {
        super.onResume()
        // The preselected cards are re-checked on every resume. setItemChecked does not go
        // through onClick, so "both" is set here too.
        lifecycleScope.launch {
            val listView: ListView = (dialog as AlertDialog).listView
            listView.setItemChecked(0, card1Checked)
            listView.setItemChecked(1, card2Checked)
            listView.setItemChecked(2, card1Checked && card2Checked)
        }
    }

    private fun onPositiveClick(dialog: AlertDialog, button: View) {
        checkPermissionForFragment(childFragmentManager, this) {
            val listView: ListView = dialog.listView
            val firstCard: Boolean = listView.isItemChecked(0)
            val secondCard: Boolean = listView.isItemChecked(1)
            val and: Boolean = listView.isItemChecked(2)

            val activity = requireActivity()

            activity.lifecycleScope.launch {
                // Card code: -1 none, 1 SIM 1 only, 2 SIM 2 only, 3 both. With both cards checked,
                // the code goes 1, then 2, then 3. The "both" row checked on its own also gives 3.
                var card = -1
                if (firstCard) {
                    card = 1
                }
                if (secondCard) {
                    card = 2
                }
                if (and || firstCard && secondCard) {
                    card = 3
                }
                // With nothing checked, the dialog stays open and no ringtone is set.
                if (card != -1) {
                    dialog.dismiss()
                    // The activity's scope is used because the dialog has just been dismissed,
                    // which ends this fragment's lifecycle.
                    ringtoneLocalUtil.setRingtone(item, activity, selectedIndex, card, activity.lifecycleScope)
                }
            }

        }
    }

    companion object {
        /**
         * Writes the values through the argument delegates, so they are restored when the fragment
         * is re-created. card1 and card2 become the initial row checks.
         */
        fun newInstance(
            item: ResItemSimple,
            selectedIndex: Int,
            card1: Boolean,
            card2: Boolean,
        ): AudioPickerDialog = AudioPickerDialog().apply {
            this.item = item
            this.selectedIndex = selectedIndex
            this.card1Checked = card1
            this.card2Checked = card2
        }
    }
}
