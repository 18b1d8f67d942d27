/*
 * Supplies Glide with an LRU disk cache that lives in the given directory.
 */
package app;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

public final class DiskCacheFactory implements DiskCache.Factory {


    public final File cacheDir;


    public final DiskCache build() {
        File dir = this.cacheDir;
        // Size limit in bytes: 262144000 = 250 × 1024 × 1024, i.e. 250 MiB.
        long maxSize = 262144000;
        return DiskLruCacheWrapper.create(dir, maxSize);
    }

    public DiskCacheFactory( File cacheDir) {
        this.cacheDir = cacheDir;
    }


}
