// Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper generated for BaseRecyclerViewAdapterHelper (BRVAH),
// named by the app's DataBinderMapperImpl.collectDependencies. That module has no data-bound layouts
// here, so this mapper knows none: every lookup answers null / 0.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
