/*
 * Declares an interface with no supertypes and no members, so implementing it requires no methods.
 */
package com.bytedance.msdk.adapter.listener;

public interface ITTAdatperCallback {
}
