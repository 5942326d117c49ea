package com.auto.wallpaper.live.changer.screen.background.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.auto.wallpaper.live.changer.screen.background.utilities.FileUtils;

import java.io.File;

public class ImagePicker {

    /**
     * The picked image as a file, or null when the pick was cancelled, returned no uri, or the uri
     * has no file path.
     */
    public static File getImageFromResult(Activity context, int requestCode, int resultCode, Intent imageReturnedIntent) {
        if (resultCode != Activity.RESULT_OK || imageReturnedIntent == null) {
            return null;
        }
        Uri selectedImage = imageReturnedIntent.getData();
        if (selectedImage == null) {
            return null;
        }
        String path = FileUtils.getPath(context, selectedImage);
        return path == null ? null : new File(path);
    }
}
