/*
 * Parses a URI string into an Android Uri by delegating to NavUriUtils.
 */
package androidx.navigation

import android.net.Uri

fun NavUri(uriString: String): Uri = NavUriUtils.parse(uriString)
