// Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper generated for BaseRecyclerViewAdapterHelper (BRVAH),
// named by the app's DataBinderMapperImpl.collectDependencies. That module has no data-bound layouts
// here, so this mapper knows none: it is the served empty mapper of databinding-adapters.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
