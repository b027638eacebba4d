package com.vallaren.unlimited.earnmoney.Activity

/**
 * The bottom-tab host that WalletFragment casts its activity to: HomeScreen, which hosts the
 * Wallet tab.
 */
typealias MainActivity = HomeScreen
