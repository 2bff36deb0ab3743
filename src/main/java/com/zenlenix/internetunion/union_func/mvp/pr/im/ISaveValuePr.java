/*
 * Presenter contract: one action that starts saving the form's current values.
 */
package com.zenlenix.internetunion.union_func.mvp.pr.im;

public interface ISaveValuePr {
    void InfoSave();
}
