/*
 * Handles clicks for a GameFragment, with the action number given at construction choosing one of
 * three jobs: sending the host back to its home tab, or switching the fragment between two listing
 * types. The two switch branches mirror each other: each writes selectedType, gives one of h/k the
 * progress color and the other the track color, does the same for the tints of i/j, shows one of
 * l/m and hides the other, then reloads.
 */
package com.valmenex

import android.view.View
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Fragement.GameFragment

class GameFragmentClickListener(
    private val fragment: GameFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {

            0 -> {
                GameFragment.VISIBLE

                // A detached fragment has no activity, so the click does nothing then; when
                // attached, the host must be a HomeScreen or the cast fails.
                if (fragment.activity != null) {
                    (fragment.activity as HomeScreen?)!!.showHomeTab()
                }
            }
            1 -> {
                GameFragment.VISIBLE

                fragment.selectedType = "0"
                val color = fragment.requireActivity().getColor(R.color.example_7_levelbar_progress)
                fragment.binding.h.setTextColor(color)
                val color1 = fragment.requireActivity().getColor(R.color.trackColor)
                fragment.binding.k.setTextColor(color1)
                fragment.binding.i.setBackgroundTintList(fragment.requireActivity().getColorStateList(R.color.example_7_levelbar_progress))
                fragment.binding.j.setBackgroundTintList(fragment.requireActivity().getColorStateList(R.color.trackColor))
                fragment.binding.m.visibility = View.GONE
                fragment.binding.l.visibility = View.VISIBLE
                // reload runs last so that it sees the selectedType just written.
                fragment.reload()
            }
            else -> {
                GameFragment.VISIBLE

                fragment.selectedType = "1"
                val color2 = fragment.requireActivity().getColor(R.color.example_7_levelbar_progress)
                fragment.binding.k.setTextColor(color2)
                val color3 = fragment.requireActivity().getColor(R.color.trackColor)
                fragment.binding.h.setTextColor(color3)
                fragment.binding.m.visibility = View.VISIBLE

                fragment.binding.i.setBackgroundTintList(fragment.requireActivity().getColorStateList(R.color.trackColor))
                fragment.binding.j.setBackgroundTintList(fragment.requireActivity().getColorStateList(R.color.example_7_levelbar_progress))
                fragment.binding.l.visibility = View.GONE
                fragment.reload()
            }
        }
    }

}
