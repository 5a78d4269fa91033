// Stand-in for BRV (com.github.liangjingkanji:BRV, com.drake.brv), written from the app's calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A RecyclerView adapter whose rows are laid out by model type: [addType] (or the pools [h] for
 * classes and [i] for interfaces, keyed by KType or KClass) maps a model to a layout, [e] binds a
 * row, [d] runs when a row is made, and [onClick] hooks views of a row.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    /** Runs when a row's holder is made, with the view type (the layout id). */
    var d: (BindingViewHolder.(Int) -> Any?)? = null

    /** Binds a row. */
    var e: (BindingViewHolder.() -> Any?)? = null

    /** Layouts of class model types. */
    val h: MutableMap<Any, Any.(Int) -> Int> = LinkedHashMap()

    /** Layouts of interface model types. */
    val i: MutableMap<Any, Any.(Int) -> Int> = LinkedHashMap()

    private val clicks = LinkedHashMap<Int, BindingViewHolder.(Int) -> Any?>()

    /** The models shown, one a row. */
    var q: List<Any?>? = null
        private set

    var models: List<Any?>?
        get() = q
        set(value) = k(value)

    /** Shows [list]. */
    fun k(list: List<Any?>?) {
        q = if (list == null || list is ArrayList) list else ArrayList(list)
        notifyDataSetChanged()
    }

    /** The models as a list that may be changed in place. */
    fun e(): MutableList<Any?> {
        val list = q as? ArrayList<Any?> ?: ArrayList(q ?: emptyList())
        q = list
        return list
    }

    /** Lays out models of type [M] with [layout]. */
    inline fun <reified M> addType(layout: Int) {
        val pool = if (Modifier.isInterface(M::class.java.modifiers)) i else h
        pool[typeOf<M>()] = { _: Int -> layout }
    }

    /** Runs [block] when any view [ids] of a row is tapped. */
    fun onClick(vararg ids: Int, block: BindingViewHolder.(Int) -> Any?) {
        for (id in ids) clicks[id] = block
    }

    fun i(id: Int, block: BindingViewHolder.(Int) -> Any?) = onClick(id, block = block)

    fun j(ids: IntArray, block: BindingViewHolder.(Int) -> Any?) = onClick(*ids, block = block)

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = q!![position] as M

    override fun getItemCount(): Int = q?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = q!![position] ?: throw NullPointerException("model at $position is null")
        for ((key, layout) in h) if (classOf(key) == model::class) return model.layout(position)
        for ((key, layout) in i) if (classOf(key)?.isInstance(model) == true) return model.layout(position)
        throw NoSuchElementException("no layout added for ${model.javaClass.name}")
    }

    private fun classOf(key: Any): KClass<*>? = when (key) {
        is KClass<*> -> key
        is KType -> key.classifier as? KClass<*>
        else -> null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clicks) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        d?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = q!![position]
        e?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @get:JvmName("modelValue")
        var model: Any? = null
            internal set

        /** The row's view binding, made once by whoever binds the row first. */
        var g: ViewBinding? = null

        /** The position of the row's model. */
        fun c(): Int = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> d(): M = model as M

        fun <M> getModel(): M = d()

        val adapter: BindingAdapter get() = this@BindingAdapter
    }
}
