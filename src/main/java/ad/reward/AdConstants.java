/*
 * Groups the five ad type ids, the integers 1 to 5, as interface constants.
 */
package ad.reward;

/**
 * 常量定义
 */
public interface AdConstants {
    
    interface AdTypeIds {
        int VALUE_5 = 5;
        int VALUE_2 = 2;
        int VALUE_1 = 1;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }
}
