/* Stand-in for youth Banner 1.x (not served): tap on a banner page. */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the tapped picture in the list given to setImages. */
    void OnBannerClick(int position);
}
