/*
 * Wraps the listener that receives a response once it is decoded.
 */
package com.vallaren.unlimited.earnmoney.Api

import com.vallaren.unlimited.earnmoney.Models.MainResponseData

class Interface {
    interface OnResponseDecode {
        fun onDecoded(responseModelDecode: MainResponseData?)
    }
}
