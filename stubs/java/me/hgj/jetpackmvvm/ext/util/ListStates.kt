// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity

/** Ends the refresh or load-more of [refresh] after this failed list request. */
fun LoadStatusEntity.a(refresh: SmartRefreshLayout) = a(this, refresh)
