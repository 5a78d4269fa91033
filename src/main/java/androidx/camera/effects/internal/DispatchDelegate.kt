package androidx.camera.effects.internal

import android.graphics.Canvas
import android.os.Bundle
import android.view.Display
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.util.Function
import androidx.camera.core.SurfaceRequest
import androidx.camera.effects.Frame
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.c_2
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import com.ly.gym.R
import com.ly.gym.app.core.ext.NavigationExtKt
import com.ly.gym.databinding.FragmentMainBinding
import com.ly.gym.ui.activity.MyVipCardActivity
import com.ly.gym.ui.fragment.MainFragment
import com.ly.gym.ui.fragment.share.AddArticleFragment
import com.ly.gym.ui.fragment.share.ArticleFragment
import com.priromex.multimedia.album.ui.mediaselection.MediaViewUtil
import com.priromex.multimedia.album.widget.recyclerview.listener.OnRecyclerViewLoadMoreListener
import com.priromex.multimedia.camera.ui.camera.manager.CameraManage
import com.priromex.multimedia.camera.ui.camera.manager.CameraPictureViewManager
import com.priromex.multimedia.camera.ui.preview.video.PreviewVideoActivity
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects

/**
 * Shared callback implementation: [id] selects the behaviour that runs and [target] is the object it acts on.
 */
