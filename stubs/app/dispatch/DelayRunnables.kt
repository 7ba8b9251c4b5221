// Stand-in for RxJava's SingleDelay.Delay.OnError and OnSuccess, under the names the tree uses
// (app/support/core/AdHolder.kt): after the delay, the error or the value goes downstream (the holder's
// secondary slot).
package app.dispatch

import app.support.core.AdHolder
import io.reactivex.rxjava3.core.SingleObserver

class ErrorRunnable(@JvmField val holder: AdHolder, @JvmField val kind: Int, @JvmField val error: Throwable) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (holder.secondary as SingleObserver<Any>).onError(error)
    }
}

class SuccessRunnable(@JvmField val holder: AdHolder, @JvmField val kind: Int, @JvmField val value: Any) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (holder.secondary as SingleObserver<Any>).onSuccess(value)
    }
}
