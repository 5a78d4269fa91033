/*
 * Selectable category item; isSelect and type are mutable, while id and category are fixed.
 */
package com.ly.gym.data.model.bean

data class Category(val id: Int, val category: String, var isSelect: Boolean, var type: String)
