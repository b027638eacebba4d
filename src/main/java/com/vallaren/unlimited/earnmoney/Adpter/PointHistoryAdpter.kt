/*
 * Binds ChildMenuItems rows into ItemPointHistoryBinding views, and the itemType string code
 * decides which image field to read, whether a coupon-code row shows and whether the right layout
 * stays visible. Each row loads its image through Glide, or as a Lottie animation for ".json"
 * names. It then fills the title, date, status text, tint by entry type and a signed points value
 * taken from the first non-null of several point fields. All binding runs inside one try block, so
 * an exception stops the rest of that row's binding and is only printed.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.databinding.ItemPointHistoryBinding

class PointHistoryAdpter(
    private val items: ArrayList<ChildMenuItems>,
    val context: Context,
    private val itemType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Holds a center-crop plus rounded-corner transform, with the radius read from
     * R.dimen.padding_30 in pixels.
     */
    private var options: RequestOptions

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemPointHistoryBinding
    }

    init {
        options = RequestOptions()
            .transforms(
                CenterCrop(),
                RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.padding_30))
            )
        var gson= Gson()
        var data=
            gson.fromJson(SharePrefrence(context).getString(SharePrefrence(context).dashboardData,""),MainResponseData::class.java)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as MyViewHolder
        try {
            // Only the exact code "11" reads icone, and every other type reads image.
            var imageName: String? = if (itemType.equals("11")) {
                items[position].icone
            } else {
                items[position].image
            }

            // A null image name throws here, and the catch below then skips every later field of
            // this row.
            if (!imageName!!.endsWith(".json")) {
                mHolder.binding.imageView.visibility = View.VISIBLE
                mHolder.binding.animationView.visibility = View.GONE

                Glide.with(context)
                    .load(imageName)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false after hiding the bar lets Glide still set the
                            // drawable into the view.
                            mHolder.binding.progressBar.visibility = View.GONE
                            return false
                        }
                    })
                    .into(mHolder.binding.imageView)

            } else {
                mHolder.binding.imageView.visibility = View.GONE
                mHolder.binding.animationView.visibility = View.VISIBLE
                CommanClass().setLottieAnimation(mHolder.binding.animationView, "" + imageName)
                // loop the animation forever
                mHolder.binding.animationView.repeatCount = LottieDrawable.INFINITE
                // On the animation path the bar is hidden at once, while the Glide path waits for
                // the drawable.
                mHolder.binding.progressBar.visibility = View.GONE
            }
            // Type "19" shows the middle row with a "Code:  " label followed by the item's
            // couponCode.
            if (itemType.equals("19")){
                mHolder.binding.middleLayout.visibility=View.VISIBLE
                mHolder.binding.amountText.text="Code:  "
                mHolder.binding.detailText.text=items[position].couponCode
            }else{
                mHolder.binding.middleLayout.visibility=View.GONE
            }

            items[position].title?.let {
                mHolder.binding.valueText.text=it
            }
            // This is a substring test, so "10" or "20" keep the right layout, while "11" or "19"
            // hide it.
            if (!(itemType.contains("0"))){
                mHolder.binding.rightLayout.visibility=View.GONE
            }
            mHolder.binding.statusText.text=items[position].settleAmount
            // A type starting with "1" gets card_color and any other type gets card_color2, while
            // a null type leaves whatever tint the view already had.
            items[position].type?.let {
                if (it.startsWith("1")){
                    mHolder.binding.leftLayout.setBackgroundTintList(context.getColorStateList(R.color.card_color))
                }
                else{
                    mHolder.binding.leftLayout.setBackgroundTintList(context.getColorStateList(R.color.card_color2))
                }
            }

            items[position].entryDate?.let {
                mHolder.binding.dateText.text=CommanClass().formatDate(it)
            }

            // The first non-null of scratchCardPoints, winningPoints and points is shown, and the
            // chain stops there because each assigning let returns Unit. For example, with the
            // first two null, points "50" and type "2", the text is "-50". With type "1", or with
            // a null type, it is "+50", and "0" is shown when all three are null.
            items[position].scratchCardPoints?.let {
                mHolder.binding.titleText.text="+"+it
            }?:items[position].winningPoints?.let {
                mHolder.binding.titleText.text="+"+it
            }?:items[position].points?.let {
                items[position].type?.let { t->
                    if(t.startsWith("1")){
                        mHolder.binding.titleText.text="+"+it
                    }else{
                        mHolder.binding.titleText.text="-"+it
                    }
                }?:run {
                    mHolder.binding.titleText.text="+"+it
                }
            }?:run{
                mHolder.binding.titleText.text="0"
            }



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the adapter's context rather than from the parent's.
        val binding=ItemPointHistoryBinding.inflate(LayoutInflater.from(context),parent,false)
        val viewHolder = MyViewHolder(binding.root)
        // The lateinit binding is set here, before any bind can read it.
        viewHolder.binding = binding
        return viewHolder
    }
}
