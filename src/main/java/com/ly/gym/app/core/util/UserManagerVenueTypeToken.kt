/*
 * A Gson TypeToken that captures Venue, used when parsing the stored venue JSON back.
 */
package com.ly.gym.app.core.util

import com.google.gson.reflect.TypeToken
import com.ly.gym.data.model.bean.Venue

class UserManagerVenueTypeToken: TypeToken<Venue>()
