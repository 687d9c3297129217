/*
 * Lists search history beans in the search result row layout, showing name and address as saved,
 * with no highlighting and no click handler set here.
 */
package com.telravio.privacy.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telravio.privacy.db.table.SearchHistoryBean
import com.hkfynavigation.highdefinition.R

/** Places picked from earlier searches, in the search result row. */
class SearchHistoryAdapter : BaseQuickAdapter<SearchHistoryBean, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: SearchHistoryBean) {
        holder.setText(R.id.tv_name, item.searchName)
        holder.setText(R.id.tv_address, item.searchAddress)
    }
}
