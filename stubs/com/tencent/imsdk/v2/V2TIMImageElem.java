/*
 * STAND-IN for the Tencent IM SDK (com.tencent.imsdk:imsdk, still in the pom): its native core and
 * its cloud cannot run on this machine, so the SDK classes and members the app calls are plain
 * in-memory code here, compiled after the jar is unpacked so that these classes replace its own.
 */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import java.util.ArrayList;
import java.util.List;

/** A local picture; each of its sizes is the file itself. */
public class V2TIMImageElem {
    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        for (int type = 0; type < 3; type++) {
            imageList.add(new V2TIMImage(type, "file://" + path, Math.max(0, bounds.outWidth), Math.max(0, bounds.outHeight)));
        }
    }

    public String getPath() { return path; }

    public List<V2TIMImage> getImageList() { return imageList; }

    public static class V2TIMImage {
        private final int type;
        private final String url;
        private final int width;
        private final int height;

        V2TIMImage(int type, String url, int width, int height) {
            this.type = type;
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public int getType() { return type; }

        public String getUrl() { return url; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }
}
