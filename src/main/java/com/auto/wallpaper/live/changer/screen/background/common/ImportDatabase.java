package com.auto.wallpaper.live.changer.screen.background.common;

import android.annotation.SuppressLint;
import android.util.Log;

import com.auto.wallpaper.live.changer.screen.background.activity.SplashMenuActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressLint("SdCardPath")
public class ImportDatabase {

    /**
     * Copies SplashMenuActivity.databaseInputStream into outFile, the app's database file. That
     * stream must already be open. It is read to its end and closed here, so it can be copied only
     * once. On a failure the partly written outFile is deleted and the error goes to the caller.
     */
    public static void copyDataBase(File outFile) throws IOException {
        try {
            // Copy the database stream opened by the splash screen into the databases folder.
                Log.e("TAG", "copyDataBase: callSplashMenu");

                OutputStream myOutput = new FileOutputStream(outFile);

                byte[] buffer = new byte[1024];
                int length;
                InputStream myInput = SplashMenuActivity.databaseInputStream;

                // The loop stops at -1, the end of the stream. Data moves in chunks of up to 1024
                // bytes.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                myInput.close();
                myOutput.flush();
                myOutput.close();
            }  catch (Exception e) {
            outFile.delete();
            throw e;
        }
    }
}
