@file:JvmName("RxSchedulers")

package app.core

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Subscribes on the IO scheduler and delivers on the main thread. */
fun <T : Any> Observable<T>.switchIoToMain(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
