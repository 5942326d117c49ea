/*
 * Callback pair reporting an edit or minus action on the view at a list position.
 */
package com.auto.wallpaper.live.changer.screen.background.interfaces;

import android.view.View;

public interface DateandImagesSelection {
    void DateandImagesSelectionEdit(View view, int pos);

    void DateandImagesSelectionMinus(View view, int pos);

}
