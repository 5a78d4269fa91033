/*
 * Declares an empty singleton object with no members.
 */
package com.ly.gym.app.core.util

object DeviceUtil
