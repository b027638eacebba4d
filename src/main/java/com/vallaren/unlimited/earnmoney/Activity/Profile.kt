package com.vallaren.unlimited.earnmoney.Activity

/**
 * The profile screen that WalletFragment opens: ProfileScreen.
 */
typealias Profile = ProfileScreen
