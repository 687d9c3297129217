/*
 * Declares a view model bound to AppRepository that adds no state or behavior.
 */
package com.telravio.privacy.ui.mine.viewmodel

import com.cssq.base.base.BaseViewModel

import unnamed.AppRepository

class ABoutViewModel : BaseViewModel<AppRepository>() {

}
