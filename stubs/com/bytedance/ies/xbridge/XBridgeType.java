// Stand-in for XBridge (com.bytedance.ies.xbridge), not served by any registry: bridge value types under their bridge names
package com.bytedance.ies.xbridge;

public final class XBridgeType {

    public static final XReadableType Null = XReadableType.Null;
    public static final XReadableType Boolean = XReadableType.Boolean;
    public static final XReadableType Int = XReadableType.Int;
    public static final XReadableType Number = XReadableType.Number;
    public static final XReadableType String = XReadableType.String;
    public static final XReadableType Map = XReadableType.Map;
    public static final XReadableType Array = XReadableType.Array;

    private XBridgeType() {
    }
}
