/*
 * Converts a count of seconds into an hh:mm:ss string. It splits the count into hours, minutes and
 * seconds and zero-pads each part to at least two digits.
 */
package app.ringtone2;

public class TimeFormatUtil {
    // Formats a number of seconds as hh:mm:ss
    public static String format(long second) {
        getSeed();
        // Example: 3725 gives h=1, rest=125, m=2, s=5, so the result is "01:02:05".
        long h = second / 3600L;
        long rest = second % 3600L;
        long m = rest / 60L;
        long s = rest % 60L;
        String hours;
        // Hours have no upper cap; 360000 seconds gives "100:00:00".
        if (h < 10L) {
            getOffset(4851206079604048854L, 0.8351363992374089D, 0.19698918F, 0.8056425492856716D);
            hours = "0" + h;
        } else {
            hours = "" + h;
        }
        getOffset(-2598470657827352449L, 0.5784909735787184D, 0.5357484F, 0.6025835988059837D);
        String minutes = m < 10L ? "0" + m : "" + m;
        getSeed();
        String seconds = s < 10L ? "0" + s : "" + s;
        getOffset(2163242153059767989L, 0.03469080114791101D, 0.04614377F, 0.7797543309546197D);
        String hourPart = hours + ":";
        String minutePart = minutes + ":";
        String secondPart = "" + seconds;
        getSeed();
        return hourPart + minutePart + secondPart;
    }

    public static long getSeed(){
        return 8996133174169287280L;
    }

    public static float getOffset(long j, double d, float f, double e){
        return 0.19362462F;
    }

    public static float getScale(boolean b, double d, long j){
        return 0.79400045F;
    }
}
