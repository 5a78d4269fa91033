// Stand-in for BannerViewPager (com.zhpan.bannerview, not served here), written from the app's calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Pages of a banner: c() is the page layout, b(holder, data) binds one page. */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    final List<T> data = new ArrayList<>();

    protected abstract void b(BaseViewHolder holder, T data);

    protected abstract int c();

    void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(c(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        b(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
