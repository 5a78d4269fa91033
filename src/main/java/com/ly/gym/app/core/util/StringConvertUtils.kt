/*
 * Converts a sex label into a numeric code and formats nullable decimals for display.
 */
package com.ly.gym.app.core.util

import com.ly.gym.R
import me.hgj.jetpackmvvm.ext.util.b
import java.text.DecimalFormat

object StringConvertUtils {

    /**
     * 将字符串性别转换为对应的代码
     * @param sex 性别字符串（"男" 或 "女"）
     * @return 1 表示男，2 表示女
     */
    fun getSexCode(sex: String): Int {
        // Any string other than the R.string.man text, including empty text, maps to 2.
        return if (sex == b(R.string.man)) 1 else 2
    }

    fun formatDecimal(value: Double?): String {
        if (value == null) return "0"
        // Shows up to two decimals and drops trailing zeros: 3.456 becomes "3.46" and 2.0 becomes
        // "2"; the separator follows the default locale.
        val df = DecimalFormat("#.##")
        return df.format(value)
    }
}
