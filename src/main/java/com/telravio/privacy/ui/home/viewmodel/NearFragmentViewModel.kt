/*
 * Declares an AppRepository-typed view model that defines no members.
 */
package com.telravio.privacy.ui.home.viewmodel

import com.cssq.base.base.BaseViewModel
import unnamed.AppRepository

class NearFragmentViewModel : BaseViewModel<AppRepository>() {
}
