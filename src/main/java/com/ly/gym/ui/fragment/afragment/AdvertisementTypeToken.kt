/*
 * A Gson TypeToken that keeps the generic type of a string-keyed map of Notification lists.
 */
package com.ly.gym.ui.fragment.afragment

import com.google.gson.reflect.TypeToken
import com.ly.gym.data.model.bean.Notification

class AdvertisementTypeToken : TypeToken<HashMap<String, List<Notification>>>()
