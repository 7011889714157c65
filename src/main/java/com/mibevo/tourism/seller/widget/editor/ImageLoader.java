/*
 * Contract for loading an upload entity's image into an ImageView and reporting the outcome.
 */
package com.mibevo.tourism.seller.widget.editor;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity;

public interface ImageLoader {
    /**
     * Both callbacks receive a Drawable, on success and on failure alike.
     */
    interface ImageLoadCallback {
        void onSuccess(Drawable drawable);

        void onFailure(Drawable drawable);
    }

    void loadImage(ImageView imageView, ImageUploadEntity imageUploadEntity, ImageLoadCallback imageLoadCallback);
}
