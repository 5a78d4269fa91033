/*
 * Routes a back press: each public entry takes the host's fragment manager, offers the press to
 * visible fragments from newest to oldest, and otherwise pops the back stack. True means it was
 * consumed.
 */
package com.priromex.multimedia.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.priromex.multimedia.listener.HandleFragmentInterface

/**
 * fragment返回事件分发处理的工具
 */
object HandleBackUtil {
    /**
     * fragment处理返回事件
     */
    @JvmStatic
    fun handleBackPress(fragment: Fragment): Boolean {
        return handleBackPress(fragment.childFragmentManager)
    }

    /**
     * 校验是否处理返回事件
     */
    private fun isFragmentBackHandled(fragment: Fragment): Boolean {
        // Consumes only when the fragment is visible, user-visible and implements
        // HandleFragmentInterface with onBackPressed returning true.
        return fragment.isVisible
                && fragment.userVisibleHint
                && (fragment as? HandleFragmentInterface)?.onBackPressed() == true
    }

    /**
     * activity处理返回事件
     * @param fragmentActivity FragmentActivity
     * @return true 拦截
     */
    @JvmStatic
    fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
        return handleBackPress(fragmentActivity.supportFragmentManager)
    }

    /**
     * true 拦截
     */
    private fun handleBackPress(manager: FragmentManager): Boolean {
        //获取所有fragment
        val fragments = manager.fragments
        if (fragments.isNotEmpty()) {
            // Starts at the last-added fragment, so with fragments [A, B], B is asked before A.
            var index = fragments.size - 1
            while (index >= 0) {
                //通知显示的fragment处理返回事件
                if (isFragmentBackHandled(fragments[index])) {
                    return true
                }
                index--
            }
        }
        //回退栈中有记录时出栈
        if (manager.backStackEntryCount > 0) {
            // Reached only when no fragment consumed the press.
            manager.popBackStack()
            return true
        }
        return false
    }
}
