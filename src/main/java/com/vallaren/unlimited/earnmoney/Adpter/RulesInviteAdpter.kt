/*
 * Shows the rules for inviting, one row per ChildMenuItems entry, with the icon drawn either as a
 * Lottie animation or as a Glide image. Both items and activity are nullable. However,
 * getItemCount and the image branch dereference them with !!, so each must be non-null whenever it
 * is used. onBindViewHolder switches the visibility of the two views so that only one of them
 * shows per row.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.animation.Animator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemReferRulesBinding

class RulesInviteAdpter(activity: FragmentActivity?, items: ArrayList<ChildMenuItems>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity? = activity
    val items: ArrayList<ChildMenuItems>? = items
    inner class Viewholder(itemView: View): RecyclerView.ViewHolder(itemView){
        lateinit var binding: ItemReferRulesBinding

    }
    override fun getItemCount(): Int {
        // A null items list throws a NullPointerException as soon as RecyclerView asks for the
        // count.
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Inflates with parent.context instead of activity, so creating rows does not depend on
        // activity being non-null.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_refer_rules, parent, false)
        val binding=ItemReferRulesBinding.bind(view)
        // The root view of item_refer_rules must be a LinearLayout, or this cast throws a
        // ClassCastException.
        val holder =Viewholder((view as LinearLayout))
        holder.binding=binding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as Viewholder
        // A row whose icon is null is skipped entirely, so neither view's visibility or content is
        // changed for it.
        if(items!![position].icon!=null) {

            // An icon ending in ".json" is played as a Lottie animation, and any other value is
            // loaded by Glide into imageView.
            if (items[position].icon!!.endsWith(".json")) {
                viewholder.binding.imageView.visibility= View.GONE
                viewholder.binding.animationView.visibility= View.VISIBLE
                CommanClass().setLottieAnimation(viewholder.binding.animationView,items[position].icon)
                // INFINITE makes the animation loop for as long as the row is shown.
                viewholder.binding.animationView.repeatCount = LottieDrawable.INFINITE
                // A recycled view still holds the listener of its earlier row
                viewholder.binding.animationView.removeAllAnimatorListeners()
                viewholder.binding.animationView.addAnimatorListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }else {
                viewholder.binding.animationView.visibility= View.GONE
                viewholder.binding.imageView.visibility= View.VISIBLE

                // Loading through the application context ties the request to the application
                // rather than to the activity's lifecycle. activity must still be non-null here,
                // or the !! throws a NullPointerException.
                Glide.with(activity!!.applicationContext)
                    .load(items[position].icon)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on with its normal handling in both
                            // callbacks, including setting a loaded drawable into imageView.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {



                            return false
                        }
                    })
                    .into(viewholder.binding.imageView)

            }
        }


    }
}
