/*
 * Runs a place search screen that sends each typed keyword to the AMap POI search and shows
 * exactly one of three panes: search history, search results or an empty message. Text changes
 * call searchPoi, and the asynchronous answer comes back to onPoiSearched, which shows it only if
 * it still matches the current keyword. A tapped result is stored in history through the view
 * model and opens NavDestinationActivity, and history rows open the same screen. Start and end
 * addresses are read from AddressPrefs as JSON at setup. They can be replaced by a
 * LocationSearchActivity result or an EventBus event, and each change goes through
 * refreshAddressViews.
 */
package com.telravio.privacy.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.cssq.base.base.BaseLazyFragment
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentSearchBinding
import com.telravio.privacy.db.table.SearchHistoryBean
import com.telravio.privacy.event.SearchEvent
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.adapter.SearchAdapter
import com.telravio.privacy.ui.home.adapter.SearchHistoryAdapter
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.bean.AddressBeanEvent
import com.telravio.privacy.ui.home.viewmodel.SearchActivityViewModel
import com.hkfynavigation.highdefinition.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.AddressPrefs
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import unnamed.LocationHelper
import unnamed.PrivacyDialogs
import unnamed.parseColor

/**
 * Implements the POI search listener itself, so every PoiSearchV2 built in searchPoi reports back
 * to this instance.
 */
