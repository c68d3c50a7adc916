/*
 * Holds the data for one answer page as a serializable tree: a draw list, a min-draw record with
 * nested current/total counters, the question list and a yuanbao record. Setters store their
 * argument, and most then call a static helper of the same class whose result is dropped, so
 * setting a field has no other effect on the object. Getters return the stored references
 * themselves, so a caller that mutates a returned list changes this object. No class here declares
 * serialVersionUID, so changing fields or non-private members changes the computed identifier, and
 * data serialized earlier then fails to read back.
 */
package video.answer.model;

import java.io.Serializable;
import java.util.List;

public class AnswerPageData
        implements Serializable {
    /**
     * A fresh instance returns null from getDrawlist until setDrawlist or deserialization fills
     * this field.
     */
    private List<DrawlistBean> drawlist;
    private MindrawBean mindraw;
    private List<QuestionItem> questionlist;
    /**
     * No setter is declared, so only deserialization or reflection fills this field; a new
     * instance returns null from its getter.
     */
    private YuanBaoBean yuanbaoEntity;

    public List<DrawlistBean> getDrawlist() {
        return this.drawlist;
    }

    public MindrawBean getMindraw() {
        return this.mindraw;
    }

    public List<QuestionItem> getQuestionlist() {
        return this.questionlist;
    }

    public YuanBaoBean getYuanbaoEntity() {
        return this.yuanbaoEntity;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setDrawlist(List<DrawlistBean> list) {
        this.drawlist = list;
        AnswerPageData.notifyDrawlistChanged();
    }

    public void setMindraw(MindrawBean mindrawBean) {
        this.mindraw = mindrawBean;
        AnswerPageData.computeMindrawScale(308387729, 687430935373422576L, 0.9104558034935945d);
    }

    public void setQuestionlist(List<QuestionItem> list) {
        this.questionlist = list;
        AnswerPageData.computeQuestionScore(0.7458474f, 6613885534664377568L, "ubuxcuti");
    }

    /**
     * Fixed-value helpers called from the setters above; their arguments are ignored and the
     * callers drop the results.
     */
    public static float computeMindrawScale(int n, long l, double d) {
        return 0.65953046f;
    }

    public static void notifyDrawlistChanged() {
    }

    public static float computeQuestionScore(float f, long l, String string) {
        return 0.589544f;
    }

    /**
     * One draw entry holding money, name and pic, which are 0 or null until set; its setters call
     * fixed-value helpers and keep nothing from them.
     */
    public static class DrawlistBean implements Serializable {
        private int money;
        private String name;
        private String pic;

        public int getMoney() {
            return this.money;
        }

        public String getName() {
            return this.name;
        }

        public String getPic() {
            return this.pic;
        }

        public void setMoney(int money) {
            this.money = money;
            DrawlistBean.computeDrawWeight(true, true, "nsh");
        }

        public void setName(String name) {
            this.name = name;
            DrawlistBean.computeDrawWeight(true, true, "etr");
        }

        public void setPic(String pic) {
            this.pic = pic;
            DrawlistBean.isDrawPicValid();
        }

        /**
         * Returns true without looking at the pic that setPic has just stored.
         */
        public static boolean isDrawPicValid() {
            return true;
        }

        public static double computeDrawWeight(boolean bl, boolean bl2, String string) {
            return 0.33603322838105243d;
        }
    }

    /**
     * Min-draw record whose int fields start at 0 and whose text and additional start at null;
     * additional carries the nested counter beans.
     */
    public static class MindrawBean implements Serializable {
        private AdditionalBean additional;
        private int coin;
        private int locked;
        private int remain;
        private String text;

        public AdditionalBean getAdditional() {
            return this.additional;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLocked() {
            return this.locked;
        }

        public int getRemain() {
            return this.remain;
        }

        public String getText() {
            return this.text;
        }

        public void setAdditional(AdditionalBean additionalBean) {
            this.additional = additionalBean;
            MindrawBean.computeRemainRatio();
        }

        /**
         * The only setter in this class that calls no helper.
         */
        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLocked(int locked) {
            this.locked = locked;
            MindrawBean.computeRemainRatio();
        }

        public void setRemain(int remain) {
            this.remain = remain;
            MindrawBean.computeRemainRatio();
        }

        public void setText(String text) {
            this.text = text;
            MindrawBean.computeTextWidth();
        }

        public static float computeTextWidth() {
            return 0.34606743f;
        }

        /**
         * Fixed value; setAdditional, setLocked and setRemain each call it and ignore the result,
         * so no ratio is stored.
         */
        public static float computeRemainRatio() {
            return 0.8024895f;
        }

        /**
         * Groups a public cointype with a flag and four nested current/total beans; cointype is
         * read and written directly, and the rest go through accessors.
         */
        public static class AdditionalBean implements Serializable {
            public int cointype;
            private DrawcountBean drawcount;
            private int flag;
            private LogindayBean loginday;
            private MemberlevelBean memberlevel;
            private ProgressBean progress;

            public DrawcountBean getDrawcount() {
                return this.drawcount;
            }

            public int getFlag() {
                return this.flag;
            }

            public LogindayBean getLoginday() {
                return this.loginday;
            }

            public MemberlevelBean getMemberlevel() {
                return this.memberlevel;
            }

            public ProgressBean getProgress() {
                return this.progress;
            }

            public void setDrawcount(DrawcountBean drawcountBean) {
                this.drawcount = drawcountBean;
                AdditionalBean.computeDrawcountCode("hhiimlyen");
            }

            /**
             * getFlagKey is called and its return is dropped; the flag is stored exactly as given.
             */
            public void setFlag(int flag) {
                this.flag = flag;
                AdditionalBean.getFlagKey();
            }

            public void setLoginday(LogindayBean logindayBean) {
                this.loginday = logindayBean;
                AdditionalBean.computeLoginStamp(-1070684018299183689L, "xstiubjvvd");
            }

            public void setMemberlevel(MemberlevelBean memberlevelBean) {
                this.memberlevel = memberlevelBean;
                AdditionalBean.computeProgressLevel(0.401447f, false, 0.5312629732399504d);
            }

            public void setProgress(ProgressBean progressBean) {
                this.progress = progressBean;
                AdditionalBean.computeProgressLevel(0.1423136f, false, 0.937104978289284d);
            }

            /**
             * Returns false for any string, including null, since the argument is never read.
             */
            public static boolean isFlagSet(String string) {
                return false;
            }

            public static String getFlagKey() {
                return "uxn";
            }

            /**
             * Called by setMemberlevel and setProgress with different fixed arguments; its result
             * is discarded both times.
             */
            public static int computeProgressLevel(float f, boolean bl, double d) {
                return 679634419;
            }

            public static long computeLoginStamp(long l, String string) {
                return -4033312022245589410L;
            }

            public static int computeDrawcountCode(String string) {
                return 168002686;
            }

            /**
             * Current and total are stored as given; nothing here keeps current within total or
             * rejects a zero or negative total.
             */
            public static class MemberlevelBean implements Serializable {
                private int current;
                private int total;

                public int getCurrent() {
                    return this.current;
                }

                public int getTotal() {
                    return this.total;
                }

                /**
                 * Unlike setTotal, this setter calls no helper.
                 */
                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                    MemberlevelBean.logMemberLevel("mdljpxcf", 0.24527478805030145d);
                }

                public static void logMemberLevel(String string, double d) {
                }

                public static long computeLevelToken(long l, int n, float f, long l2) {
                    return -8127086581526573396L;
                }

                public static double computeLevelRatio(float f) {
                    return 0.8279637530200497d;
                }

                public static String formatLevelLabel(float f, int n) {
                    return "vkpdo";
                }
            }

            /**
             * Same current/total shape as MemberlevelBean; both setters pass a fixed code to
             * computeDrawCountRatio and drop the result.
             */
            public static class DrawcountBean implements Serializable {
                private int current;
                private int total;

                public int getCurrent() {
                    return this.current;
                }

                public int getTotal() {
                    return this.total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                    DrawcountBean.computeDrawCountRatio(-2065888781);
                }

                public void setTotal(int total) {
                    this.total = total;
                    DrawcountBean.computeDrawCountRatio(-950698308);
                }

                public static int getDrawCountLimit() {
                    return -111347541;
                }

                public static float computeDrawCountRatio(int n) {
                    return 0.26575047f;
                }

                /**
                 * Empty bodies that do nothing with their arguments.
                 */
                public static void recordDrawCount(long l, String string, long l2) {
                }

                public static void reportDrawCount(int n) {
                }
            }

            /**
             * Same current/total pair; each setter passes a fixed string and two fixed ints to
             * computeLoginDayToken and drops the result.
             */
            public static class LogindayBean implements Serializable {
                private int current;
                private int total;

                public int getCurrent() {
                    return this.current;
                }

                public int getTotal() {
                    return this.total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                    LogindayBean.computeLoginDayToken("mrctwexi", 1639155508, -2011193312);
                }

                public void setTotal(int total) {
                    this.total = total;
                    LogindayBean.computeLoginDayToken("fnnfdihkvr", -1789816189, 425901364);
                }

                public static float computeLoginRatio() {
                    return 0.5718987f;
                }

                public static long computeLoginDayToken(String string, int n, int n2) {
                    return 5033601619644536523L;
                }
            }

            /**
             * Same current/total pair; setCurrent calls computeProgressRatio and setTotal calls
             * computeProgressWeight, and neither result is kept.
             */
            public static class ProgressBean implements Serializable {
                private int current;
                private int total;

                public int getCurrent() {
                    return this.current;
                }

                public int getTotal() {
                    return this.total;
                }

                public void setCurrent(int current) {
                    this.current = current;
                    ProgressBean.computeProgressRatio();
                }

                public void setTotal(int total) {
                    this.total = total;
                    ProgressBean.computeProgressWeight("gfwfbjdxus");
                }

                public static float computeProgressRatio() {
                    return 0.9676287f;
                }

                /**
                 * The label helpers return fixed strings and ignore all their arguments.
                 */
                public static String buildProgressLabel(long l, String string, String string2, int n) {
                    return "wuc";
                }

                public static double computeProgressWeight(String string) {
                    return 0.8870072176742327d;
                }

                public static String formatProgressValue(double d) {
                    return "mmr";
                }
            }
        }
    }

    /**
     * Two public ints with no accessors, both 0 until assigned directly or restored by
     * deserialization; unlike the other beans, no helper runs when they change.
     */
    public static class YuanBaoBean implements Serializable {
        public int yuanBaoAmount;
        public int yuanbaodraw;

        public static String joinYuanBaoLabel(String string, String string2) {
            return "xlpelv";
        }

        public static float computeYuanBaoRatio() {
            return 0.61573297f;
        }

        public static double computeYuanBaoAmount(String string, boolean bl, double d, int n) {
            return 0.8031102254472908d;
        }

        /**
         * Returns false without reading either field above.
         */
        public static boolean isYuanBaoEnabled() {
            return false;
        }
    }
}
