// Stand-in for PictureSelector's CacheResourcesEngine: this picker reads local files only and asks nothing of it.
package com.luck.picture.lib.engine;

public interface CacheResourcesEngine {
}
