/*
 * Displays a list of image strings, one ItemImgBinding row each, passing each string to the a
 * extension on surveillanceImage. The DiffUtil callback uses the string as both identity and
 * content. As a result, any changed string is treated as one row removed and another inserted,
 * rather than as an in-place update.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.databinding.ItemImgBinding
import me.hgj.jetpackmvvm.ext.util.a

class ImageAdapter : ListAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

   companion object{
       private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>(){
           // Two equal strings in the same list are also treated as the same item by this check.
           override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
               // 比较唯一标识，通常是图片的URL或ID
               return oldItem == newItem
           }

           override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
               // 比较内容是否相同，通常是图片的URL
               return oldItem == newItem
           }

       }
   }

    inner class ViewHolder(val binding: ItemImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This is a smart cast: after this line holder is typed as this adapter's ViewHolder, and
        // any other holder type throws ClassCastException.
        holder as ViewHolder

        // Load the image
        holder.binding.surveillanceImage.a(getItem(position))
    }
}
