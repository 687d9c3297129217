/*
 * Holds search history in a cache list and exposes it through historyList, loading, inserting and
 * clearing through SearchHistoryRepository inside viewModelScope. Each write updates the
 * repository first, then the cache, and then posts the cache list itself to historyList.
 */
package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.db.table.SearchHistoryBean
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.SearchHistoryRepository

class SearchActivityViewModel : BaseViewModel<AppRepository>() {

    /**
     * 历史搜索列表
     */
    private val historyList = MutableLiveData<List<SearchHistoryBean>>()

    /**
     * 历史搜索集合
     */
    private val searchHistory = ArrayList<SearchHistoryBean>()


    /**
     * 查询所有的历史记录
     */
    fun queryAllHistory() {
        viewModelScope.launch {
            var records = SearchHistoryRepository.queryAll()
            if (records != null) {
                // A null result leaves both the LiveData and the cache as they were.
                historyList.value = records
                searchHistory.clear()
                searchHistory.addAll(records)
            }
        }
    }


    /**
     * 插入历史搜索记录
     */
    fun insert(entity: SearchHistoryBean) {
        viewModelScope.launch {
            SearchHistoryRepository.insert(entity)
            searchHistory.add(0, entity)
            // The posted value is the same searchHistory instance, so later changes to the cache
            // can be seen through it even before the next post.
            historyList.value = searchHistory
        }
    }

    /**
     * 清空搜索记录
     */
    fun clearHistory() {
        viewModelScope.launch {
            SearchHistoryRepository.clear()
            searchHistory.clear()
            historyList.value = searchHistory
        }
    }

    fun getSearchHistory(): ArrayList<SearchHistoryBean> {
        return searchHistory
    }

    fun getHistoryList(): MutableLiveData<List<SearchHistoryBean>> {
        return historyList
    }
}
