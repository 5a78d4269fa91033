package com.ly.gym.app.core.util

/**
 * 地址解析工具类
 */

class GeocoderUtils
