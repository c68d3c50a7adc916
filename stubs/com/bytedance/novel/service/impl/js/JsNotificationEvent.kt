// Stand-in for the novel SDK's page notification (com.bytedance.novel.service.impl.js.JsNotificationEvent): a named event for the novel web pages.
package com.bytedance.novel.service.impl.js

data class JsNotificationEvent(val name: String, val value: String)
