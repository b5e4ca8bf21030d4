// Stand-in for the youth Banner library's click listener (no registry serves the library).
package com.youth.banner.listener;

/** Told the index of the banner page that was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
