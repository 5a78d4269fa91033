// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.gridview.listener;

import android.view.View;

import com.priromex.common.entity.GridMedia;
import com.priromex.gridview.apapter.GridAdapter;

/** Events of the media grid. */
public interface GridViewListener {
    /** The add cell was tapped; the grid already holds these numbers of pictures, videos, audios. */
    void onItemAdd(View view, GridMedia gridMedia, int alreadyImageCount, int alreadyVideoCount, int alreadyAudioCount);

    void onItemClick(View view, GridMedia gridMedia);

    /** A newly added local file is shown and may be uploaded. */
    void onItemStartUploading(GridMedia gridMedia, GridAdapter.PhotoViewHolder viewHolder);

    /** A server item was tapped: true if the listener handles it (else it counts as a click). */
    boolean onItemStartDownload(View view, GridMedia gridMedia, int position);

    /** An item was removed by its close button. */
    void onItemClose(GridMedia gridMedia);
}
