/*
 * Receives a loaded list of ADItemData with a cacheTime value, and separately an AdRecord once
 * resolved.
 */
package ad.view;

import androidx.annotation.NonNull;

import com.vivo.ad.model.ADItemData;

import java.util.List;

import ad.core.AdRecord;

public interface FeedLoader {

    void onFeedLoaded(@NonNull List<ADItemData> feedList, long cacheTime);

    void onAdResolved(@NonNull AdRecord ad);
}
