/*
 * View model for the toolbox screen; it adds nothing to its base.
 */
package com.telravio.privacy.ui.toolbox.viewmodel

import com.cssq.base.base.BaseViewModel

import unnamed.ToolBoxRepository

class ToolBoxFragmentViewModel : BaseViewModel<ToolBoxRepository>() {
}
