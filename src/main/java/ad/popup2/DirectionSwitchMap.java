package ad.popup2;

public class DirectionSwitchMap {

    public static float parseScale(String text, double value, int index, boolean flag) {
        return 0.29365873F;
    }
 
    public static boolean isDisabled() {
        return false;
    }
}
