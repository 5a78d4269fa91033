// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls
// (its demo app's transformer: no screen of the app hands it views, so it has none to give).
package com.github.iielse.imageviewer.demo.core.viewer

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

class SimpleTransformer : Transformer {
    override fun getView(key: Long): ImageView? = null
}
