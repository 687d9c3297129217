/*
 * Manages the user's list of saved frequent places. Places are added through a search screen,
 * deleted in bulk in an edit mode, and opened for navigation after a rewarded video ad. The view
 * model's `locationList` LiveData drives the list. Inserts and deletes go through the view model,
 * and the list is re-read 300 ms later on `mHandler`. Edit mode is tracked by `editMode` and
 * mirrored in the adapter's checkable flag and in the bottom action bar's visibility.
 */
package com.telravio.privacy.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.LogUtil
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.telravio.privacy.databinding.ActivityLocationSettingBinding
import com.telravio.privacy.db.table.AlwaysAddressBean
import com.telravio.privacy.ui.home.adapter.LocationSettingAdapter
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.viewmodel.LocationSettingActivityViewModel
import com.hkfynavigation.highdefinition.R
import unnamed.AddressStore
import unnamed.DrawableHelper
import unnamed.PrivacyDialogs
import unnamed.ViewHelper

/**
 * 常用地点界面
 */
class LocationSettingActivity : AdBaseActivity<LocationSettingActivityViewModel, ActivityLocationSettingBinding>() {
    /**
     * Registered in initView; onAddClick launches it, so a click that came before initView would
     * hit an uninitialized lateinit.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var adapter: LocationSettingAdapter? = null
    private var lastAddress: AddressBean? = null
    /**
     * When true, list rows show check boxes and the bottom bar with cancel and delete is visible.
     */
    private var editMode = false

