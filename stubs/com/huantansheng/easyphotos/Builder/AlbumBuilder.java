package com.huantansheng.easyphotos.Builder;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' AlbumBuilder (com.github.HuanTanSheng:EasyPhotos, JitPack only, not
 * served), under the option names the app calls. There is no album or camera here: a pick ends
 * as if the user cancelled it, so the listener is not called, as with a cancel in EasyPhotos.
 */
public class AlbumBuilder {

    public interface SelectListener {
        void onSelected(ArrayList<Photo> photos);
    }

    public AlbumBuilder count(int count) {
        return this;
    }

    public AlbumBuilder isCamera(boolean camera) {
        return this;
    }

    public AlbumBuilder enableCrop(boolean crop) {
        return this;
    }

    public AlbumBuilder isGif(boolean gif) {
        return this;
    }

    public AlbumBuilder isVideo(boolean video) {
        return this;
    }

    public AlbumBuilder onlyVideo() {
        return this;
    }

    public AlbumBuilder providerAuthority(String authority) {
        return this;
    }

    public void select(SelectListener listener) {
    }

    /** Starts the pick with EasyPhotos' callback: here it ends as cancelled (onCancel). */
    public void start(SelectCallback callback) {
        callback.onCancel();
    }
}
