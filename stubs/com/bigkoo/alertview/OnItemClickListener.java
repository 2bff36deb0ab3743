/* Stand-in for AlertView (not served): button tap on an AlertView. */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** o: the AlertView; position: AlertView.CANCELPOSITION (-1) for cancel, 0.. for the others. */
    void onItemClick(Object o, int position);
}
