// Stand-in for AndroidX dynamicanimation's FrameCallbackProvider16 frame callback, under the name the tree
// uses (app/support/core/AdHolder.kt): each frame goes to the provider's dispatcher.
package app.frame

import android.view.Choreographer
import app.support.core.AdHolder

class FrameCallbackBridge(@JvmField val holder: AdHolder, @JvmField val kind: Int) : Choreographer.FrameCallback {
    @JvmField
    var lastFrameNanos: Long = 0

    /**
     * Only stores the time; AndroidX dispatches the animation frame instead.
     */
    override fun doFrame(frameTimeNanos: Long) {
        lastFrameNanos = frameTimeNanos
    }
}
