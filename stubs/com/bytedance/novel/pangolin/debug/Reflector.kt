// Stand-in for the novel SDK's reflection helper (com.bytedance.novel.pangolin.debug.Reflector): reads a static field by class and field name.
package com.bytedance.novel.pangolin.debug

class Reflector private constructor(private val cls: Class<*>) {
    private var fieldName: String? = null

    fun field(name: String): Reflector {
        fieldName = name
        return this
    }

    fun get(): Any? {
        val f = cls.getDeclaredField(fieldName!!)
        f.isAccessible = true
        return f.get(null)
    }

    companion object {
        fun on(className: String): Reflector = Reflector(Class.forName(className))
    }
}
