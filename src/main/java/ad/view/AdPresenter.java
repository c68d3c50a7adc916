/*
 * Presents ad items: start and stop presenting, note a show, display an ADItemData with state ints
 * and a position, bind an AdCallback and report a click. It also inherits ReaderClient's methods.
 */
package ad.view;

import com.vivo.ad.model.ADItemData;

import ad.base.ReaderClient;
import app.ads.callback.AdCallback;

public interface AdPresenter extends ReaderClient {

    void startPresenting();

    void stopPresenting();

    void onAdShow();

    void showAd(ADItemData data,
                int videoState,
                int lpDetailFrom,
                int nextVideoState,
                int position,
                boolean reportDetailClick);

    void bindListener(AdCallback callback);

    /**
     * The several int and boolean parameters are positional only, so swapping two of them still
     * compiles; callers must keep this exact order.
     */
    void reportClick(ADItemData item,
                     int criteriaAppException,
                     int adState,
                     int index,
                     int cause,
                     boolean orderSource,
                     boolean selected);
}
