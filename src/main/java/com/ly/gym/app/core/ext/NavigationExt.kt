package com.ly.gym.app.core.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * 扩展函数，跳转
 * @return NavController
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
