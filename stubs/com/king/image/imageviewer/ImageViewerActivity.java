// Stand-in for the image viewer library's com.king.image.imageviewer.ImageViewerActivity: a full-screen
// pager over the images set on ImageViewerSpec.INSTANCE, each loaded by its ImageLoader; a tap closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's viewer, pages here cannot be zoomed, and the pager always opens at the
 * first image because no start position is read; a tap on any page finishes the activity.
 */
public class ImageViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<?> images = ImageViewerSpec.INSTANCE.listData == null ? Collections.emptyList() : ImageViewerSpec.INSTANCE.listData;
        RecyclerView pager = new RecyclerView(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(image) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (ImageViewerSpec.INSTANCE.imageLoader != null) {
                    ImageViewerSpec.INSTANCE.imageLoader.loadImage(ImageViewerActivity.this, (ImageView) holder.itemView, images.get(position), null, null);
                }
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        setContentView(pager);
    }
}
