/*
 * An object with no members; it holds no state and offers no calls.
 */
package com.ly.gym.app.core.util

object ThemeUtil {

}
