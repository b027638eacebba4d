/*
 * Subscribes an Observable off the main thread and passes its result or error to an ApiCallback on
 * the Android main thread.
 */
package com.vallaren.unlimited.earnmoney.Api

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ApiHelper {
    @JvmStatic
    fun <T> call(observable: Observable<T>?, callback: ApiCallback<T>) {
        requireNotNull(observable) { "Observable must not be null." }
        observable
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.onSuccess(it)
            }) {
                // A null error is replaced by a generic Throwable, so onError gets a non-null
                // value in both branches.
                if(it!=null){
                    it.printStackTrace()
                    callback.onError(it)
                }else{
                    callback.onError(Throwable("Something went wrong"))
                }
            }
    }
}
