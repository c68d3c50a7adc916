/*
 * Looks up string values through a static-style method found by reflection. The constructor loads
 * a class named by a decoded string and resolves its public method that takes one String, keeping
 * it in a static field. get then invokes that method with a key. The instance is created once
 * through getInstance. Every failure along the way, from a missing class to an exception during
 * the call, ends with get returning an empty string and not throwing.
 */
package ui.immersive;

import android.util.Log;

import java.lang.reflect.Method;
import codec.StringDecoder;

public class ReflectiveStringLookup {
    private static ReflectiveStringLookup instance;
    private static Method lookupMethod;

    private static final String TAG = "";

    /**
     * Loading and resolving happen only here. If either fails, lookupMethod stays null and every
     * later get returns an empty string.
     */
    private ReflectiveStringLookup() {
        String className = StringDecoder.decode(new byte[]{}, new byte[]{});
        Class<?> clazz = loadClass2(className);
        lookupMethod = findLookupMethod(clazz);
        trace(false, false, false, false);
    }

    public static void trace(boolean flag, boolean condition1, boolean condition2, boolean condition3) {}

    /**
     * Tries Class.forName first and then the system class loader. Each failure is logged, and null
     * is returned only after both loaders fail.
     */
    private Class loadClass2(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            trace(false, true, true, false);
            Log.e(TAG, e.getMessage());
        }
        try {
            return ClassLoader.getSystemClassLoader().loadClass(className);
        } catch (ClassNotFoundException e) {
            trace(true, false, false, false);
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Returns null when clazz is null or when no public method of that name takes a single String.
     * getMethod also finds public methods inherited from superclasses.
     */
    private Method findLookupMethod(Class clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return method;
            }
        }
        trace(true, false, false, true);
        return method;
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the inner test
     * keeps racing threads from building two.
     */
    public static ReflectiveStringLookup getInstance() {
        if (instance == null) {
            trace(false, true, false, true);
            synchronized (ReflectiveStringLookup.class) {
                if (instance == null) {
                    instance = new ReflectiveStringLookup();
                }
                trace(false, true, false, false);
            }
        }
        return instance;
    }

    public final String get(String key) {
        if (key == null) {
            trace(false, false, false, true);
            return "";
        }
        String value = null;
        try {
            Method method = lookupMethod;
            if(method != null){
                // A null receiver calls the method as a static one. If it is an instance method,
                // invoke throws NullPointerException, which the catch below turns into an empty
                // string.
                value = (String) method.invoke(null, key);
            }
            if (value != null) {
                trace(false, true, true, false);
                // Trimming means a result of only whitespace comes back as an empty string.
                value = value.trim();
            } else {
                value = "";
            }
        } catch (Exception e) {
            trace(false, true, false, false);
            value = "";
        }
        return value;
    }
}
