/*
 * Extends the base docker so that init also builds a WebUIProxy that subclasses can swap,
 * reachable through getInstance.
 */
package com.bytedance.novel.channel

import android.content.Context
import com.bytedance.novel.docker.Docker

abstract class JSDocker : Docker() {

    var webUIProxy: WebUIProxy? = null

    companion object {
        // Returns the current docker only when it is a JSDocker.
        @JvmStatic
        fun getInstance(): JSDocker? {
            return Docker.getInstance() as? JSDocker
        }
    }

    override fun init(app: Context) {
        super.init(app)

        // Runs after the base init, so the factory below sees the already-set-up docker.
        webUIProxy = generateWebUIProxy()
    }

    /**
     * Subclasses may override to supply another proxy or null.
     */
    open fun generateWebUIProxy(): WebUIProxy? {
        return WebUIProxyImpl(context)
    }
}
