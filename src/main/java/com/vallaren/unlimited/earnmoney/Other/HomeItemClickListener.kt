package com.vallaren.unlimited.earnmoney.Other

import com.vallaren.unlimited.earnmoney.Adpter.HomeBottomAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeGameAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeHorizontalScrollAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeQuicktaskAdpter
import com.vallaren.unlimited.earnmoney.Adpter.HomeSingleSliderAdpter
import com.vallaren.unlimited.earnmoney.Adpter.UserGuideGameAdpter

/**
 * Item click of a home feed list. HomeFragment hands one of these to whichever adapter shows the
 * section; the adapters report only the position, so title and eventLabel arrive as null.
 */
interface HomeItemClickListener : HomeHorizontalScrollAdpter.ClickListener,
    HomeSingleSliderAdpter.ClickListener, HomeQuicktaskAdpter.ClickListener,
    HomeGameAdpter.ClickListener, HomeBottomAdpter.ClickListener, UserGuideGameAdpter.ClickListener {

    fun onItemClick(position: Int, title: String?, eventLabel: String?)

    override fun onItemClick(position: Int) = onItemClick(position, null, null)
}
