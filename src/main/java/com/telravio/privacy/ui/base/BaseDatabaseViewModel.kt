/*
 * Empty open view model base that ties BaseViewModel to AppRepository for subclasses.
 */
package com.telravio.privacy.ui.base

import com.cssq.base.base.BaseViewModel

import unnamed.AppRepository

open class BaseDatabaseViewModel : BaseViewModel<AppRepository>() {
}
