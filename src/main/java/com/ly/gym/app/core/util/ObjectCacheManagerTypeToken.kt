/*
 * A Gson TypeToken whose captured type is Any, so parsing with it gives untyped values.
 */
package com.ly.gym.app.core.util

import com.google.gson.reflect.TypeToken

class ObjectCacheManagerTypeToken: TypeToken<Any>()
