package com.telravio.privacy.ui.base.adapter

import androidx.recyclerview.widget.GridLayoutManager

/**
 * spanSize must be set to the grid's span count and adapter assigned before the first layout, or
 * lateinit access throws.
 */
class BaseAdapterSpanSizeLookup:GridLayoutManager.SpanSizeLookup(){
    lateinit var adapter:BaseAdapter<Any>
    var spanSize = 0

    // ad items span the full row, other items take a single cell
    override fun getSpanSize(position: Int): Int {
        // With spanSize left at 0, ad rows would get an invalid span of 0.
        return if(adapter.getItemViewType(position) == 0) spanSize else 1
    }
}
