/*
 * Reads an Android system property by reflection. It returns defaultValue when the class or method
 * cannot be reached or the call throws.
 */
package app.util;

import java.lang.reflect.Method;

public class SystemPropertyUtil {

	public static String getSystemProperty(String key, String defaultValue) {
		try {
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class, String.class);
			// get is static, so the receiver passed to invoke is ignored.
			defaultValue = (String) get.invoke(c, key, defaultValue);
		} catch (Exception e) {
		}

		return defaultValue;
	}
}
