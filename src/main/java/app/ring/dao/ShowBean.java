/*
 * Serializable bean for one show entry in a multi-type list: an id, a cover and a detail cover,
 * title, video, author nickname, label id, like state in the nested Star, and flags for local data
 * and playability. It reports item type 0 through MultiItem, which separates it from
 * FixedTypeItem's type 1 in the same list. Fields are filled through setters after the no-argument
 * constructor, which leaves everything unset except canPlay, which starts true. ShowIndexData
 * holds lists of these beans.
 */
package app.ring.dao;

import java.io.Serializable;

import entity.MultiItem;

public class ShowBean implements Serializable, MultiItem {

    private int id;
    private String cover;
    private String detailcover;
    private String title;
    private String video;
    private String nickname;
    /**
     * Null until setStar is called; toString then prints star=null.
     */
    private Star star;
    private int labelId;
    /**
     * localData and tmpLocalData are two independent flags, and no code here keeps them in step
     * with each other.
     */
    private boolean localData;
    private boolean tmpLocalData;
    /**
     * Set to true in the constructor, unlike the other booleans, which start as false.
     */
    private boolean canPlay;

    public ShowBean() {
        markState(-7709460879669452529L, 459367608);
        canPlay = true;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        markState(263924175716013709L, -1888102866);
    }

    public String getDetailcover() {
        return detailcover;
    }

    public static boolean markState(long key, int code) {
        return false;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
        markState(-6019318087007788388L, -890724379);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        markState(1771286038358313427L, -2145582121);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        currentScore();
    }

    public String getVideo() {
        return video;
    }

    public static double currentScore() {
        return 0.9821749409189804;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Star getStar() {
        return star;
    }

    public void setStar(Star star) {
        this.star = star;
        markState(506822320611856095L, -204764288);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        markState(750507855906719941L, -1828281316);
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
        markState(-7973937735429936653L, -479542191);
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        currentScore();
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
        markState(-3723937609289442903L, -578223877);
    }

    /**
     * Builds a debug string field by field; star is printed through Star.toString, e.g.
     * star=Star{islike=true, count=3}.
     */
    @Override
    public String toString() {
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Like state for a show: whether it is liked and its like count, which start as false and 0
     * when never set.
     */
    public static class Star implements Serializable {

        private boolean islike;
        /**
         * A long, so large counts do not overflow an int; setCount stores any value as given,
         * including negatives.
         */
        private long count;

        public boolean isIslike() {
            return islike;
        }

        public static long computeLikeToken(String label, int code, float weight, int index) {
            return 8147758641426646243L;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            computeLikeToken("mckvky", -375058595, 0.057280064F, 2014295015);
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }
    }
}
