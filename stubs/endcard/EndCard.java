// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the card shown over a video ad when it ends.
package endcard;

import android.graphics.Bitmap;
import android.view.View;

import com.vivo.ad.video.video.ActionButton;

import ad.view.ViewLayouter;

public interface EndCard {

    View getView();

    void setBg(Bitmap bitmap);

    void setIcon(Bitmap bitmap);

    void setTitle(String title);

    void setDesc(String desc);

    void setScore(float score);

    void setScoreState(boolean visible);

    void setDownloadCount(String count);

    void setBtnText(String text);

    void setExtraInfo(String bannerText, String leftInfo, String rightInfo);

    void setBtnClick(ActionButton.OnButtonClickListener listener);

    void setBgClick(ViewLayouter listener);

    void setCloseClick(View.OnClickListener listener);
}
