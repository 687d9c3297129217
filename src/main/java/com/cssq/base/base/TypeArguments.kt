package com.cssq.base.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Walks up from [start] to the first generic superclass whose first type argument is a class
 * accepted by [accept], and returns that class (the raw class for an argument such as
 * `BaseViewModel<*>`).
 */
internal fun typeArgumentClass(start: Class<*>, accept: (ParameterizedType, Class<*>) -> Boolean): Class<*>? {
    var cls: Class<*>? = start
    while (cls != null && cls != Any::class.java) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            val arg = rawClass(type.actualTypeArguments[0])
            if (arg != null && accept(type, arg)) return arg
        }
        cls = cls.superclass
    }
    return null
}

private fun rawClass(type: Type): Class<*>? = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as? Class<*>
    else -> null
}

/** The view model class named by the first type argument of an activity or fragment class. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel<*>> viewModelClassOf(owner: Class<*>): Class<VM> {
    val cls = typeArgumentClass(owner) { _, arg -> BaseViewModel::class.java.isAssignableFrom(arg) }
        ?: throw IllegalStateException("${owner.name} names no BaseViewModel type argument")
    return cls as Class<VM>
}
