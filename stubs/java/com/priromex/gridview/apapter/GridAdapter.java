// Stand-in for the priromex multimedia picker and media grid (com.priromex.*, a private library, not served here), written from the app's calls.
package com.priromex.gridview.apapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priromex.common.entity.GridMedia;
import com.priromex.gridview.widget.GridView;

/** The cells of a GridView: one per media, then the add cell while there is room. */
public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private final GridView gridView;

    public GridAdapter(GridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public int getItemCount() {
        return gridView.getAllData().size() + (gridView.canAdd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < gridView.getAllData().size() ? 0 : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        int pad = (int) (4 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(parent.getContext());
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell) { };
            cell.setOnClickListener(v -> gridView.onAddClick(v));
            return holder;
        }
        return new PhotoViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof PhotoViewHolder)) {
            return;
        }
        PhotoViewHolder photo = (PhotoViewHolder) holder;
        GridMedia media = gridView.getAllData().get(position);
        String path = media.getAvailablePath().isEmpty() ? media.url : media.getAvailablePath();
        Glide.with(photo.imageView).load(path).centerCrop().into(photo.imageView);
        photo.videoMark.setVisibility(media.isVideo() ? View.VISIBLE : View.GONE);
        photo.close.setVisibility(gridView.isOperation() ? View.VISIBLE : View.GONE);
        photo.close.setOnClickListener(v -> gridView.onCloseClick(media));
        photo.itemView.setOnClickListener(v -> gridView.onMediaClick(v, media));
        gridView.onBound(media, photo);
    }

    /** A media cell: its picture, a play mark for videos, the close button. */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView videoMark;
        public final TextView close;

        public PhotoViewHolder(@NonNull FrameLayout cell) {
            super(cell);
            imageView = new ImageView(cell.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFEEEEEE);
            cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoMark = new TextView(cell.getContext());
            videoMark.setText("\u25B6");
            videoMark.setTextColor(Color.WHITE);
            cell.addView(videoMark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            close = new TextView(cell.getContext());
            close.setText("\u00D7");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(0x80000000);
            close.setPadding(12, 0, 12, 0);
            cell.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
    }
}
