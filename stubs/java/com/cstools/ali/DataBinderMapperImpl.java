// Stand-in for com.cstools.ali.DataBinderMapperImpl, the data-binding mapper generated for the maker's com.cstools.ali module,
// named by the app's DataBinderMapperImpl.collectDependencies. That module has no data-bound layouts
// here, so, like the BRVAH one, this mapper knows none: every lookup answers null / 0.
package com.cstools.ali;

public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
