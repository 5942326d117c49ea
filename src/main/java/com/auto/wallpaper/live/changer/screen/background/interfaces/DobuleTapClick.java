/*
 * Callback pair for edit and minus actions on an item at a position.
 */
package com.auto.wallpaper.live.changer.screen.background.interfaces;

import android.view.View;

public interface DobuleTapClick {
    void DobuleTabEdit(View view, int pos);

    void DobuleTapMinusClick(View view, int pos);

}
