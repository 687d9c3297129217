/*
 * Shows nearby AMap places, with the keyword highlighted in each name; setKeyword redraws every
 * row. On a tap the place is copied into a SearchHistoryBean. The copy uses the same
 * city-district-snippet address the row shows, so the callback gets exactly what the user saw.
 */
package com.telravio.privacy.ui.home.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravio.privacy.db.table.SearchHistoryBean
import com.hkfynavigation.highdefinition.R

/** Places near the user; a tap hands the place over as a SearchHistoryBean. */
class NearAdapter(onItemClick: (SearchHistoryBean, Int) -> Unit) :
    BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.item_near) {
    private var keyword = ""

    init {
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            onItemClick(SearchHistoryBean(item.poiId, item.title, address(item),
                item.latLonPoint.latitude, item.latLonPoint.longitude), position)
        }
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
        notifyDataSetChanged()
    }

    /**
     * For example "Beijing-Haidian-No.1 Road"; a null part is printed as "null".
     */
    private fun address(item: PoiItemV2) = "${item.cityName}-${item.adName}-${item.snippet}"

    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.setText(R.id.tv_name, highlight(item.title, keyword))
        holder.setText(R.id.tv_address, address(item))
    }
}
