// Stand-in for XBridge (com.bytedance.ies.xbridge), not served by any registry: the type of a bridge value.
package com.bytedance.ies.xbridge;

public final class XReadableType {

    public static final XReadableType Null = new XReadableType("Null");
    public static final XReadableType Boolean = new XReadableType("Boolean");
    public static final XReadableType Int = new XReadableType("Int");
    public static final XReadableType Number = new XReadableType("Number");
    public static final XReadableType String = new XReadableType("String");
    public static final XReadableType Map = new XReadableType("Map");
    public static final XReadableType Array = new XReadableType("Array");

    private final java.lang.String name;

    private XReadableType(java.lang.String name) {
        this.name = name;
    }

    @Override
    public java.lang.String toString() {
        return name;
    }
}
