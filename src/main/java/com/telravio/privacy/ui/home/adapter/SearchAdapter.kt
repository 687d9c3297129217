/*
 * Shows AMap search results. setKeyword stores the keyword and redraws all rows, so each name is
 * highlighted afresh. The address is built as city-district-snippet, the same form NearAdapter
 * uses.
 */
package com.telravio.privacy.ui.home.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfynavigation.highdefinition.R

/** Search results: the name with the keyword highlighted, and the address. */
class SearchAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.item_search) {
    private var keyword = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.setText(R.id.tv_name, highlight(item.title, keyword))
        holder.setText(R.id.tv_address, "${item.cityName}-${item.adName}-${item.snippet}")
    }
}
