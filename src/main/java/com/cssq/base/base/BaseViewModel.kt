package com.cssq.base.base

import androidx.lifecycle.ViewModel

/**
 * View model of a screen. Its repository is an instance of the type argument, made with that class's
 * no-argument constructor when it is first used.
 */
open class BaseViewModel<R> : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy {
        val cls = typeArgumentClass(javaClass) { type, _ -> type.rawType == BaseViewModel::class.java }
            ?: throw IllegalStateException("${javaClass.name} names no repository type")
        cls.getDeclaredConstructor().newInstance() as R
    }
}
