package com.ly.gym.app.core.util