    override fun getLayoutId(): Int {
        return R.layout.activity_location_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.toolbar.tvTitle.text = "常用地点"
        ViewHelper.show(mDataBinding.toolbar.tvRight)
        mDataBinding.toolbar.tvRight.text = "编辑"
        DrawableHelper.setCompoundDrawable(mDataBinding.toolbar.tvRight, R.drawable.ic_edit)
        mDataBinding.toolbar.tvRight.compoundDrawablePadding = 10

        //返回事件
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClick() }
        val gson = Gson()
        // A saved address is parsed only when the stored JSON string is non-empty; otherwise
        // lastAddress stays null.
        val addressJson = AddressStore.getSavedAddress()
        if (addressJson.isNotEmpty()) {
            lastAddress = gson.fromJson(addressJson, AddressBean::class.java)
        }
        initListener()
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Missing result fields fall back to empty strings and 0.0 coordinates, so a
                // RESULT_OK with no extra still inserts a blank entry.
                val addressBean = data?.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
                val poiId = addressBean?.poiId ?: ""
                val addressName = addressBean?.addressName ?: ""
                val addressDetail = addressBean?.addressDetail ?: ""
                val lat = addressBean?.lat ?: 0.0
                val lng = addressBean?.lng ?: 0.0
                // New entries start unchecked, so they never count toward a pending deletion.
                val newAddressBean = AlwaysAddressBean(poiId, addressName, addressDetail, lat, lng, false)
                mViewModel.insert(newAddressBean)
                //这里延迟一下，再次去刷新下，
                mHandler.postDelayed({
                    mViewModel.queryAllHistory()
                }, 300)

            }
        }
        mDataBinding.recyclerViewHistory.setLayoutManager(LinearLayoutManager(requireContext()))
        // The adapter reports row taps to onAddressItemSelected and check-box changes to
        // onDeleteProgressChanged.
        adapter=LocationSettingAdapter(
            this::onAddressItemSelected,
            this::onDeleteProgressChanged
        )
        mDataBinding.recyclerViewHistory.setAdapter(adapter)
        mViewModel.queryAllHistory()
    }

    private fun initListener() {
        mDataBinding.llFooter.setOnClickListener { onAddClick() }
        mDataBinding.tvSecondAction.setOnClickListener { onDeleteClick() }
        mDataBinding.tvFirstAction.setOnClickListener { onCancelEditClick() }
        mDataBinding.toolbar.tvRight.setOnClickListener { onToggleEditClick() }

    }
    /**
     * 统计已选中的地点数量
     */
    private fun countCheckedItems(): Int {
        var count = 0
        // Reads the current LiveData snapshot; a null value counts as an empty list and gives 0.
        val dataList = mViewModel.locationList.value ?: emptyList()
        val itemCount = dataList?.size ?: 0
        for (i in 0 until itemCount) {
            // Only entries whose item type is 1 are cast to AlwaysAddressBean and checked. For
            // example, three such entries with two checked give 2.
            if (dataList?.get(i)?.getItemType() == 1) {
                val item = dataList[i]
                val data = item.getData() as AlwaysAddressBean
                if (data.is_check) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * 点击新增地址
     */
    private fun onAddClick() {
        val intent = Intent(requireContext(), LocationSearchActivity::class.java)
        // The value 4 is passed to LocationSearchActivity under the "TYPE_SET_TYPE" extra.
        intent.putExtra("TYPE_SET_TYPE", 4)
        launcher.launch(intent)
    }

    /**
     * 删除
     */
    private fun onDeleteClick() {
        // The confirm dialog appears only when at least one row is checked; otherwise a toast asks
        // the user to select records.
        if (countCheckedItems() > 0) {
            PrivacyDialogs.showConfirmDialog(this, "确认删除已选中记录？", DeleteSelectedAction())
        } else {
            ToastUtil.showShort("请选择要删除的记录")
        }
    }
    /**
     * 取消编辑
     */
    private fun onCancelEditClick() {
        //退出编辑模式
        resetEditState()
        adapter?.notifyDataSetChanged()
    }
    /**
     * 复位这个状态
     */
    private fun resetEditState() {
        // Clears every check flag in the view model's history so that leaving edit mode drops any
        // pending selection. The caller must refresh the adapter.
        mViewModel.alwaysHistory?.forEach {
            it.is_check = false
        }
        editMode = false
        adapter?.setCheckable(editMode)
        mDataBinding.tvSecondAction.text = "删除"
        ViewHelper.hide(mDataBinding.llBottomView)
    }
    /**
     * 切换编辑模式
     */
    private fun onToggleEditClick() {
        // Switching modes only flips visibility and the adapter flag; check flags set earlier are
        // kept.
        editMode = !editMode
        adapter?.setCheckable(editMode)
        adapter?.notifyDataSetChanged()
        if (editMode) {
            ViewHelper.show(mDataBinding.llBottomView)
        } else {
            ViewHelper.hide(mDataBinding.llBottomView)
        }
    }
    /**
     * 返回事件
     */
    private fun onBackClick() {
        finish()
    }

    override fun initDataObserver() {
        // An empty list swaps the list for the empty view and starts a feed ad. A non-empty list
        // is handed to the adapter.
        mViewModel.locationList.observe(this) { dataList ->
            if (dataList.isEmpty()) {
                ViewHelper.show(mDataBinding.llShowEmpty)
                ViewHelper.hide(mDataBinding.recyclerViewHistory)
                ViewHelper.show(mDataBinding.flAd)
                adStartFeed(mDataBinding.flAd)
            } else {
                LogUtil.i("列表长度${dataList.size}")
                ViewHelper.hide(mDataBinding.llShowEmpty)
                ViewHelper.show(mDataBinding.recyclerViewHistory)
                adapter?.setList(dataList)
            }
        }
    }

    /**
     * 更新删除按钮上的已选数量
     */
    private fun onDeleteProgressChanged()  {
        // Called on each check change. With two rows checked, the label reads "删除(2)".
        val checkCount = countCheckedItems()
        mDataBinding.tvSecondAction.text = "删除($checkCount)"
    }

    /**
     * 点击item的事件,带去导航
     */
    private fun onAddressItemSelected(bean: AlwaysAddressBean, adapterPosition: Int) {
        // Navigation starts only from the reward callback, so the ad must report a reward before
        // the destination screen opens.
        startRewardVideoAD (onReward = NavigateToDestinationAction(bean)
        )

    }

    /**
     * Passed to the confirm dialog as the callback that runs when the user confirms the deletion.
     */
    private inner class DeleteSelectedAction : () -> Unit {
        override fun invoke() {
            mViewModel.delete()
            // The list refresh waits 300 ms after delete is called.
            mHandler.postDelayed({
                onDeleteDone()
            }, 300)
        }

        private fun onDeleteDone()  {
            // The list is refreshed in the view model and then pushed straight into the adapter,
            // and the delete label is reset to show no count.
            mViewModel.refreshList()
            adapter?.setList(mViewModel.locationList.value)
            mDataBinding.tvSecondAction.text = "删除"
        }
    }

    /**
     * Sends the saved place's coordinates, address, name and POI id to NavDestinationActivity,
     * using key names provided by that activity.
     */
    private inner class NavigateToDestinationAction(
        private val bean: AlwaysAddressBean
    ) : () -> Unit {
        override fun invoke() {
            val intent = Intent(requireContext(), NavDestinationActivity::class.java)
            val keys = NavDestinationActivity.keys
            intent.putExtra(keys.getLatLngKey(), LatLng(bean.lat, bean.lng))
            intent.putExtra(keys.getAddressKey(), bean.searchAddress)
            intent.putExtra(keys.getTitleKey(), bean.searchName)
            intent.putExtra(keys.getPoiIdKey(), bean.poiId)
            // The come-from extra is set to "1" for launches from this screen.
            intent.putExtra(keys.getComeFromKey(), "1")
            startActivity(intent)
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    companion object
}
