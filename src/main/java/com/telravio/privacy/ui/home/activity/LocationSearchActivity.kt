/*
 * Lets the user pick a home, company or other frequent address in one of three ways: a typed
 * keyword search against AMap POIs, a saved history list, or the device's current location. The
 * search type from the launching intent picks the input hint, the in-memory history list, and the
 * MMKV key that stores that list as JSON. Typing fills the result list through asynchronous
 * PoiSearchV2 callbacks, and clearing the field switches back to the history list. Every pick
 * returns an AddressBean in the activity result and finishes the activity, and picks from either
 * list are also posted on EventBus.
 */
package com.telravio.privacy.ui.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.MMKVUtil
import com.didichuxing.doraemonkit.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.telravio.privacy.databinding.ActivityLocationSearchBinding
import com.telravio.privacy.ui.home.adapter.SearchAdapter
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.bean.AddressBeanEvent
import com.telravio.privacy.ui.home.viewmodel.LocationSearchActivityViewModel
import com.hkfynavigation.highdefinition.R
import org.greenrobot.eventbus.EventBus as EventBusHelper
import unnamed.LocationHelper
import unnamed.PermissionHelper
import unnamed.PrivacyDialogs
import unnamed.ViewHelper

/**
 * Handles both POI search callbacks and location callbacks itself. searchType must be set in
 * initView before any history or search method runs, because it selects both the list and the
 * storage key.
 */
