/*
 * Declares an empty class with no members or behaviour.
 */
package com.ly.gym.app.core.util

class CacheDataManager