class SearchFragment : BaseLazyFragment<SearchActivityViewModel, FragmentSearchBinding>(),
    PoiSearchV2.OnPoiSearchListener {
    private var searchAdapter: SearchAdapter? = null
    /**
     * Page index sent with each POI query; no code in this class changes it from 0, so every
     * search asks for the first page.
     */
    private var pageNum = 0
    /**
     * Trimmed text of the search field, updated on every change. onPoiSearched compares answers
     * against it, and an empty value means the history or empty pane is showing instead of
     * results.
     */
    private var keyword = ""
    private var historyAdapter: SearchHistoryAdapter? = null

    // 起点和终点地址
    private var startAddress: AddressBean? = null
    private var endAddress: AddressBean? = null

    // 懒加载输入法管理器
    private val inputMethodManager by lazy {
        // Created on first use. It needs the fragment attached, because requireContext throws
        // otherwise.
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    // 使用 ActivityResultLauncher 处理结果
    private val locationResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLocationResult(result)
    }

    // ==================== 生命周期方法 ====================

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏配置
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.viewDivider)
            .init()

        initAddressView()
        initEventListeners()
        initRecyclerViews()

        // Runs after initRecyclerViews and initEventListeners, so the buttons and labels that
        // refreshAddressViews writes to are already configured.
        restoreAddresses()

        // Requested last. The result arrives through the LiveData watched in initDataObserver,
        // which fills historyAdapter; if that adapter were still null, the ?. call would skip the
        // list.
        mViewModel.queryAllHistory()
    }

    override fun initDataObserver() {
        // Each emitted list picks the pane: an empty list shows the empty message, otherwise the
        // history pane becomes visible and the adapter gets the list.
        mViewModel.getHistoryList().observe(this) { historyList ->
            if (historyList.isEmpty()) {
                showMessage("暂无搜索记录")
            } else {
                showHistory()
                historyAdapter?.setList(historyList)
            }
        }
    }

    override fun lazyLoadData() {

    }

    // ==================== 初始化方法 ====================

    private fun initAddressView() {
        mDataBinding.apply {
            tvLocationHome.isSelected = true
            tvLocationCompany.isSelected = true
        }
    }

    private fun initEventListeners() {
        mDataBinding.apply {
            ivClear.setOnClickListener { onClearClick(this, it) }

            rootLayout.setOnClickListener { onHideKeyboardClick(this, it) }

            // Every non-blank change starts a new search, so typing "ab" sends one query for "a"
            // and another for "ab". Blank text hides the clear button and picks between history
            // and the empty message.
            editLocation.doOnTextChanged { text, _, _, _ ->
                keyword = text.toString().trim()
                if (!TextUtils.isEmpty(keyword)) {
                    searchPoi(keyword)
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                    if (mViewModel.getSearchHistory().isEmpty()) {
                        showMessage("暂无搜索记录")
                    } else {
                        showHistory()
                    }
                }
            }

            btnLocationHome.setOnClickListener { onStartLocationClick(it) }

            btnLocationCompany.setOnClickListener { onEndLocationClick(it) }
        }
    }
    private fun initRecyclerViews() {
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Stores the adapter in the field and attaches it to the list in one step.
            // initSearchItemClick reaches it through ?. and would do nothing if this had not run
            // first.
            searchAdapter = SearchAdapter().also { adapter = it }
        }

        mDataBinding.recyclerViewHistory.apply {
            layoutManager = LinearLayoutManager(requireContext())
            historyAdapter = SearchHistoryAdapter().also { adapter = it }
        }

        // Click wiring must come after both adapters exist.
        initSearchItemClick()
        initHistoryItemClick()
        mDataBinding.imgDelete.setOnClickListener{
            onClearHistoryClick(it)
        }
    }

    // ==================== 地址管理 ====================

    fun restoreAddresses() {
        val gson = Gson()

        val startAddressStr = AddressPrefs.getStartAddress()
        startAddress = if (startAddressStr.isNotEmpty()) {
            gson.fromJson(startAddressStr, AddressBean::class.java)
        } else {
            null
        }

        val endAddressStr = AddressPrefs.getEndAddress()
        endAddress = if (endAddressStr.isNotEmpty()) {
            gson.fromJson(endAddressStr, AddressBean::class.java)
        } else {
            null
        }
        refreshAddressViews()
    }

    // 公开方法允许外部设置地址
    fun setStartAddress(address: AddressBean?) {
        startAddress = address
        refreshAddressViews()
    }

    fun setEndAddress(address: AddressBean?) {
        endAddress = address
        refreshAddressViews()
    }

    /**
     * Null means no address: a transparent button with a dark outline and the "set" label.
     * Non-null means a filled green button labelled "go". A transparent colour leaves the fill or
     * the outline unpainted.
     */
    private fun refreshAddressViews() {
        mDataBinding.apply {
            if (startAddress == null) {
                btnLocationHome.text = "设置"
                tvLocationHome.text = "暂无地址"
                btnLocationHome.shapeBuilder?.setSolidColor(Color.TRANSPARENT)
                    ?.setStrokeColor(parseColor("#222222"))
                    ?.applyBackground(btnLocationHome)
            } else {
                btnLocationHome.text = "前往"
                btnLocationHome.shapeBuilder?.setSolidColor(parseColor("#78F49C"))
                    ?.setStrokeColor(Color.TRANSPARENT)
                    ?.applyBackground(btnLocationHome)
                // A null addressDetail leaves the label empty.
                tvLocationHome.text = startAddress?.addressDetail
            }

            if (endAddress == null) {
                btnLocationCompany.text = "设置"
                tvLocationCompany.text = "暂无地址"
                btnLocationCompany.shapeBuilder?.setSolidColor(Color.TRANSPARENT)
                    ?.setStrokeColor(parseColor("#222222"))
                    ?.applyBackground(btnLocationCompany)
            } else {
                btnLocationCompany.text = "前往"
                btnLocationCompany.shapeBuilder?.setSolidColor(parseColor("#78F49C"))
                    ?.setStrokeColor(Color.TRANSPARENT)
                    ?.applyBackground(btnLocationCompany)
                tvLocationCompany.text = endAddress?.addressDetail
            }
        }
    }

    // ==================== 事件处理方法 ====================

    private fun onClearClick(binding: FragmentSearchBinding, v: View) {
        // Setting empty text fires doOnTextChanged with a blank keyword, which chooses the history
        // or the empty view.
        binding.editLocation.setText("")
        binding.ivClear.visibility = View.GONE
    }

    private fun onHideKeyboardClick(binding: FragmentSearchBinding, v: View) {
        inputMethodManager.hideSoftInputFromWindow(binding.editLocation.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun onStartLocationClick(v: View) {
        // With no address yet, the launcher opens LocationSearchActivity and its result is handled
        // in onLocationResult; otherwise a tap goes straight to navigation.
        if (startAddress == null) {
            // 设置起点
            locationResultLauncher.launch(Intent(context, LocationSearchActivity::class.java).apply {
                // onLocationResult reads this same key from the returned data to decide between
                // start and end.
                putExtra("TYPE_SET_TYPE", 0)
            })
        } else {
            // 跳转到导航页面
            startActivity(Intent(context, NavDestinationActivity::class.java).apply {
                // startAddress was checked for null above. A missing lat or lng becomes 0.0, so an
                // address without coordinates is sent as (0.0, 0.0).
                putExtra(NavDestinationActivity.keys.latLngKey, LatLng(startAddress!!.lat ?:0.0, startAddress!!.lng?:0.0))
                putExtra(NavDestinationActivity.keys.addressKey, startAddress!!.addressDetail)
                putExtra(NavDestinationActivity.keys.titleKey, startAddress!!.addressName)
                putExtra(NavDestinationActivity.keys.poiIdKey, startAddress!!.poiId)
            })
        }
    }

    private fun onEndLocationClick(v: View) {
        if (endAddress == null) {
            // 设置终点
            locationResultLauncher.launch(Intent(context, LocationSearchActivity::class.java).apply {
                putExtra("TYPE_SET_TYPE", 1)
            })
        } else {
            // 跳转到导航页面
            startActivity(Intent(context, NavDestinationActivity::class.java).apply {
                putExtra(NavDestinationActivity.keys.latLngKey, LatLng(endAddress!!.lat ?:0.0, endAddress!!.lng?:0.0))
                putExtra(NavDestinationActivity.keys.addressKey, endAddress!!.addressDetail)
                putExtra(NavDestinationActivity.keys.titleKey, endAddress!!.addressName)
                putExtra(NavDestinationActivity.keys.poiIdKey, endAddress!!.poiId)
                // Unlike the start button, navigation to the end address also passes comeFromKey
                // "1".
                putExtra(NavDestinationActivity.keys.comeFromKey, "1")
            })
        }
    }

    private fun onLocationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // type is null when the result has no data, so the check below fails and the end
            // branch runs. A RESULT_OK with no data therefore sets the end address to null and
            // saves the text "null". If the key is absent, getIntExtra gives 0 and the start
            // branch runs.
            val type = result.data?.getIntExtra("TYPE_SET_TYPE", 0)
            val data = result.data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
            val gson = Gson()
            if (type == 0) {
                setStartAddress(data)
                // The address is saved after the view update; restoreAddresses reads this value
                // back on the next initView.
                AddressPrefs.saveStartAddress(gson.toJson(data))
            } else {
                setEndAddress(data)
                AddressPrefs.saveEndAddress(gson.toJson(data))
            }
        }
    }

    /**
     * 点击搜索结果
     */
    private fun initSearchItemClick() {
        // The list holds the POIs passed to setList in onPoiSearched, so each row is cast back to
        // PoiItemV2.
        searchAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PoiItemV2
            // Joins city, district and snippet with hyphens, for example city "A", district "B"
            // and snippet "C" give "A-B-C". The same string is stored in history and sent as the
            // address.
            val addressInfo =
                item.cityName + "-" + item.adName + "-" + item.snippet
            // The pick is recorded before navigation starts, so it appears in history when the
            // user returns.
            mViewModel.insert(
                SearchHistoryBean(
                    item.poiId, item.title, addressInfo, item.latLonPoint.latitude, item.latLonPoint.longitude
                )
            )

            // 跳转到导航界面
            startActivity(Intent(requireContext(), NavDestinationActivity::class.java).apply {
                putExtra(
                    NavDestinationActivity.keys.latLngKey,
                    LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                )
                putExtra(NavDestinationActivity.keys.addressKey, addressInfo)
                putExtra(NavDestinationActivity.keys.titleKey, item.title)
                putExtra(NavDestinationActivity.keys.poiIdKey, item.poiId)
                // Search results pass comeFromKey "1"; history clicks below do not, and they also
                // do not insert a new history row.
                putExtra(NavDestinationActivity.keys.comeFromKey, "1")
            })
        }
    }

    // 点击历史记录
    private fun initHistoryItemClick() {
        historyAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SearchHistoryBean
            startActivity(Intent(requireContext(), NavDestinationActivity::class.java).apply {
                putExtra(
                    NavDestinationActivity.keys.latLngKey,
                    LatLng(item.lat, item.lng)
                )
                putExtra(NavDestinationActivity.keys.addressKey, item.searchAddress)
                putExtra(NavDestinationActivity.keys.titleKey, item.searchName)
                putExtra(NavDestinationActivity.keys.poiIdKey, item.poiId)
            })
        }
    }

    private fun onClearHistoryClick(view: View) {
        // History is cleared only when the user confirms. Pane updates depend on the history
        // LiveData emitting again to initDataObserver.
        PrivacyDialogs.showConfirmDialog(
            requireActivity(), "删除历史记录"
        ) {
            mViewModel.clearHistory()
        }
    }

    // ==================== 搜索功能 ====================

    private fun searchPoi(keyword: String) {
        println("xs, code = " + LocationHelper.getInstance().getCityCode())
        // Each call builds a new PoiSearchV2 with 10 results per page and the city code from
        // LocationHelper. Earlier searches are not cancelled, so several answers can be in flight
        // at once.
        val query = PoiSearchV2.Query(keyword, "", LocationHelper.getInstance().getCityCode())
        query.pageSize = 10
        query.pageNum = pageNum
        val poiSearch = PoiSearchV2(requireContext(), query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // Results can come back after the text was cleared or changed, so keyword is checked again
        // to keep a stale answer from replacing the history, the empty view or newer results.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result?.query != null) {
            // Example: if the answer for "a" arrives after the keyword has become "ab", the query
            // strings differ and it is dropped. Failed codes and null queries leave the panes as
            // they were.
            if (keyword.isNotEmpty() && result.query.queryString == keyword) {
                val resultPois = result.pois
                // An empty POI list replaces the panes with the "no results" message. A non-empty
                // list shows the results pane and passes the keyword to the adapter along with the
                // list.
                if (resultPois.isNotEmpty()) {
                    showResultView()
                    searchAdapter?.setList(resultPois)
                    searchAdapter?.setKeyword(keyword)
                } else {
                    if (keyword.isNotEmpty()) {
                        showMessage("暂无结果")
                    }
                }
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {

    }

    // ==================== UI 状态管理 ====================

    private fun showMessage(msg: String) {
        // Serves both the no-history and the no-results cases; only the text differs.
        mDataBinding.apply {
            layoutHistory.visibility = View.GONE
            layoutSearchResult.visibility = View.GONE
            layoutEmpty.visibility = View.VISIBLE
            tvEmpty.text = msg
        }
    }

    private fun showHistory() {
        mDataBinding.apply {
            layoutHistory.visibility = View.VISIBLE
            layoutSearchResult.visibility = View.GONE
            layoutEmpty.visibility = View.GONE
        }
    }

    /**
     * Each of the three pane methods leaves exactly one of history, results and empty visible.
     */
    private fun showResultView() {
        mDataBinding.apply {
            layoutHistory.visibility = View.GONE
            layoutSearchResult.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE
        }
    }

    // ==================== EventBus 事件 ====================

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onLocationSelect(event: AddressBeanEvent) {
        // Type 0 is the start address and type 1 the end address; common places (4) are neither.
        if (event.type == 0) {
            // The address is only set in memory here. Unlike onLocationResult, nothing is written
            // to AddressPrefs, so restoreAddresses brings back the previously saved address.
            startAddress = AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId)
            refreshAddressViews()
        } else if (event.type == 1) {
            endAddress = AddressBean(event.addressName, event.addressDetail, event.lat, event.lng, event.poiId)
            refreshAddressViews()
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onSearch(event: SearchEvent) {
        mDataBinding.editLocation.requestFocus()
        // Toggling shows the keyboard if it is hidden and hides it if it is already showing, so a
        // second event while the keyboard is up closes it.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }
}
