// Stand-in for FlowLayout's TagAdapter (com.zhy:flowlayout-lib, com.zhy.view.flowlayout), written from the app's calls.
package com.zhy.view.flowlayout;

import android.view.View;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The tags of a {@link TagFlowLayout}: [a] makes the view of one tag, [c] the positions selected at first. */
public abstract class TagAdapter<T> {
    public final List<T> data;
    /** The positions selected when the layout takes the tags. */
    public final HashSet<Integer> c = new HashSet<>();
    /** The layout showing the tags, once set. */
    public TagFlowLayout b;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view of tag [t]. */
    public abstract View a(Object t);

    /** Shows the tags again after a change of [data]. */
    public void notifyDataChanged() {
        if (b != null) b.a();
    }
}
