/*
 * Receives a click either on an ADItemData item or on an AdRecord.
 */
package ad.view;

import androidx.annotation.NonNull;

import com.vivo.ad.model.ADItemData;

import ad.core.AdRecord;

public interface AdClickHandler {

    void onItemClick(@NonNull ADItemData data);

    void onAdClick(@NonNull AdRecord ad);
}
