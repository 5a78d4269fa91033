/*
 * Declares only BundleKt, an empty class with no members.
 */
package com.ly.gym.app.core.ext.intent

class BundleKt{}
