/*
 * Declares an empty class that has no fields or methods.
 */
package com.bytedance.sdk.dp.host.core.bulivecard;

public class LiveCardConfig {
}
