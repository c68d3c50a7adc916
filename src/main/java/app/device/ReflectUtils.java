/*
 * Reads a field's value by reflection, searching the instance's runtime class first and then each
 * superclass up to Object, so inherited private fields can be found too. getEmptyString returns an
 * empty string, and its result is not used.
 */
package app.device;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtils {
    /**
     * 反射获取对象中的字段值。支持父类中的字段
     *
     * @param instance  实例
     * @param fieldName 字段名称
     * @param <T>       反射泛型
     * @return 字段值
     */
    public static <T> T getFieldValue(@Nullable Object instance, String fieldName) {
        if (null != instance) {
            getEmptyString();

            Class<?> cls = instance.getClass();
            // For example, for an instance of B extends A where the field is declared only in A,
            // B's lookup throws, cls becomes A, and the field is found there. After Object, the
            // superclass is null and the loop ends with null.
            while (cls != null) {
                try {
                    Field field = cls.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    getEmptyString();
                    // The cast to T is unchecked, so a type mismatch surfaces as a
                    // ClassCastException at the caller's assignment, not here.
                    return (T) field.get(instance);
                } catch (Throwable t) {
                    cls = cls.getSuperclass();
                }
            }
        }
        getEmptyString();
        return null;
    }

    public static String getEmptyString() {
        return "";
    }
}
