/*
 * Holds a branch-list popup built from popup_branch. The content view and its RecyclerView are
 * inflated in the constructor, but popupWindow stays null until setupPopup runs. adapter is
 * lateinit and must be assigned before anything reads it.
 */
package com.ly.gym.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.ui.adapter.BranchPopAdapter
import com.ly.gym.ui.fragment.afragment.CoachListLambda

class BranchWindow(context: Context, val host: CoachListLambda) {
    var popupWindow: PopupWindow? = null
     lateinit var contentView: View
    lateinit var adapter: BranchPopAdapter
    val rvBranch: RecyclerView

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_branch, null)
        rvBranch = contentView.findViewById(R.id.rv)

    }

    fun setupPopup() {
        // 设置视图
        contentView.findViewById<View>(R.id.viewholder).setOnClickListener {
            // A tap on the viewholder area closes the popup; the safe call covers taps before the
            // popup exists.
            popupWindow?.dismiss()
        }

        // Each call builds a new PopupWindow, full width and as tall as its content, and replaces
        // the previous reference.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
        }
    }

}
