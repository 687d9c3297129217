package com.telravio.privacy.ui.main

import com.cssq.base.base.BaseViewModel
import unnamed.Repository

/**
 * Main screen view model over Repository, with no members of its own.
 */
class MainViewModel: BaseViewModel<Repository>()
