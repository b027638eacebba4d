/*
 * Shows a list of point-history rows, with each ChildMenuItems entry filling one
 * ItemPointHistoryBinding view. onCreateViewHolder inflates the binding and stores it on
 * MyViewHolder. onBindViewHolder then reads the entry at that position and picks an image or a
 * Lottie animation, a tint colour, a date and a signed points label. The fixed historyType value
 * decides which side layouts are shown. The whole bind runs inside one try block, so an exception
 * in one field stops every later field of that row. requestOptions and dataModel are built once,
 * when the adapter is constructed, from the activity's resources and from shared preferences.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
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
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemPointHistoryBinding

/**
 * Positions map straight onto the items list, and the activity is kept only as a plain Context for
 * inflating views and looking up resources.
 */
class ReferPointHistoryAdpter(val  items: ArrayList<ChildMenuItems>, context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = context
    /**
     * Fixed at "13", so the later check against "19" never passes and the middle layout is always
     * hidden. Because "13" contains no "0", the right layout is always hidden as well.
     */
    val historyType:String = "13"
    var requestOptions: RequestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(
        context.resources.getDimensionPixelSize(
            R.dimen.dimens_30dp)))
    private var dataModel: MainResponseData= Gson().fromJson(SharePrefrence(context).getString(SharePrefrence(context).dashboardData,""),MainResponseData::class.java)
    /**
     * binding is lateinit and is set right after construction in onCreateViewHolder. Reading it
     * before then throws UninitializedPropertyAccessException.
     */
    inner class MyViewHolder (view: View): RecyclerView.ViewHolder(view){
        lateinit var binding: ItemPointHistoryBinding

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding= ItemPointHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        val frvh=MyViewHolder(binding.rootLayout)
        frvh.binding=binding
        return frvh

    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRowHolder = holder as MyViewHolder
        try {

                // A null image throws here, and the catch below then skips every later field of
                // this row.
                val image = items[position].image!!
                // An address ending in ".json" is treated as a Lottie animation, and anything else
                // is loaded by Glide as an image.
                if(!image.endsWith(".json")) {
                    itemRowHolder.binding.imageView.visibility=View.VISIBLE
                    itemRowHolder.binding.animationView.visibility=View.GONE
                    Glide.with(context).load(image).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide carry on with its own failure handling,
                            // and the progress bar stays visible for this row.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            // The progress bar is hidden only once the image has actually arrived.
                            itemRowHolder.binding.progressBar.visibility = View.GONE
                            // Returning false lets Glide still set the drawable into imageView
                            // itself.
                            return false
                        }
                    }).into(itemRowHolder.binding.imageView)
                }else {
                    itemRowHolder.binding.imageView.visibility=View.GONE
                    itemRowHolder.binding.animationView.visibility=View.VISIBLE
                    CommanClass().setLottieAnimation(itemRowHolder.binding.animationView,image)
                    itemRowHolder.binding.animationView.repeatCount = LottieDrawable.INFINITE
                    // Lottie rows hide the progress bar right away without waiting for anything to
                    // load.
                    itemRowHolder.binding.progressBar.visibility = View.GONE
                }


            if(historyType=="19"){
                itemRowHolder.binding.middleLayout.visibility=View.VISIBLE
                itemRowHolder.binding.amountText.text="Code:  "
                itemRowHolder.binding.detailText.text=items[position].couponCode
            }else{
                itemRowHolder.binding.middleLayout.visibility=View.GONE
            }
            if(items[position].title!=null){
                itemRowHolder.binding.valueText.text= items[position].title
            }
            if(!historyType.contains("0")){
                itemRowHolder.binding.rightLayout.visibility=View.GONE
            }
            itemRowHolder.binding.statusText.text=items[position].settleAmount
            if(items[position].type!=null){
                // A type starting with "1", such as "1" or "12", counts as a credit and gets the
                // point_bg tint. Any other type, such as "2", gets red, and a null type leaves the
                // tint unchanged.
                if(items[position].type!!.startsWith("1")){
                    itemRowHolder.binding.leftLayout.backgroundTintList = context.getColorStateList(R.color.point_bg)
                }
                else{
                    itemRowHolder.binding.leftLayout.backgroundTintList =
                        context.getColorStateList(R.color.red)
                }
            }
            if(items[position].entryDate!=null){
                itemRowHolder.binding.dateText.text= CommanClass().formatDate(items[position].entryDate)
            }
            // Uses the first non-null value of scratchCardPoints, winningPoints and points. Only
            // plain points take a sign from type: points "50" with type "2" shows "-50", and with
            // a null type it shows "+50". With none of the three set, the label is "0".
            if(items[position].scratchCardPoints!=null){
                itemRowHolder.binding.titleText.text= "+"+items[position].scratchCardPoints
            }else if(items[position].winningPoints!=null){
                itemRowHolder.binding.titleText.text= "+"+items[position].winningPoints
            }else if(items[position].points!=null){
                if(items[position].type!=null){
                    if(items[position].type!!.startsWith("1")){
                        itemRowHolder.binding.titleText.text= "+"+items[position].points
                    }
                    else{
                        itemRowHolder.binding.titleText.text= "-"+items[position].points
                    }
                }
                else {
                    itemRowHolder.binding.titleText.text = "+" + items[position].points
                }
            }else{
                itemRowHolder.binding.titleText.text= "0"
            }

        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }



}
