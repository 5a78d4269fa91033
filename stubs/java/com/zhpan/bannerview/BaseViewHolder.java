// Stand-in for BannerViewPager (com.zhpan.bannerview, not served here), written from the app's calls.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A page's holder; d caches the page's views by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> d = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
