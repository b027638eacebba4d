/*
 * Lists referred users, one row per ChildMenuItems entry, showing a combined first and last name
 * and a formatted entry date. onCreateViewHolder inflates item_refer_user_history and binds it
 * before wrapping it in MyViewHolder. onBindViewHolder fills the row inside a try block that
 * prints any exception and leaves the remaining fields unset.
 */
package com.vallaren.unlimited.earnmoney.Adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ItemReferUserHistoryBinding

class ReferUserHistoryAdpter(val items: ArrayList<ChildMenuItems>,private val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var requestOptions: RequestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(
        context.resources.getDimensionPixelSize(
            R.dimen.dimens_30dp)))
    private var dataModel: MainResponseData= Gson().fromJson(SharePrefrence(context).getString(SharePrefrence(context).dashboardData,""),MainResponseData::class.java)
    inner class MyViewHolder (view: View): RecyclerView.ViewHolder(view){
        // Set in onCreateViewHolder right after the holder is built, so onBindViewHolder can rely
        // on it being present.
        lateinit var binding: ItemReferUserHistoryBinding
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViews =
            LayoutInflater.from(context).inflate(R.layout.item_refer_user_history, parent, false)

        val binding = ItemReferUserHistoryBinding.bind(itemViews)

        // The root view of item_refer_user_history must be a LinearLayout, or this cast throws a
        // ClassCastException.
        val frvh=MyViewHolder((itemViews as LinearLayout))
        frvh.binding=binding
        return frvh

    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val binding= viewHolder.binding
        try {


            // Each part is used only when it is non-null and non-empty. First "A" with last "B"
            // gives "A B", first null with last "B" gives "B", and with both missing the text is
            // "".
            var name=""
            if(items[position].firstName!=null&&items[position].firstName!!.isNotEmpty()){
                name=items[position].firstName!!
            }
            if(items[position].lastName!=null&&items[position].lastName!!.isNotEmpty()){
                if(name.isNotEmpty()){
                    name=name+" "+items[position].lastName
                }else{
                    name=items[position].lastName!!
                }

            }
            binding.nameText.text=name

            // When entryDate is null, dateText is not touched and keeps whatever it showed before.
            if(items[position].entryDate!=null){
                binding.dateText.text= CommanClass().formatDate(items[position].entryDate)
            }

        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }

}
