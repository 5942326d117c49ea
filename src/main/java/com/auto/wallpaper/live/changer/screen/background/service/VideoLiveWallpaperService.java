/*
 * Plays videos as a live wallpaper. When an engine's surface is created, it builds a muted
 * MediaPlayer that draws into that surface. With the "IsMulti" preference off, it loops the
 * file.mp4 in the app's data directory. With it on, it plays the saved path list in order, moving
 * to the next entry when a video completes or on a double tap. The service holds the player and
 * the TinyDB instance, so every engine shares them and a newer surface replaces the player, while
 * each engine keeps its own list index.
 */
package com.auto.wallpaper.live.changer.screen.background.service;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.auto.wallpaper.live.changer.screen.background.common.SharedPrefs;
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB;

import java.io.IOException;

public class VideoLiveWallpaperService extends WallpaperService {
    private final String TAG = "VideoLiveRRR";
    /**
     * Shared by every engine: onSurfaceCreated replaces it, and releaseMediaPlayer sets it back to
     * null.
     */
    private MediaPlayer mMediaPlayer = null;
    /**
     * Each engine's constructor assigns this anew, so it is set before onSurfaceCreated reads the
     * path list.
     */
    private TinyDB tinydb;

    @Override
    public Engine onCreateEngine() {

        return new VideoEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the decoder the last engine left playing once the service goes away.
        releaseMediaPlayer();
    }


    class VideoEngine extends Engine {
        /**
         * Pointer count of the last touch event, used only for logging.
         */
        int pointerCount = 0;
        /**
         * Position in the saved path list of the video now playing; each engine starts at the
         * first entry.
         */
        int currentIndex = 0;
        private GestureDetector gestureDetector;
        Context context;

        VideoEngine(){
            // Without this the system delivers no touches to onTouchEvent, so no double tap would
            // reach the gesture detector.
            setTouchEventsEnabled(true);
            gestureDetector = new GestureDetector(context, new SimpleGesture());
            context = VideoLiveWallpaperService.this;
            tinydb = new TinyDB(VideoLiveWallpaperService.this);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.e(TAG, "onSurfaceChanged: surface change-->");
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            Log.e(TAG, "onSurfaceCreated: surface created-->" );
            // The earlier player is released before a new one is built, so only one decoder is
            // held at a time.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mMediaPlayer = new MediaPlayer();

            Log.e(TAG, "onSurfaceCreated: arrayList"+tinydb.getListString("images_arrayList").size());
            try {
                // With IsMulti on, the list plays from its current entry; otherwise the single video.
                mMediaPlayer.setDataSource(SharedPrefs.getBoolean(context, "IsMulti", false) ? tinydb.getListString("images_arrayList").get(currentIndex) : getDataDir() + "/file.mp4");

                mMediaPlayer.setLooping(false);
                // Both channels are set to zero so the wallpaper plays silently.
                mMediaPlayer.setVolume(0f, 0f);

                // prepare() call. This could take a while.
                mMediaPlayer.prepare();
                // The surface is attached once the player is prepared, so frames render into the
                // wallpaper.
                mMediaPlayer.setSurface(holder.getSurface());

                // Only the single video loops. A looping player does not call its completion
                // listener, so in list mode the next entry would never load.
                if(!SharedPrefs.getBoolean(context, "IsMulti",false)) {
                    mMediaPlayer.setLooping(true);
                }
                mMediaPlayer.start();
                if(SharedPrefs.getBoolean(context, "IsMulti",false)) {
                    mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                        // The index wraps back to the first entry when it reaches or passes the
                        // list size, which a shorter list saved meanwhile may leave it past. For
                        // example, with 3 paths it plays 0, 1, 2, 0.
                        currentIndex = currentIndex + 1;
                        if (currentIndex >= tinydb.getListString("images_arrayList").size()) {
                            currentIndex = 0;
                        }
                        // Reset returns the player to idle, which setDataSource requires before a
                        // new source can be set. Only a prepared player is started.
                        mMediaPlayer.reset();
                        try {
                            mMediaPlayer.setDataSource(tinydb.getListString("images_arrayList").get(currentIndex));
                            mMediaPlayer.prepare();
                            mMediaPlayer.start();
                        } catch (IOException e) {
                            Log.e(TAG, "onCompletion: " + e.getMessage());
                        }
                        Log.e(TAG, "setToWallPaper: video wallpaper set" + tinydb.getListString("images_arrayList").get(currentIndex));
                    });
                }
            } catch (IOException e) {
                // If the file is missing or unreadable, nothing is started and the error is only
                // logged.
                Log.e(TAG, "onSurfaceCreated: " + e.getMessage());
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            Log.e("onTouchEvent: ","onTouchEvent" );
            // Passing every event to the detector is what lets SimpleGesture see double taps.
            gestureDetector.onTouchEvent(event);
            pointerCount = event.getPointerCount();
            Log.e("point","onTouchEvent: "+ pointerCount );
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                Log.e(TAG, "setToWallPaper: videowallpaper visibal");
                // Playback only starts when the wallpaper becomes visible; the hidden case is not
                // acted on here.
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
            }
        }

        class SimpleGesture extends GestureDetector.SimpleOnGestureListener {
            private static final String TAG = "RemoteGestureListener";
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Returning false leaves flings unhandled.
                return false;
            }


            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Log.e(TAG, "onDoubleTap: ");

                // A double tap skips ahead the same way the completion listener does. For example,
                // with 3 paths, index 2 goes to 0.
                if(SharedPrefs.getBoolean(context, "IsMulti",false)) {
                        currentIndex = currentIndex + 1;
                        if (currentIndex >= tinydb.getListString("images_arrayList").size()) {
                            currentIndex = 0;
                        }
                        // The player must be back in the idle state before setDataSource will
                        // accept the next path.
                        mMediaPlayer.reset();
                        try {
                            mMediaPlayer.setDataSource(tinydb.getListString("images_arrayList").get(currentIndex));
                            mMediaPlayer.prepare();
                            mMediaPlayer.start();
                        } catch (IOException exception) {
                            Log.e(TAG, "onDoubleTap: " + exception.getMessage());
                        }
                        Log.e(TAG, "setToWallPaper: video wallpaper set");
                    }
                // The base listener's result is returned unchanged.
                return super.onDoubleTap(e);
            }

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new VideoEngine();
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    private void releaseMediaPlayer() {
        // The field is set to null after release, so a second call does nothing.
        if (mMediaPlayer != null) {
            Log.e(TAG, "releaseMediaPlayer: ===========" );
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }




}
