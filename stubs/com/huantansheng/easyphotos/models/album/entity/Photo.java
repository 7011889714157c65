package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/**
 * Stand-in for EasyPhotos' Photo (com.github.HuanTanSheng:EasyPhotos, JitPack only, not served):
 * one picked photo or video.
 */
public class Photo {
    public Uri uri;
    public String name;
    public String path;
    public int width;
    public int height;
    public long size;
}
