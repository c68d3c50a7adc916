// Stand-in for the novel SDK's request callback (com.bytedance.novel.proguard.ApiCallback).
package com.bytedance.novel.proguard;

public interface ApiCallback<T> {
    void onResponse(Call<T> call, ApiResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
