// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.base.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over the list [a]; a new list is compared with the shown one by [diff]
 * and only the changed rows are updated.
 */
abstract class BaseRecyclerAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diff: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    /** The items shown. */
    val a: MutableList<T> = ArrayList()

    override fun getItemCount(): Int = a.size

    /** Shows [list] in place of the items shown. */
    fun submitList(list: List<T>?) {
        val old = ArrayList(a)
        val new = list ?: emptyList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = diff.areItemsTheSame(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = diff.areContentsTheSame(old[o], new[n])
        })
        a.clear()
        a.addAll(new)
        result.dispatchUpdatesTo(this)
    }

    fun setList(list: List<T>?) = submitList(list)

    fun b(list: List<T>?) = submitList(list)

    /** Adds [list] after the items shown. */
    fun addData(list: List<T>) {
        val start = a.size
        a.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }
}
