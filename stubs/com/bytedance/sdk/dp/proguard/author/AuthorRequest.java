// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.author), not served by any registry: what an author page asks for
package com.bytedance.sdk.dp.proguard.author;

public class AuthorRequest {
}
