/*
 * Keeps a cache of saved addresses and turns it into list rows: type 1 rows carry an address, and
 * at most one type 2 row without an address marks an ad slot. queryAllHistory loads from
 * AlwaysAddressRepository, posts the rows to locationList and refills alwaysHistory. refreshList
 * rebuilds the rows from the cache alone. delete and insert change the cache and the repository
 * but post no rows, so locationList changes only after refreshList or queryAllHistory runs.
 */
package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.telravio.privacy.db.table.AlwaysAddressBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AlwaysAddressRepository
import unnamed.AppRepository
import unnamed.LocationItem

class LocationSettingActivityViewModel : BaseViewModel<AppRepository>() {

    /**
     * 常用地址列表项
     */
    val locationList = MutableLiveData<List<LocationItem>>()

    /**
     * 常用地址集合
     */
    val alwaysHistory = ArrayList<AlwaysAddressBean>()


    /**
     * Runs on viewModelScope. A null result from queryAll leaves both locationList and
     * alwaysHistory unchanged.
     */
    fun queryAllHistory(){
        viewModelScope.launch {
            var addresses = AlwaysAddressRepository.queryAll()
            val rows = ArrayList<LocationItem>()
            if (addresses != null) {
                addresses.forEachIndexed { index, it ->
                    LogUtil.i("角标=$index")
                    //插入一条正常的数据（类型1）
                    rows.add(LocationItem(it, 1))
                    //插入一条广告数据（类型2）：集合只有一条时在角标0之后插入，否则在角标1之后插入
                    val adIndex = if (addresses.size!=0&&addresses.size == 1)
                        0
                    else
                        1
                    // A single address gets the ad row right after index 0; otherwise it follows
                    // index 1. For example, three addresses give a0, a1, ad, a2. The ad row is
                    // added only when the ad icon is enabled and no remove-ad feedback was sent,
                    // and an empty list yields no rows.
                    if(index ==adIndex){
                        //广告Icon开关打开，且没有提交过"去广告反馈"
                        if(ProjectConfig.config.isShowAdIcon&&!ProjectConfig.removeAdFeed){
                            rows.add(LocationItem(null, 2))
                        }
                    }
                }
                //发送数据
                locationList.value = rows
                alwaysHistory.clear()
                alwaysHistory.addAll(addresses)
            }
        }
    }

    /**
     * 刷新地址列表
     */
    fun refreshList(){
        val rows = ArrayList<LocationItem>()
        // Uses the same row layout as queryAllHistory, but builds it from the cache without
        // calling the repository.
        alwaysHistory?.forEachIndexed { index, it ->
            LogUtil.i("角标=$index")
            //插入一条正常的数据（类型1）
            rows.add(LocationItem(it, 1))
            //插入一条广告数据（类型2）：集合只有一条时在角标0之后插入，否则在角标1之后插入
            val adIndex = if (alwaysHistory.size!=0&&alwaysHistory.size == 1)
                0
            else
                1
            if(index ==adIndex){
                //广告Icon开关打开，且没有提交过"去广告反馈"
                if(ProjectConfig.config.isShowAdIcon&&!ProjectConfig.removeAdFeed){
                    rows.add(LocationItem(null, 2))
                }
            }
        }
        //发送数据
        locationList.value = rows
    }

    /**
     * 删除选中的地址
     */
    fun delete(){
        // Checked addresses are removed from the cache through the iterator, so entries can be
        // dropped during the walk without breaking it.
        var checkedAddresses: ArrayList<AlwaysAddressBean> = ArrayList()

        var iterator = alwaysHistory.iterator()
        while(iterator.hasNext()){
            var address = iterator.next()
            if(address.is_check()){
                checkedAddresses.add(address)
                iterator.remove()
            }
        }
        // Uses the separate checkedAddresses list and keeps running after the ViewModel is cleared.
        GlobalScope.launch {
            for(i in 0..checkedAddresses.size - 1){
                var address = checkedAddresses.get(i)
                AlwaysAddressRepository.delete(address)
            }
        }
    }


    /**
     * 插入常用地址
     */
    fun insert(entity: AlwaysAddressBean) {
        viewModelScope.launch {
            AlwaysAddressRepository.insert(entity)
            // The entity is put at the front of the cache only after the repository insert
            // returns.
            alwaysHistory.add(0,entity)
        }
    }


}
