/*
 * Lists common places and ad rows from LocationItem entries, with the view type read from each
 * item. Type 2 inflates the ad layout, and any other type the address row. convert loads a feed ad
 * into an ad row only when ads are not blocked and its container is still empty. An address row
 * gets its name, its address and a check box shown only while checkable. The checked state lives
 * on the AlwaysAddressBean itself, so the host reads the selection from the adapter's data.
 */
package com.telravio.privacy.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.db.table.AlwaysAddressBean
import com.hkfynavigation.highdefinition.R
import unnamed.LocationItem

/**
 * Common places (type 1) with a feed ad row (type 2). While checkable a tap ticks the row and
 * reports onCheckChanged; otherwise it reports onItemClick.
 */
class LocationSettingAdapter(
    onItemClick: (AlwaysAddressBean, Int) -> Unit,
    onCheckChanged: () -> Unit
) : BaseQuickAdapter<LocationItem, BaseViewHolder>(0) {
    /**
     * setCheckable does not refresh the list, so the caller must notify the adapter for the boxes
     * to appear or vanish.
     */
    private var checkable = false

    init {
        // Ad rows carry no bean, so a tap on them does nothing.
        setOnItemClickListener { _, _, position ->
            val bean = data[position].getData() as? AlwaysAddressBean ?: return@setOnItemClickListener
            if (checkable) {
                bean.is_check = !bean.is_check
                notifyItemChanged(position)
                onCheckChanged()
            } else {
                onItemClick(bean, position)
            }
        }
    }

    fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
    }

    override fun getDefItemViewType(position: Int) = data[position].getItemType()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        createBaseViewHolder(parent, if (viewType == 2) R.layout.item_ad else R.layout.item_always_go)

    override fun convert(holder: BaseViewHolder, item: LocationItem) {
        val bean = item.getData() as? AlwaysAddressBean
        if (bean == null) {
            val adView = holder.getView<LinearLayout>(R.id.ll_ad_content)
            // childCount == 0 keeps a rebound ad row from loading a second feed ad.
            if (!ProjectConfig.config.isBlackAd && adView.childCount == 0) {
                (context as? AdBaseActivity<*, *>)?.adStartFeed(adView)
            }
            return
        }
        holder.setText(R.id.tv_name, bean.searchName)
        holder.setText(R.id.tv_address, bean.searchAddress)
        // The row takes the tap, so the box only shows the state.
        holder.getView<CheckBox>(R.id.check_box).apply {
            isClickable = false
            isChecked = bean.is_check
            visibility = if (checkable) View.VISIBLE else View.GONE
        }
    }
}
