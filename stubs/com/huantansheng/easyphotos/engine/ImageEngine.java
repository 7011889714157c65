package com.huantansheng.easyphotos.engine;

/**
 * Stand-in for EasyPhotos' ImageEngine (com.github.HuanTanSheng:EasyPhotos, JitPack only, not
 * served): what draws the album's thumbnails. The stand-in album shows none, so it asks nothing of
 * it.
 */
public interface ImageEngine {
}
