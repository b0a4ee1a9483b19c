/*
 * In-memory image cache for Volley's ImageLoader, which calls getBitmap before fetching an image
 * and putBitmap after a load. Both methods work through the value ii_14(this, 2179) returns.
 */
package mobi.ixtevan.securecheckout.util;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

import mobi.ixtevan.securecheckout.LibApplication;

class ImageCacheImpl implements ImageLoader.ImageCache {
    private LruCache<String, Bitmap> mCache;

    final VolleyController volleyController;

    ImageCacheImpl(VolleyController volleyController) {
        this.volleyController = volleyController;
        // Set-up step run at construction, passing this and ii_11(20, 3146) to ii_32 with code
        // 2440.
        LibApplication.ii_32(this, LibApplication.ii_11(20, 3146), 2440);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        LibApplication.ii(LibApplication.ii_14(this, 2179), url, bitmap, 5430);
    }

    @Override
    public Bitmap getBitmap(String url) {
        // The cast accepts only a Bitmap or null. Volley's ImageLoader treats null as a cache miss
        // and starts a network load.
        return (Bitmap) LibApplication.ii_18(LibApplication.ii_14(this, 2179), url, 4843);
    }
}
