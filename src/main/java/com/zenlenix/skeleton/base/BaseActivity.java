/*
 * Base host activity; all of its behavior comes from the Fragmentation library's SupportActivity.
 */
package com.zenlenix.skeleton.base;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {
}