class LocationSearchActivity : AdBaseActivity<LocationSearchActivityViewModel, ActivityLocationSearchBinding>(),
    PoiSearchV2.OnPoiSearchListener, LocationHelper.LocationCallback {

    companion object

    /**
     * Adapter for live search results. It is created in initView, so the ?. calls in initListener
     * and onPoiSearched only take effect after that.
     */
    private var searchAdapter: SearchAdapter? = null

    /**
     * 类型
     */
    private var searchType = 0

    /**
     * Latest trimmed text of the field, updated on every edit. onPoiSearched compares incoming
     * results against it.
     */
    private var keyword = ""
    /** 搜索页码 */
    private var pageNum = 0
    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 0, the home case. Any value other than 0 and 1 gets the
        // frequent-place hint and shares otherPoiList with type 1, but each type keeps its own
        // MMKV key, such as "2".
        searchType = intent.getIntExtra("TYPE_SET_TYPE", 0)
        mDataBinding.run {
            when (searchType) {
                0 -> editLocation.hint = "请输入家庭地址"
                1 -> editLocation.hint = "请输入公司地址"
                else -> editLocation.hint = "请输入常去地点"
            }
            ivBack.setOnClickListener {
                finish()
            }
            ivClear.setOnClickListener {
                editLocation.setText("")
                ViewHelper.hide(ivClear)
            }
            editLocation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke starts a new asynchronous search; results from an earlier
                    // keyword can arrive after a later one, so onPoiSearched compares the result's
                    // query with the current keyword.
                    keyword = s.toString().trim()
                    if (!TextUtils.isEmpty(keyword)) {
                        searchPoi(keyword)
                        ViewHelper.hide(recyclerViewHistory)
                        ViewHelper.hide(llHistory)
                        ViewHelper.show(recyclerView)
                        ViewHelper.show(ivClear)
                    } else {
                        // 展示历史记录
                        ViewHelper.hide(ivClear)
                        ViewHelper.show(recyclerViewHistory)
                        ViewHelper.show(llHistory)
                        ViewHelper.hide(recyclerView)
                    }
                    // The clear-history button shows when either history list has an entry. Only
                    // one list is loaded per screen, so in practice this follows the current
                    // type's list.
                    ivDelete.visibility = if (homePoiList.isEmpty() && otherPoiList.isEmpty()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            tvMyLocation.setOnClickListener {
                // If any permission is refused, nothing happens. Once granted, the position
                // arrives in onLocationResult, which returns the place and closes the screen.
                PermissionHelper.requestLocationPermission(requireActivity()) { isAllGranted, _, _ ->
                    if (isAllGranted) {
                        LocationHelper.getInstance().initLocation(requireContext(), this@LocationSearchActivity, true)
                    }
                }

            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            searchAdapter = SearchAdapter()
            recyclerView.adapter = searchAdapter
            recyclerViewHistory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // History uses a separate adapter instance from live results, so switching between the
            // two views while typing keeps the contents of both.
            recyclerViewHistory.adapter = adapterLazy.value
            ivDelete.setOnClickListener {
                PrivacyDialogs.showConfirmDialog(this@LocationSearchActivity , "清空历史记录" ) {
                    // After confirmation, the stored JSON for this type is removed and both the
                    // adapter and the in-memory list are emptied. A later saveHistory then writes
                    // an empty list rather than bringing old entries back.
                    MMKVUtil.delete(searchType.toString())
                    adapterLazy.value.setList(ArrayList())
                    if (searchType == 0) {
                        homePoiList.clear()
                    } else {
                        otherPoiList.clear()
                    }
                    adapterLazy.value.setEmptyView(R.layout.data_empty)
                    mDataBinding.ivDelete.visibility = View.GONE
                }
            }
            initListener()
            // Depends on searchType, which is read at the top of this method.
            loadHistory()
        }
    }

    private fun saveHistory() {
        // Writes the whole current list for this type, replacing what was stored. Type 0 uses
        // homePoiList and every other type uses otherPoiList.
        val beans = if (searchType == 0) homePoiList else otherPoiList
        MMKVUtil.save(searchType.toString(), GsonUtils.toJson(beans))
    }

    private fun initListener() {
        // A live result is appended to the history and saved; picking the same place twice stores
        // it twice. It is then returned twice over: as an EventBus AddressBeanEvent carrying the
        // search type, and as the activity result.
        searchAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PoiItemV2
            // For example, city Hangzhou, district Xihu and snippet "1 Lake Road" give
            // "Hangzhou-Xihu-1 Lake Road".
            val addressDetail = "${item.cityName}-${item.adName}-${item.snippet}"
            val beanItem =
                AddressBean(item.title, addressDetail, item.latLonPoint.latitude, item.latLonPoint.longitude, item.poiId)
            if (searchType == 0) {
                homePoiList.add(item)
            } else {
                otherPoiList.add(item)
            }
            saveHistory()
            val result = Intent()
            result.putExtra("TYPE_RESULT_DATA", beanItem)
            EventBusHelper.getDefault()
                .post(
                    AddressBeanEvent(
                        item.title,
                        addressDetail,
                        item.latLonPoint.latitude,
                        item.latLonPoint.longitude,
                        item.poiId,
                        searchType
                    )
                )
            result.putExtra("TYPE_SET_TYPE", searchType)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
        // A history pick returns the place the same way but leaves the stored history as it is.
        adapterLazy.value.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PoiItemV2
            val addressDetail = "${item.cityName}-${item.adName}-${item.snippet}"
            val beanItem =
                AddressBean(item.title, addressDetail, item.latLonPoint.latitude, item.latLonPoint.longitude, item.poiId)
            val result = Intent()
            result.putExtra("TYPE_RESULT_DATA", beanItem)
            EventBusHelper.getDefault()
                .post(
                    AddressBeanEvent(
                        item.title,
                        addressDetail,
                        item.latLonPoint.latitude,
                        item.latLonPoint.longitude,
                        item.poiId,
                        searchType
                    )
                )
            result.putExtra("TYPE_SET_TYPE", searchType)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    /**
     * Looked up on the first touch-down, then reused.
     */
    private val inputMethodManagerLazy = lazy { (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch-down anywhere on the screen hides the search field's keyboard. The event is
        // still passed on, so taps on buttons and list rows keep working.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            inputMethodManagerLazy.value.hideSoftInputFromWindow(
                mDataBinding.editLocation.windowToken,//自己的Edittext
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * In-memory history for type 0. Filled by loadHistory and by picks, and serialized as a whole
     * by saveHistory.
     */
    private val homePoiList = mutableListOf<PoiItemV2>()

    // 其他列表
    private val otherPoiList = mutableListOf<PoiItemV2>()
    /**
     * Adapter for the history list, created on first use.
     */
    private val adapterLazy = lazy { SearchAdapter() }


    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson rebuilds PoiItemV2
     * objects instead of plain maps.
     */
    class PoiItemListType : TypeToken<List<PoiItemV2>>()


    // 加载历史记录
    private fun loadHistory() {
        /**
         * A missing key yields the empty default, which takes the else branch and shows the empty
         * view.
         */
        val history = MMKVUtil.get(searchType.toString(), "")
        if (history.isNotEmpty()) {
            val list: List<PoiItemV2> = GsonUtils.fromJson(history, PoiItemListType().type)
            if (searchType == 0) {
                homePoiList.addAll(list)
                adapterLazy.value.setList(homePoiList)
            } else {
                otherPoiList.addAll(list)
                adapterLazy.value.setList(otherPoiList)
            }
        } else {
            adapterLazy.value.setEmptyView(R.layout.data_empty)

            mDataBinding.ivDelete.visibility = if (homePoiList.isEmpty() && otherPoiList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun searchPoi(keyword: String) {
        // The city code from LocationHelper is read at call time and passed as the query's city.
        val query = PoiSearchV2.Query(keyword, "", LocationHelper.getInstance().getCityCode())
        query.pageSize = 10 // 每页条数
        query.pageNum = pageNum // 当前页数
        // A new PoiSearchV2 is built for each keystroke, and its results come back to
        // onPoiSearched with this activity as the listener.
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }


    override fun statusBarView(): View? {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_location_search
    }

    /**
     * Only keyword batch searches are issued here, so the single-item callback has nothing to
     * handle.
     */
    override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {
    }

    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // A failed search leaves the current result list as it was.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // An empty or changed keyword means the field was edited after the search began, so
            // late results are dropped instead of covering the history list or newer results.
            if (result?.query != null && (keyword.isNotEmpty()) && result.query.queryString == keyword) {
                val pois = result.pois
                if (pois.isNotEmpty()) {
                    searchAdapter?.setList(pois)
                    searchAdapter?.setKeyword(keyword)
                } else {
                    // On zero results the previous list is cleared so the empty view shows.
                    searchAdapter?.setList(pois)
                    searchAdapter?.setEmptyView(R.layout.data_empty_search)
                }
            }
        }
    }

    /**
     * Set only by the current-location path.
     */
    private var selectedAddress: AddressBean? = null

    override fun onLocationResult(
        lat: Double,
        lng: Double,
        address: String,
        poiName: String,
        cityCode: String,
        cityName: String
    ) {
        // The address string fills both the title and the detail fields, and poiName goes into the
        // slot that list picks fill with the POI id. Unlike list picks, nothing is posted on
        // EventBus, so the place reaches the caller only through the activity result.
        selectedAddress = AddressBean(address, address, lat, lng, poiName)
        saveHistory()
        val data = Intent()
        data.putExtra("TYPE_RESULT_DATA", selectedAddress)
        data.putExtra("TYPE_SET_TYPE", searchType)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Location errors are ignored, so the screen stays open and the user can still search by
     * keyword.
     */
    override fun onLocationError(errorCode: Int, errorInfo: String) {
    }

}
