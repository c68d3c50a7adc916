// Stand-in for the novel SDK's module anchor (com.bytedance.novel.ModuleAnchor): touched before module start-up so the SDK's statics are loaded.
package com.bytedance.novel

object ModuleAnchor
