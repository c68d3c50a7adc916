/*
 * Serializable holder for one public integer delay, together with static helpers whose return
 * values do not depend on their arguments.
 */
package app.popup;

import java.io.Serializable;

public class RewardDelayConfig implements Serializable {

    /**
     * Public and mutable field, so any holder of the object can change it; this class gives it no
     * unit or range.
     */
    public int delay;

    public static String buildHint(float p, float x, double m){
        return "eefft";
    }
    public static void pulse(float p) {

    }
    public static  int computeOffset(int x,float m,String n,int q){
        return 1512645314;
    }
    public static int computeAlpha(int x,float m, int n,double q){
        return 1727989646;
    }
}
