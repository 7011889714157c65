package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos, JitPack only, not served), the
 * album and camera picker. See AlbumBuilder for what a pick does here: it hands back a picture
 * that it makes in the app's cache.
 */
public class EasyPhotos {

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireContext());
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(fragment.requireContext());
    }
}
