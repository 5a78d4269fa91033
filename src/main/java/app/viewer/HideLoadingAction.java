/*
 * Rx Action that, when run, hides the loading indicator inside one viewer item by setting that
 * view to GONE. Both fields are fixed at construction.
 */
package app.viewer;

import android.view.View;

import com.github.iielse.imageviewer.demo.core.viewer.SimpleImageLoader;
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder;
import com.ly.gym.R;

import io.reactivex.functions.Action;

/**
 * Hides the loading view of a viewer item.
 */
public final class HideLoadingAction implements Action {

  public final SimpleImageLoader imageLoader;
  public final SubsamplingViewHolder holder;

  public HideLoadingAction(SimpleImageLoader imageLoader, SubsamplingViewHolder holder) {
    this.imageLoader = imageLoader;
    this.holder = holder;
  }

  @Override
  public void run() {
    // The view is looked up on every run; if the item layout has no view with this id, nothing
    // changes.
    View loadingView = holder.itemView.findViewById(R.id.loadingView);
    if (loadingView != null) {
      // GONE also frees the view's space in the layout, unlike INVISIBLE.
      loadingView.setVisibility(View.GONE);
    }
  }
}
