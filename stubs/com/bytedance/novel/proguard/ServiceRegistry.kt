// Stand-in for the novel SDK's service registry (com.bytedance.novel.proguard.ServiceRegistry): services by name.
package com.bytedance.novel.proguard

import java.util.concurrent.ConcurrentHashMap

object ServiceRegistry {
    private val services = ConcurrentHashMap<String, BaseService>()

    val a: ServiceRegistry get() = this

    fun register(service: BaseService) {
        services[service.getName()] = service
    }

    fun getService(name: String): BaseService? = services[name]

    fun a(name: String): BaseService? = getService(name)

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseService> get(name: String): T? = services[name] as? T
}
