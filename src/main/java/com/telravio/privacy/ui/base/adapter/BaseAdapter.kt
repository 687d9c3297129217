/*
 * Multi-type list adapter that shows type 0 items as feed ads inside an ad container, and hands
 * the payload of type 1 items to convertCustomItem for subclasses to bind. Subclasses supply the
 * type 1 layout through getAdLayoutId, which defaults to the ad layout.
 */
package com.telravio.privacy.ui.base.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBridgeInterface
import com.cssq.base.config.ProjectConfig
import com.hkfynavigation.highdefinition.R

import unnamed.ListItem

open class BaseAdapter<B> : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(null) {

    init {
        // Types are registered during construction, so an override of getAdLayoutId runs before
        // the subclass's own properties are initialized.
        initItemTypes()
    }

    // item type 0 is the ad slot, item type 1 the custom content
    protected fun initItemTypes() {
        addItemType(0, R.layout.item_ad)
        addItemType(1, getAdLayoutId())
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        when (item.itemType) {
            0 ->{
                // When ads are blocked, the container is emptied on every bind, so a recycled
                // holder shows no earlier ad.
                if (ProjectConfig.config.isBlackAd){
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content).removeAllViews()
                }else{
                    (context as? AdBaseActivity<*, *>)?.let {
                        val adContainer = holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                        // A feed is requested only for an empty or hidden container, so rebinding
                        // a holder that already shows an ad does not load another. If the context
                        // is not an AdBaseActivity, the bind does nothing.
                        if(adContainer.childCount <= 0 ||  adContainer.visibility == View.GONE){
                            //广告数据加载
                            it.adStartFeed(adContainer)
                            adContainer.visibility =  View.VISIBLE
                        }
                    }

                }
            }

            1 ->{
                // The payload is cast to B without a check, and a null payload reaches
                // convertCustomItem as null.
                val customBean = item.payload as B?
                convertCustomItem(holder, customBean)
            }


        }
    }


    open fun convertCustomItem(holder: BaseViewHolder, item: B?){

    }


    open fun getAdLayoutId():Int{
       return R.layout.item_ad
    }

}
