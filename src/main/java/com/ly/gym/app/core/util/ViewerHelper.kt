/*
 * Assembles an image viewer builder for a list of MyData photos and a starting item. It wires a
 * data provider, a loader, a transformer and one customizer into the builder, and installs a
 * factory for the viewer dialog. It returns the builder without showing anything.
 */
package com.ly.gym.app.core.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.ImageViewerDialogFragment
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.github.iielse.imageviewer.demo.core.viewer.SimpleImageLoader
import com.github.iielse.imageviewer.demo.core.viewer.SimpleTransformer
import com.ly.gym.data.model.bean.MyData
import com.ly.gym.ui.widget.custom.SimpleViewerCustomizer

object ViewerHelper {
    var enabled = true

    fun provideImageViewerBuilder(context: FragmentActivity, initial: MyData?, photos: List<MyData>): ImageViewerBuilder {
        // The initial item and the full list both go into the same provider.
        val dataProvider = SimpleDataProvider().also {
            it.a = initial
            it.b = photos
        }
        val imageLoader = SimpleImageLoader()
        val transformer = SimpleTransformer()

        val builder = ImageViewerBuilder(context, imageLoader, dataProvider, transformer)

        // 可选配置
        val customizer = SimpleViewerCustomizer().also {
            it.activity = context
            // ViewModelProvider(context) scopes the action view model to the activity, so repeated
            // calls from one activity get the same instance.
            it.viewModel = ViewModelProvider(context).get(ImageViewerActionViewModel::class.java)
            // Each call creates a new customizer and adds it as an observer of the activity's
            // lifecycle.
            context.lifecycle.addObserver(it)
        }
        // The one customizer object fills all three of these builder slots.
        builder.e = customizer
        builder.g = customizer
        builder.f = customizer

        // The factory returns a new viewer dialog on every call (the library demo's full-screen
        // subclass stays out of the build: it sets ImmersionBar's private fields).
        builder.h = object : ImageViewerDialogFragment.Factory() {
            override fun a(): ImageViewerDialogFragment {
                return ImageViewerDialogFragment()
            }
        }

        return builder
    }


}
