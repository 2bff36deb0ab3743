/*
 * Declares an empty class; the tree factory in this package does not use it.
 */
package com.zenlenix.internetunion.train_func.tree;

public class LevelNodeViewBinder {

}
