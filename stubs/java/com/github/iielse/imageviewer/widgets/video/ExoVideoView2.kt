// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet

/** The video view of the viewer's video pages. */
class ExoVideoView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExoVideoView(context, attrs)
