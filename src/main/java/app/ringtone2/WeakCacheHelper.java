/*
 * Static methods, each of which returns a fixed constant whatever its arguments. None of them
 * keeps any state.
 */
package app.ringtone2;

public class WeakCacheHelper {
    public static long offset(int c, long j, long k, int count){
        return 3417288291658329137L;
    }

    public static int weight(long j, float factor, int count){
        return 564514665;
    }

    public static float scale(double d, float factor, String text, int count){
        return 0.46814108F;
    }

    public static String name(){
        return "sqxlhipfcn";
    }
}
