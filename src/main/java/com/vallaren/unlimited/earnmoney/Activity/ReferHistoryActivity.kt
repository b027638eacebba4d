/*
 * Shows the refer history screen as a tabbed pager with two pages. ReferHistotyAdpter receives the
 * fragment manager and the two titles and supplies the pages. The TabLayout is bound to the pager,
 * and the back icon uses MultiClickListener with code 2.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valmenex.MultiClickListener
import com.vallaren.unlimited.earnmoney.Adpter.ReferHistotyAdpter
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.databinding.ActivityReferHistoryBinding

class ReferHistoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityReferHistoryBinding
    var titles: ArrayList<String?>? = null
    var adapter: ReferHistotyAdpter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommanClass().setupActivityWindow(this)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityReferHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val clickListener = MultiClickListener(this, 2)
        binding.ivBack.setOnClickListener(clickListener)


        val viewPager = binding.viewpager
        // The list order sets the tab order: index 0 is "Refer Income" and index 1 is "Referred
        // Users".
        titles = ArrayList<String?>()
        titles!!.add("Refer Income")
        titles!!.add("Referred Users")
        adapter = ReferHistotyAdpter(this.supportFragmentManager, titles!!)
        viewPager.setAdapter(adapter)
        // With only two pages, a limit of 1 keeps both pages loaded at once.
        viewPager.setOffscreenPageLimit(1)
        adapter!!.notifyDataSetChanged()

        // setupWithViewPager builds the tabs from the adapter's pages and titles, so it runs after
        // the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Opens on the first tab, "Refer Income".
        binding.viewpager.setCurrentItem(0)
    }

    companion object {
        const val defaultValue = 0
    }
}
