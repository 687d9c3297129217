/*
 * Plain data holder of five optional text fields, each defaulting to null.
 */
package com.telravio.privacy.ui.home.bean

import androidx.annotation.Keep

@Keep
data class FreeTravelBean(

    val holiday:String? = null,
    val name:String? = null,
    val vacation:String? = null,
    val charges:String? = null,
    val free_period:String? = null

)
