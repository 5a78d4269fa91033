/*
 * A Gson TypeToken that captures UserInfo, used when parsing the stored user JSON back.
 */
package com.ly.gym.app.core.util

import com.google.gson.reflect.TypeToken
import com.ly.gym.data.model.entity.UserInfo

class UserManagerUserInfoTypeToken: TypeToken<UserInfo>()
