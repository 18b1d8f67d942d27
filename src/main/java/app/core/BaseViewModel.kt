package app.core

import a1.p.a0

/**
 * Holds one disposable container per ViewModel, released in b().
 */
open class BaseViewModel : a0() {
    val disposables = d1.a.m.a()

    /**
     * Releases every subscription still held in disposables.
     */
    public override fun b() {
        disposables.b()
    }
}
