/*
 * Refreshes a screen after one of its dialogs closes, with the kind fixed at construction choosing
 * how the untyped owner is cast. Kind 0 treats the owner as DailyLoginScreen, clears its
 * selection, marks its adapter claimed and shows the stored balance. Any other kind treats it as
 * GiveawayFragment, clears the code field and shows the balance. Passing an owner that does not
 * match the kind throws ClassCastException.
 */
package com.valmenex

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import com.vallaren.unlimited.earnmoney.Activity.DailyLoginScreen
import com.vallaren.unlimited.earnmoney.Adpter.DailyClaimAdapter
import com.vallaren.unlimited.earnmoney.Fragement.GiveawayFragment
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.databinding.ActivityDailyLoginScreenBinding
import com.vallaren.unlimited.earnmoney.databinding.FragmentGiveawayBinding

/**
 * Dismiss handler shared by several screens; [kind] selects which owner is refreshed.
 */
class ScreenDismissListener(
    private val owner: Any,
    private val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        when (kind) {
            0 -> {
                val screen = owner as DailyLoginScreen
                // -1 means no item is selected, so after the redraw no row stays highlighted.
                screen.selectedPosition = -1
                val w: DailyClaimAdapter = screen.adapter!!
                w.isClaimed = true
                // The adapter is marked claimed before notifyDataSetChanged, so every row is
                // redrawn with the claimed flag in place.
                w.notifyDataSetChanged()
                val p: ActivityDailyLoginScreenBinding = screen.binding!!
                // The balance is read from SharePrefrence after the dialog closes, so the text
                // shows whatever was stored while the dialog was open.
                val s = SharePrefrence(screen).getEarningBalance()
                p.balanceText.setText(s)
            }
            else -> {
                val fragment = owner as GiveawayFragment
                val binding1: FragmentGiveawayBinding = fragment.binding!!
                // The giveaway code field is cleared so the next entry starts empty, and binding
                // must be non-null or !! throws.
                binding1.editCode.setText("")
                val binding2: FragmentGiveawayBinding = fragment.binding!!
                val activity: FragmentActivity = fragment.requireActivity()
                val s = SharePrefrence(activity).getEarningBalance()
                binding2.textBalance.setText(s)
            }
        }
    }
}
