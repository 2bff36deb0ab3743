/*
 * Event carrying a fragment to start; BusinessMapHomeFragment posts one on the default EventBus to
 * open a business detail screen.
 */
package com.zenlenix.internetunion.index_func.event;

import me.yokeyword.fragmentation.SupportFragment;

public class StartBrotherEvent {
    public SupportFragment targetFragment;

    public StartBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
