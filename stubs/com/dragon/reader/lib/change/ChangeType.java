// Stand-in for the reader engine's change kinds (com.dragon.reader.lib.change.ChangeType).
package com.dragon.reader.lib.change;

public enum ChangeType { TYPE_CHAPTER_CHANGE, TYPE_PAGE_CHANGE, TYPE_TEXT_SIZE_CHANGE, TYPE_THEME_CHANGE }
