/*
 * String constants for user status: "0" as the default and "1" as enabled.
 */
package common;

/**
 * 用户状态取值
 */
public class StatusValues {
    public static final String DEFAULT_STATUS = "0";
    public static final String ENABLED_STATUS = "1";
}
