// Stand-in for the novel SDK's start-up step (com.bytedance.novel.proguard.SdkInitializer): registers the business service, the preload switch and the page interceptors.
package com.bytedance.novel.proguard

class SdkInitializer {

    fun onSDKInit() {
        if (ServiceRegistry.getService("BUSINESS") == null) {
            ServiceRegistry.register(BusinessService())
        }
        PreLoader.initEnableInfo()
    }

    companion object {
        private val pageInterceptors = ArrayList<PageInterceptor>()

        /** 分页时依次调用的拦截器 */
        @JvmStatic
        fun getPageInterceptors(): List<PageInterceptor> = ArrayList(pageInterceptors)

        @JvmStatic
        fun addPageInterceptor(interceptor: PageInterceptor) {
            pageInterceptors.add(interceptor)
        }
    }
}
