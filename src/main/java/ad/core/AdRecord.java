/*
 * Read-only view of one ad: its text, image and link strings, pixel width and height, position,
 * id, tracking url and count, plus a deprecated expiry time.
 */
package ad.core;

public interface AdRecord {
    String getTitle();

    String getDescription();

    String getImageUrl();

    String getLink();

    int getWidth();

    String getSubtitle();

    String getBrand();

    int getHeight();

    int getPosition();

    String getAdId();

    String getTrackingUrl();

    int getCount();

    @Deprecated
    long getExpireTime();
}