class DispatchDelegate(@JvmField val target: Any?, @JvmField val id: Int) :
    SurfaceRequest.TransformationInfoListener, Function<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>,
    NavigationBarView.OnItemSelectedListener, BinarySearchSeeker.SeekTimestampConverter,
    com.google.common.base.Function<Any?, Any?>, OutputBuffer.Owner<OutputBuffer>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation,
    ObjectConstructor<Any?>, TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener,
    OnRecyclerViewLoadMoreListener, ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {
    override fun run(canvas: Canvas) {
        // Only id 16 draws through MaskableFrameLayout. Every other id treats target as a
        // NavigationView.
        when (id) {
            16 -> MaskableFrameLayout.b(target as MaskableFrameLayout?, canvas)
            else -> NavigationView.a(target as NavigationView?, canvas)
        }
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        SimpleBasePlayer.s(target as SimpleBasePlayer?, listener as Player.Listener?, flags)
    }

    override fun onLoadMore() {
        // Non-nullable cast, so a null target throws before MediaViewUtil is called.
        MediaViewUtil.a(target as MediaViewUtil)
    }

    /**
     * Id 5 expects target to be Tracks. Any other id expects MediaMetadata.
     */
    override fun invoke(listener: Any?) {
        when (id) {
            5 -> SimpleBasePlayer.d(target as Tracks?, listener as Player.Listener?)
            else -> SimpleBasePlayer.F(target as MediaMetadata?, listener as Player.Listener?)
        }
    }

    /**
     * Ids 1, 2, 10, 18 and 19 have their own branches. Any other id falls through to CameraManage,
     * so target and input must match the types cast for that id or a ClassCastException follows.
     */
    override fun apply(input: Any?): Any? {
        when (id) {
            1 -> return LifecycleCameraProvider.Companion.b(
                target as androidx.camera.core.impl.utils.a_2?,
                input
            )

            2 -> return ProcessCameraProvider.Companion.a(target as c_2?, input)
            // This cast is non-nullable, so a null target throws here, unlike the nullable casts
            // in the other branches.
            10 -> return (target as FragmentedMp4Extractor).modifyTrack(input as Track?)
            18 -> return (target as Network<Any?, Any?>).i(input)
            19 -> {
                val endpointPair = input as EndpointPair<Any?>
                val edgeValue = (target as ValueGraph<Any?, Any?>).e(
                    endpointPair.d,
                    endpointPair.e
                )
                // Throws NullPointerException when the graph holds no value for this edge, so id
                // 19 never returns null to the caller.
                Objects.requireNonNull(edgeValue)
                return edgeValue
            }

            else -> return CameraManage.a(target as CameraManage?, input as Frame?)
        }
    }

    /**
     * Only SubtitleOutputBuffer instances are accepted. Any other OutputBuffer subtype throws
     * ClassCastException.
     */
    override fun releaseOutputBuffer(buffer: OutputBuffer) {
        (target as SimpleSubtitleDecoder).releaseOutputBuffer(buffer as SubtitleOutputBuffer)
    }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        return BottomSheetDragHandleView.a(
            target as BottomSheetDragHandleView?,
            view,
            arguments
        )
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        SurfaceProcessorImpl.h(target as SurfaceProcessorImpl?, info)
    }

    /**
     * Id 20 expects target to be a Constructor taking no arguments. Every other id expects a
     * Class. Each failure becomes a RuntimeException that names the constructor or class.
     */
    override fun construct(): Any? {
        when (id) {
            20 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // Passes the exception thrown inside the constructor rather than the
                    // reflective wrapper, so the stack trace points at the constructor's own
                    // failure.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }

            else -> {
                val clazz = target as Class<*>
                try {
                    return UnsafeAllocator.a.a(clazz)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes titles directly, so titles needs at least as many entries as there are
        // tabs, or get throws.
        tab.setText((target as MyVipCardActivity).pagerAdapter.titles.get(position))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (id) {
            // Id 8 hands selection to NavController. Other ids expect target to be a MainFragment.
            8 -> return NavigationUI.e(target as NavController?, item)

            else -> {
                val fragment = target as MainFragment
                // Menu ids map in order to pages 0 to 4. Passing false switches page without a
                // smooth scroll. An id not listed leaves the page unchanged.
                if (item.getItemId() == R.id.menu_main) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(0, false)
                } else if (item.getItemId() == R.id.menu_project) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(1, false)
                } else if (item.getItemId() == R.id.menu_system) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(2, false)
                } else if (item.getItemId() == R.id.menu_public) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(3, false)
                } else if (item.getItemId() == R.id.menu_me) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(4, false)
                }
                // Returns true even for ids not listed, so the listener reports every item as
                // handled.
                return true
            }
        }
    }

    override fun onCornerSizeChange(cornerSize: Float) {
        MaterialButton.b(target as MaterialButton?, cornerSize)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Seeks by FLAC sample number, not time. At a 44100 Hz sample rate, 1,000,000 µs gives
        // sample 44100.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun onActivityResult(result: Any?) {
        CameraPictureViewManager.b(target as CameraPictureViewManager?, result as ActivityResult?)
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory?, definition)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(target as View?, inputContentInfo, flags, opts)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (id) {
            24 -> {
                // Builds a fresh bottom-sheet dialog on each click, using the fragment's activity
                // as context.
                if (item.getItemId() == R.id.share_rules) {
                    val activity = (target as AddArticleFragment).mActivity
                    val holder: BottomSheet = BottomSheet()
                    val dialog: MaterialDialog = MaterialDialog(activity, holder)
                    MaterialDialog.g(dialog, R.string.warm_tips, null, 2)
                    DialogCustomViewExtKt.a(dialog, R.layout.layout_share_tips, null, 42)
                    MaterialDialog.f(
                        dialog,
                        R.string.got_it,
                        null,
                        null,
                        6
                    )
                    MaterialDialog.a(dialog, 16f)
                    dialog.show()
                }
                // Returns true for every item, so only share_rules does anything but no click goes
                // on to other handlers.
                return true
            }

            else -> {
                if (item.getItemId() == R.id.todo_add) {
                    // Navigates by action id, so the current destination must define
                    // toAddArticleFragment.
                    NavigationExtKt.findNavController(target as ArticleFragment)
                        .navigate(ActionOnlyNavDirections(R.id.toAddArticleFragment))
                }
                return true
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return PreviewVideoActivity.z(target as PreviewVideoActivity?, view, windowInsets)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper?, display)
    }

    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Any?>
    ): Any? {
        return AudioSource.a(target as AudioSource?, completer)
    }
}
