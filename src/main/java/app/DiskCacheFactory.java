package app;

import java.io.File;

import t.e.a.n.u.d0.a;

public final class DiskCacheFactory implements a.a_2 {


    public final File cacheDir;


    /**
     * Builds the disk cache in cacheDir with a size limit of 262144000 bytes, which is 250 × 1024
     * × 1024 (250 MiB).
     */
    public final a S() {
        File dir = this.cacheDir;
        long maxSize = 262144000;
        return (a)(new t.e.a.n.u.d0.e(dir, maxSize));
    }

    public DiskCacheFactory( File cacheDir) {
        this.cacheDir = cacheDir;
    }


}
