package com.vallaren.unlimited.earnmoney.Activity

import android.os.Bundle

/**
 * The withdraw history: PointHistoryScreen on type "17", the list WalletClickListener opens under
 * the same title.
 */
class WithdrawlHistory : PointHistoryScreen() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("type", "17").putExtra("title", "Withdraw History")
        super.onCreate(savedInstanceState)
    }
}
