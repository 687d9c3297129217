/*
 * Sends user feedback through the repository and reports success through LiveData. commitFeedback
 * builds the request in viewModelScope, so the call is cancelled with the view model. Observers of
 * getSubmitted see true only after a successful submission.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cssq.base.base.BaseViewModel

import kotlinx.coroutines.launch

import unnamed.AppRepository
import unnamed.handleErrors
import unnamed.onSuccessSuspend

class FeedbackViewModel : BaseViewModel<AppRepository>() {

    private val submitted = MutableLiveData<Boolean>()

    fun getSubmitted(): LiveData<Boolean> = submitted

    fun commitFeedback(content: String, contact: String) {
        viewModelScope.launch {
            // The request body keys are "content" and "contact". Empty strings are sent as given,
            // with no local check.
            val params = hashMapOf<String, Any>().apply {
                put("content", content)
                put("contact", contact)
            }
            repository.submitFeedback(params)
                .onSuccessSuspend {
                    // The value is only ever set to true. A failed call leaves it unchanged and
                    // goes to handleErrors.
                    submitted.value = true
                }
                .handleErrors()
        }
    }
}
