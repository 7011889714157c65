package com.huantansheng.easyphotos.Builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' AlbumBuilder (com.github.HuanTanSheng:EasyPhotos, JitPack only, not
 * served), under the option names the app calls. There is no album or camera here: a picture pick
 * hands back one small PNG that it writes to the app's cache (as if the user chose one picture);
 * a video-only pick ends as if the user cancelled it, so its listener is not called.
 */
public class AlbumBuilder {

    public interface SelectListener {
        void onSelected(ArrayList<Photo> photos);
    }

    private final Context context;
    private boolean onlyVideo;

    public AlbumBuilder(Context context) {
        this.context = context;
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
        onlyVideo = true;
        return this;
    }

    public AlbumBuilder providerAuthority(String authority) {
        return this;
    }

    public void select(SelectListener listener) {
        ArrayList<Photo> photos = pick();
        if (photos != null) listener.onSelected(photos);
    }

    /** Starts the pick with EasyPhotos' callback: onResult with the picture, else onCancel. */
    public void start(SelectCallback callback) {
        ArrayList<Photo> photos = pick();
        if (photos == null) callback.onCancel();
        else callback.onResult(photos, false);
    }

    /** The picked picture: a 16x16 PNG written to the cache; null for a video pick or when it can't be written. */
    private ArrayList<Photo> pick() {
        if (onlyVideo) return null;
        File dir = new File(context.getCacheDir(), "easyphotos");
        dir.mkdirs();
        File file = new File(dir, "picked-" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x3a, 0x8e, 0xe6));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        Photo photo = new Photo();
        photo.uri = Uri.fromFile(file);
        photo.name = file.getName();
        photo.path = file.getAbsolutePath();
        photo.width = 16;
        photo.height = 16;
        photo.size = file.length();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        return photos;
    }
}
