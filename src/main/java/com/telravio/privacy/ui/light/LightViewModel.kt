/*
 * Fetches this year's holiday list from HolidayRepository and publishes it through holidays for
 * the activity to observe.
 */
package com.telravio.privacy.ui.light

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.ui.home.bean.FreeTravelBean
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.HolidayRepository
import unnamed.handle
import unnamed.onSuccess

class LightViewModel : BaseViewModel<HolidayRepository>() {

    val holidays = MutableLiveData<List<FreeTravelBean>>()

    fun loadYearHoliday() {
        viewModelScope.launch {
            val param = hashMapOf<String, Any>()
            param["isJiaMi"] = 0
            // The year comes from the device clock at the moment of the call, and isJiaMi is
            // always sent as 0.
            param["year"] = Calendar.getInstance().get(Calendar.YEAR)
            repository.fetchYearHoliday(param)
                .onSuccess {
                    // Only a successful result writes holidays. viewModelScope runs on the main
                    // thread, so setting value directly is allowed here.
                    holidays.value = it
                }
                .handle()
        }
    }
}
