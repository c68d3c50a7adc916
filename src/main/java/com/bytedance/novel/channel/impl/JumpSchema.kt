/*
 * Serves the "novel.jumpSchema" bridge call by parsing the page's "schema" string as a Uri and
 * passing it to NovelUriHandler, which navigates from the hosting Activity. The Activity is
 * resolved from the WebView before the schema is read. Only a missing Activity or an exception
 * while parsing or navigating produces a failure callback.
 */
package com.bytedance.novel.channel.impl

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.novel.proguard.Logger2
import com.bytedance.novel.proguard.NovelUriHandler

class JumpSchema : XCoreBridgeMethod() {

    override val access get() = XBridgeMethod.Access.PRIVATE

    override val name: String get() = "novel.jumpSchema"

    override fun handle(
        params: XReadableMap,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {
        // The lookup works as in the storage handler: provider, then WebView, then getActivity,
        // and any missing link stops the call with code 0.
        val activity = contextProviderFactory?.provideInstance(WebView::class.java)?.let { getActivity(it) }
            ?: run {
                onFailure(callback, 0, "activity not provided in host")
                return
            }
        val schema = params.getString("schema")
        // A null or unparsable schema throws inside this block and is logged and reported as a failure.
        try {
            // A new handler is created for each call and receives the Activity, the parsed Uri, an
            // empty Bundle and a null last argument.
            val uriHandler = NovelUriHandler()
            val uri: Uri = Uri.parse(schema)
            if (activity?.isFinishing == false)
                uriHandler.navigationTo(activity, uri, Bundle(), null)
        } catch (e: Throwable) {
            Logger2.e(TAG, "[jumpSchema] ${e.message}")
            // The exception message goes to the page with code 0, and the return keeps the success
            // callback below from also firing.
            onFailure(callback, 0, "[jumpSchema] ${e.message}")
            return
        }
        // Success is reported even when navigation was skipped.
        onSuccess(callback, LinkedHashMap<String, Any>(), "success")
    }

}
