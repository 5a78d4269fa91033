/*
 * Turns a click on a viewer control into a command pair written to the view model's a and then
 * reset to null. Actions 0, 1 and 2, and any unlisted value, send "dismiss" with a null argument.
 * Actions 3 and 4 send "setCurrentItem" with the page before or after customizer.currentPosition.
 * When customizer.viewModel is null, a click does nothing.
 */
package app.viewer2

import android.view.View
import com.ly.gym.ui.widget.custom.SimpleViewerCustomizer

class ViewerAction(
    private val customizer: SimpleViewerCustomizer,
    private val action: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
            when (action) {
                0 -> {
                    // Post the action, then reset the event so it is not delivered again
                    customizer.viewModel?.let {
                        val event = it.a
                        event.value = "dismiss" to null
                        event.value = null
                    }
                }
                1 -> {
                    customizer.viewModel?.let {
                        val event = it.a
                        event.value = "dismiss" to null
                        event.value = null
                    }
                }
                2 -> {
                    customizer.viewModel?.let {
                        val event = it.a
                        event.value = "dismiss" to null
                        event.value = null
                    }
                }
                3 -> {
                    customizer.viewModel?.let {
                        // Steps back one page: with currentPosition 3, the event carries 2.
                        val position: Int = customizer.currentPosition - 1
                        val event = it.a
                        event.value = "setCurrentItem" to position
                        event.value = null
                    }
                }
                4 -> {
                    customizer.viewModel?.let {
                        // Steps forward one page: with currentPosition 3, the event carries 4; the
                        // clicked View is never read.
                        val position: Int = customizer.currentPosition + 1
                        val event = it.a
                        event.value = "setCurrentItem" to position
                        event.value = null
                    }
                }
           else -> {
               // Any action code outside 0 to 4 dismisses, the same as 0, 1 and 2.
               customizer.viewModel?.let {
                   val event = it.a
                   event.value = "dismiss" to null
                   event.value = null
               }
           }
                }
            }
        }
