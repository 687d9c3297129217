/*
 * Runs an incremental keyword POI search against AMap in the current city and keeps a local search
 * history beside it. Every non-empty keystroke sends an asynchronous PoiSearchV2 query, and
 * onPoiSearched shows a reply only if it still matches the latest keyword. An empty box shows the
 * history list or an empty message instead. History arrives through the ViewModel's LiveData, and
 * only one of the three panels (history, results, empty) is visible at a time. Tapping a result
 * saves it to history and opens NavDestinationActivity with its extras. Tapping a history entry
 * opens the same screen without saving again.
 */
package com.telravio.privacy.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.AdBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.ActivitySearchBinding
import com.telravio.privacy.db.table.SearchHistoryBean
import com.telravio.privacy.ui.home.adapter.SearchAdapter
import com.telravio.privacy.ui.home.adapter.SearchHistoryAdapter
import com.telravio.privacy.ui.home.viewmodel.SearchActivityViewModel
import com.hkfynavigation.highdefinition.R
import unnamed.LocationHelper
import unnamed.PrivacyDialogs
import unnamed.ViewHelper

/**
 * The activity is the listener for every query it starts, so each reply arrives at onPoiSearched.
 */
class SearchActivity : AdBaseActivity<SearchActivityViewModel, ActivitySearchBinding>(),
    PoiSearchV2.OnPoiSearchListener {

    private var searchAdapter: SearchAdapter? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    /**
     * Holds the latest trimmed text from the search box. onPoiSearched compares each reply against
     * it.
     */
    private var keyword = ""
    /**
     * Nothing in this class changes it, so every query asks for page 0 with 10 items.
     */
    private var pageNum = 0 //默认从第0页开始
    /**
     * Passed unchanged to NavDestinationActivity, where it decides whether the ad icon and
     * rewarded video apply.
     */
    private var comeFrom = "0"

    override fun getLayoutId(): Int = R.layout.activity_search


    override fun initView(bundle: Bundle?) {


        try {
            comeFrom = intent.getStringExtra("comeFrom").toString()
        }catch (e:Exception){

        }

        // transparentStatusBar with titleBar(view) pads that view below the status bar, and
        // statusBarDarkFont(true) keeps the status icons readable on a light background.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(mDataBinding.view).init()/** 搜索框监听 **/
        mDataBinding.editLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke starts a new search, and results may arrive out of order.
                // onPoiSearched checks the current keyword, so results that come back after the
                // box is cleared or changed do not replace the history view or newer results.
                keyword = s.toString().trim()
                // The clear icon and its background swap, so only one is visible at a time.
                if (!TextUtils.isEmpty(keyword)) {
                    ViewHelper.visible(mDataBinding.ivClear)
                    ViewHelper.gone(mDataBinding.ivClearBg)
                    searchPoi(keyword)
                } else {
                    ViewHelper.gone(mDataBinding.ivClear)
                    ViewHelper.visible(mDataBinding.ivClearBg)
                    // This reads the ViewModel's current history directly instead of waiting for a
                    // LiveData emission.
                    if (mViewModel.getSearchHistory().isEmpty()) {
                        showEmptyMessage("暂无搜索记录")
                    } else {
                        showHistoryView()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        mDataBinding.ivClear.setOnClickListener(::onClearTextClick)

        /** 初始化搜索结果列表 **/
        val layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.layoutManager = layoutManager
        searchAdapter = SearchAdapter()
        mDataBinding.recyclerView.adapter = searchAdapter

        /** 初始化历史结果列表 **/
        val layoutManagerHistory = LinearLayoutManager(requireContext())
        mDataBinding.recyclerViewHistory.layoutManager = layoutManagerHistory
        historyAdapter = SearchHistoryAdapter()
        mDataBinding.recyclerViewHistory.adapter = historyAdapter

        initListener()
        // The loaded history reaches the screen through the observer set up in initDataObserver,
        // not through a return value.
        mViewModel.queryAllHistory()
    }

    override fun initDataObserver() {
        // Every emission, including the one after history is cleared or a new entry is inserted,
        // switches the panel. An empty list shows the empty message; otherwise the list is shown
        // and the adapter's data is replaced.
        mViewModel.getHistoryList().observe(this) {
            if (it.isEmpty()) {
                showEmptyMessage("暂无搜索记录")
            } else {
                showHistoryView()
                historyAdapter?.setList(it)
            }
        }
    }

    private fun initListener() {
        searchAdapter?.setOnItemClickListener(::onPoiItemClick)
        historyAdapter?.setOnItemClickListener(::onHistoryItemClick)
        mDataBinding.ivBack.setOnClickListener(::onBackClick)
        mDataBinding.imgDelete.setOnClickListener(::onClearHistoryClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onClearHistoryClick(view: View) {
        // The history is cleared only after the user confirms. If the ViewModel then emits an
        // empty list, the observer shows the empty message.
        PrivacyDialogs.showConfirmDialog(requireActivity(), "确定删除所有历史记录?") {
            mViewModel.clearHistory()
        }
    }

    private fun onPoiItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes into the adapter's current data, which onPoiSearched fills with
        // PoiItemV2 items.
        val poiItem = baseQuickAdapter.data[position] as PoiItemV2
        // The address joins city, district and snippet with dashes. For example, "A", "B" and "C"
        // become "A-B-C". The same string is stored in history and passed as the address extra.
        val address = poiItem.cityName + "-" + poiItem.adName + "-" + poiItem.snippet
        val searchBean = SearchHistoryBean(
            poiItem.poiId,
            poiItem.title,
            address,
            poiItem.latLonPoint.latitude,
            poiItem.latLonPoint.longitude
        )
        // The entry is saved before the new screen opens, so it is already in history when the
        // user comes back.
        mViewModel.insert(searchBean)
        val intent = Intent(this, NavDestinationActivity::class.java)
        intent.putExtra(
            NavDestinationActivity.getLatLngKey(),
            LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)
        )
        intent.putExtra(NavDestinationActivity.getAddressKey(), address)
        intent.putExtra(NavDestinationActivity.getTitleKey(), poiItem.title)
        intent.putExtra(NavDestinationActivity.getPoiIdKey(), poiItem.poiId)
        // comeFrom is forwarded so that the next screen applies the same ad and reward gating as
        // this one.
        intent.putExtra(NavDestinationActivity.getComeFromKey(), comeFrom)
        startActivity(intent)
    }

    private fun onHistoryItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // History entries reopen the destination with the stored values and are not inserted
        // again.
        val searchBean = baseQuickAdapter.data[position] as SearchHistoryBean
        val intent = Intent(this, NavDestinationActivity::class.java)
        intent.putExtra(
            NavDestinationActivity.getLatLngKey(),
            LatLng(searchBean.lat, searchBean.lng)
        )
        intent.putExtra(NavDestinationActivity.getAddressKey(), searchBean.searchAddress)
        intent.putExtra(NavDestinationActivity.getTitleKey(), searchBean.searchName)
        intent.putExtra(NavDestinationActivity.getPoiIdKey(), searchBean.poiId)
        intent.putExtra(NavDestinationActivity.getComeFromKey(), comeFrom)
        startActivity(intent)
    }

    private fun searchPoi(keyWord: String) {

        println("xs, code = ${LocationHelper.getInstance().getCityCode()}")

        // The query passes the keyword, an empty category string and the city code from
        // LocationHelper.
        val query = PoiSearchV2.Query(
            keyWord,
            "",
            LocationHelper.getInstance().getCityCode()
        )
        query.pageSize = 10
        query.pageNum = pageNum
        // A new PoiSearchV2 is created for each keystroke, and searchPOIAsyn returns at once.
        // Several replies can be in flight at the same time.
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    private fun onClearTextClick(view: View) {
        // setText("") fires onTextChanged with empty text. That empties keyword and switches to
        // history or the empty message, so later replies are discarded.
        mDataBinding.editLocation.setText("")
        ViewHelper.gone(mDataBinding.ivClear)
        ViewHelper.visible(mDataBinding.ivClearBg)
    }

    /**
     * showHistoryView, showSearchResults and showEmptyMessage each make one panel visible and hide
     * the other two.
     */
    private fun showHistoryView() {
        mDataBinding.layoutHistory.visibility = View.VISIBLE
        mDataBinding.layoutSearchResult.visibility = View.GONE
        mDataBinding.layoutEmpty.visibility = View.GONE
    }

    private fun showSearchResults() {
        mDataBinding.layoutHistory.visibility = View.GONE
        mDataBinding.layoutSearchResult.visibility = View.VISIBLE
        mDataBinding.layoutEmpty.visibility = View.GONE
    }

    private fun showEmptyMessage(message: String) {
        mDataBinding.layoutHistory.visibility = View.GONE
        mDataBinding.layoutSearchResult.visibility = View.GONE
        mDataBinding.layoutEmpty.visibility = View.VISIBLE
        mDataBinding.tvEmpty.text = message
    }

    override fun onPoiSearched(result: PoiResultV2?, code: Int) {
        // A failure code is ignored, and whichever panel was already showing stays.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.query != null) {
                // Stale replies are dropped. For example, if "ab" is typed and then "abc", a reply
                // for "ab" that arrives late has queryString "ab", which differs from "abc", so it
                // is ignored.
                if (keyword.isNotEmpty() && result.query.queryString == keyword) {
                    if (result.pois.isNotEmpty()) {
                        showSearchResults()
                        searchAdapter?.setList(result.pois)
                        searchAdapter?.setKeyword(keyword)
                    } else {
                        if (keyword.isNotEmpty()) {
                            showEmptyMessage("暂无结果")
                        }
                    }
                }

            }
        }
    }

    /**
     * Required by OnPoiSearchListener. This class issues only keyword queries, so there is nothing
     * to handle here.
     */
    override fun onPoiItemSearched(poiItem: PoiItemV2?, code: Int) {
    }
}
