package com.vallaren.unlimited.earnmoney.Other

object Constant {
    var valueB = "0"
    var isFlagA: Boolean =false
    var isFlagC: Boolean =false
    var valueD: String = "0"
    var valueE: String = "0"
    var valueF = "0"
    var valueG = "0"
    var valueH  = "0"
    var valueI = "0"
    var valueJ  = "0"
    var valueK = "0"

     class HistoryType


    interface Withdraw_Datatype {
        companion object


    }


    interface Home_inflate_Datatype {

        companion object

    }

}
