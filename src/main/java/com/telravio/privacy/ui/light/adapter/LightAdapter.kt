/*
 * Binds each FreeTravelBean to an item_light row through data binding. The row named 国庆节 gets a
 * rounded, stroked shape background and every other row a white one. Three text views show the
 * name, the charges and the free period.
 */
package com.telravio.privacy.ui.light.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telravio.privacy.databinding.ItemLightBinding
import com.telravio.privacy.ui.home.bean.FreeTravelBean
import com.hkfynavigation.highdefinition.R

class LightAdapter :
    BaseQuickAdapter<FreeTravelBean, BaseDataBindingHolder<ItemLightBinding>>(R.layout.item_light) {
    override fun convert(holder: BaseDataBindingHolder<ItemLightBinding>, item: FreeTravelBean) {
        holder.dataBinding?.run {
            // A recycled holder may carry the 国庆节 style, so other rows get the plain background back.
            if ("国庆节" == item.name) {
                spContent.shapeBuilder?.cornerRadius(10f)?.strokeWidth(10f)
                    ?.into(spContent)
            } else {
                spContent.setBackgroundColor(Color.WHITE)
            }
            tvFestival.text = item.name
            tvFree.text = item.charges
            // A null or empty free period shows "--", so the cell is never blank.
            if (item.free_period.isNullOrEmpty()) {
                tvFreeTime.text = "--"
            } else {
                tvFreeTime.text = item.free_period
            }
        }
    }
}
