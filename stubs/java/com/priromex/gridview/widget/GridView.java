// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.gridview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priromex.common.entity.GridMedia;
import com.priromex.common.entity.LocalMedia;
import com.priromex.gridview.apapter.GridAdapter;
import com.priromex.gridview.listener.GridViewListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A 4-column grid of media with an add cell; items can be opened and, while operable, removed. */
public class GridView extends RecyclerView {
    private final ArrayList<GridMedia> data = new ArrayList<>();
    private final Set<Long> uploading = new HashSet<>();
    private final GridAdapter adapter = new GridAdapter(this);
    private GridViewListener listener;
    private Integer maxCount;
    private int maxImageCount;
    private int maxVideoCount;
    private int maxAudioCount;
    private final boolean operation = true;

    public GridView(Context context) {
        this(context, null);
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
    }

    /** Limits: in all (null: the sum of the others), pictures, videos, audios. */
    public void setMaxMediaCount(Integer maxCount, Integer maxImageCount, Integer maxVideoCount, Integer maxAudioCount) {
        this.maxCount = maxCount;
        this.maxImageCount = maxImageCount != null ? maxImageCount : 0;
        this.maxVideoCount = maxVideoCount != null ? maxVideoCount : 0;
        this.maxAudioCount = maxAudioCount != null ? maxAudioCount : 0;
        adapter.notifyDataSetChanged();
    }

    public void setGridViewListener(GridViewListener listener) {
        this.listener = listener;
    }

    public ArrayList<GridMedia> getAllData() {
        return data;
    }

    /** Items may be added and removed. */
    public boolean isOperation() {
        return operation;
    }

    /** Adds picked files; each is reported once to onItemStartUploading when shown. */
    public void addLocalFileStartUpload(List<LocalMedia> list) {
        for (LocalMedia media : list) {
            GridMedia item = new GridMedia(media);
            data.add(item);
            uploading.add(item.id);
        }
        adapter.notifyDataSetChanged();
    }

    /** Shows these server files in place of the current items. */
    public void setUrls(List<String> imageUrls, List<String> videoUrls, List<String> audioUrls) {
        data.clear();
        uploading.clear();
        for (String url : imageUrls) {
            data.add(new GridMedia(url, "image/jpeg"));
        }
        for (String url : videoUrls) {
            data.add(new GridMedia(url, "video/mp4"));
        }
        for (String url : audioUrls) {
            data.add(new GridMedia(url, "audio/mpeg"));
        }
        adapter.notifyDataSetChanged();
    }

    public void removePosition(int position) {
        uploading.remove(data.remove(position).id);
        adapter.notifyDataSetChanged();
    }

    public boolean canAdd() {
        int limit = maxCount != null ? maxCount : maxImageCount + maxVideoCount + maxAudioCount;
        return operation && data.size() < limit;
    }

    public void onAddClick(View view) {
        if (listener == null) {
            return;
        }
        int images = 0, videos = 0, audios = 0;
        for (GridMedia media : data) {
            if (media.isVideo()) {
                videos++;
            } else if (media.mimeType != null && media.mimeType.startsWith("audio")) {
                audios++;
            } else {
                images++;
            }
        }
        listener.onItemAdd(view, new GridMedia((String) null, null), images, videos, audios);
    }

    public void onMediaClick(View view, GridMedia media) {
        if (listener == null) {
            return;
        }
        if (media.getAvailablePath().isEmpty() && listener.onItemStartDownload(view, media, data.indexOf(media))) {
            return;
        }
        listener.onItemClick(view, media);
    }

    public void onCloseClick(GridMedia media) {
        int position = data.indexOf(media);
        if (position < 0) {
            return;
        }
        removePosition(position);
        if (listener != null) {
            listener.onItemClose(media);
        }
    }

    public void onBound(GridMedia media, GridAdapter.PhotoViewHolder holder) {
        if (uploading.remove(media.id) && listener != null) {
            listener.onItemStartUploading(media, holder);
        }
    }
}
