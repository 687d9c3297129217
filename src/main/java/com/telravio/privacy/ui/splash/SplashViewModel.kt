/*
 * Gives SplashActivity a view model bound to SplashRepository.
 */
package com.telravio.privacy.ui.splash

import com.cssq.base.base.BaseViewModel
import unnamed.SplashRepository

class SplashViewModel : BaseViewModel<SplashRepository>()
