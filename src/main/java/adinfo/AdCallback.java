/*
 * Read-only bidding figures for a loaded ad: eCPM, floor and bid price as doubles.
 */
package adinfo;

/**
 * 广告竞价信息
 */
public interface AdCallback {
    double getEcpm();

    double getBidFloor();

    double getBidPrice();
}
