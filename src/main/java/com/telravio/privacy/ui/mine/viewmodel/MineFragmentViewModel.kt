/*
 * Holds a MemberInfo holder and a personal-center holder, with a read-only LiveData alias of the
 * latter. The class declares no methods, and both fields are private.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.repository.bean.CenterInfoBean
import com.telravio.privacy.repository.bean.MemberInfo

import unnamed.AppRepository

class MineFragmentViewModel : BaseViewModel<AppRepository>() {

    private var memberInfo = MutableLiveData<MemberInfo>()

    // 个人中心信息
    private val centerInfo = MutableLiveData<CenterInfoBean>()
    private val centerInfoLiveData: LiveData<CenterInfoBean> = centerInfo

}
