/*
 * Runs a live wallpaper that shows one image at a time from a list of paths or URI strings stored
 * under "Dobule_Tap_images_list". A shake, a double tap or a two-finger downward fling moves to
 * another image or deletes the current one, and each is gated by a stored switch read when it
 * fires. Every trigger sets changePending, changes currentIndex and posts drawRunner, so draw()
 * reloads the list, wraps the index, decodes the image and paints it across the display. The
 * surface holder, canvas and scratch list are service fields shared by its engines.
 */
package com.auto.wallpaper.live.changer.screen.background.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.auto.wallpaper.live.changer.screen.background.common.ShakeEventListener;
import com.auto.wallpaper.live.changer.screen.background.common.ShowToast;
import com.auto.wallpaper.live.changer.screen.background.common.TinyDB;
import com.auto.wallpaper.live.changer.screen.background.common.prefs;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;

public class LiveWallpaperService extends WallpaperService {
    /**
     * Rewritten by each draw() call; canvas holds whatever lockCanvas last returned until it is
     * posted back.
     */
    SurfaceHolder surfaceHolder;
    Canvas canvas = null;
    /**
     * Updated by onSurfaceChanged, but draw() sizes images from the default display instead of
     * these fields.
     */
    int surfaceHeight;
    int surfaceWidth;
    /**
     * Service-level store created in onCreate; the shake, double-tap and swipe switches are read
     * from it and a deletion is written through it, while the engine reads the list through its
     * own tinydb.
     */
    TinyDB tinyDb;
    /**
     * Temporary copy used only while onFling rebuilds the list after a deletion.
     */
    ArrayList<String> imageList = new ArrayList<>();
    ArrayList<Bitmap> bitmapList = new ArrayList<>();

    /**
     * Opens the content read-only through the content resolver, decodes it into one bitmap and
     * closes the descriptor. A failed open throws, which draw() swallows; data that cannot be
     * decoded gives null, which draw() skips.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor =parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    public void onCreate( ) {
        super.onCreate();
        // Shake and gesture handlers read their switches from tinyDb, so it is created here with
        // the application context before any engine callback runs.
        tinyDb = new TinyDB(getApplicationContext());
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        // The framework calls this for each wallpaper instance; the no-argument constructor reads
        // preferences through the service and builds unlockReceiver.
        return new MyWallpaperEngine();
    }
    /**
     * Not an override; builds an engine whose preferences and tinydb come from the given context
     * and whose unlockReceiver stays null.
     */
    public WallpaperService.Engine onCreateEngine( Context context) {
        return new MyWallpaperEngine(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new MyWallpaperEngine();
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    /**
     * Each engine keeps its own position, flags and handler; draw() runs through the handler
     * whenever drawRunner is posted, and directly from onSurfaceCreated and onVisibilityChanged.
     */
    public class MyWallpaperEngine extends WallpaperService.Engine {

        BroadcastReceiver unlockReceiver;
        /**
         * Pointer count of the last touch event, read by onFling to recognise a two-finger swipe.
         */
        int pointerCount = 0;
        private boolean visible = true;
        private final Runnable drawRunner = new DrawRunner();
        private GestureDetector gestureDetector = new GestureDetector(this.context, new SimpleGesture());
        private final Handler handler = new Handler();
        /**
         * Position in the stored list; triggers only increment it, so it can equal or exceed the
         * list size until draw() wraps it.
         */
        private int currentIndex = 0;
        /**
         * changePending starts true so the first draw() paints an image; the other flags only
         * cache the last switch values read.
         */
        private boolean changePending = true, fswipe = false, fdobuletapchange = false;
        private boolean fshake = false;
        /**
         * Replaced with the stored list before each use, so additions or deletions saved elsewhere
         * are seen.
         */
        private ArrayList<String> selected_image_list_for_dobule_tap = new ArrayList<>();
        SharedPreferences preferences;
        Context context;
        private TinyDB tinydb;
        private SensorManager mSensorManager;
        private Sensor mAccelerometer;
        private ShakeEventListener mSensorListener;

        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            setTouchEventsEnabled(true);
            // visible starts true, so the first draw is normally queued here.
            if (visible) {
                handler.post(drawRunner);
            } else {
                handler.removeCallbacks(drawRunner);
            }
            // The listener is registered at UI rate here and unregistered in the engine's
            // onDestroy.
            mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            this.mSensorListener = new ShakeEventListener();

            this.mAccelerometer = mSensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);


            // This canvas is not attached to the surface; draw() replaces it with the one locked
            // from the holder.
            canvas = null;
            surfaceHolder = getSurfaceHolder();
            canvas = new Canvas();
            canvas.drawColor(Color.WHITE);

            if (mSensorListener != null) {
                mSensorManager.registerListener(mSensorListener, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
            }

            // The "shake" switch is read on every shake, so turning it off takes effect without
            // recreating the engine. currentIndex is only incremented here; draw() wraps it back
            // into range.
            mSensorListener.setOnShakeListener(() -> {

                fshake = tinyDb.getBoolean("shake");

                if (fshake) {
                    changePending = true;
                    currentIndex += 1;
                    handler.post(drawRunner);
                }
            });
        }

        /**
         * Left empty, so scrolling between home screens neither pans nor changes the image.
         */
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            LiveWallpaperService.this.surfaceWidth = width;
            LiveWallpaperService.this.surfaceHeight = height;
        }

        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Whichever of this call and the draw posted in onCreate runs first consumes the
            // initial changePending.
            Log.e("onSurfaceCreated: ", "onSurfaceCreated");
            draw();
        }

        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            Log.e("onSurfaceDestroyed: ", "onSurfaceDestroyed");
            // Cancels draws still queued for the surface that is going away.
            visible = false;
            handler.removeCallbacks(drawRunner);
        }

        /**
         * The accelerometer listener registered in onCreate goes with the engine.
         */
        public void onDestroy() {
            super.onDestroy();
            mSensorManager.unregisterListener(mSensorListener);
        }

        public void onTouchEvent(MotionEvent motionEvent) {
            super.onTouchEvent(motionEvent);
            Log.e("onTouchEvent: ", "onTouchEvent");
            // The detector runs before pointerCount is updated, so a fling reported during this
            // event sees the count stored for the previous event.
            this.gestureDetector.onTouchEvent(motionEvent);
            pointerCount = motionEvent.getPointerCount();
            Log.e("point", "onTouchEvent: " + pointerCount);

        }

        /**
         * unlocked is set only by unlockReceiver and is cleared after one redraw. A redraw also
         * runs on every show while a wallpaper path is stored. draw() paints only while
         * changePending is set.
         */
        public void onVisibilityChanged(boolean visible) {
            Log.e("onVisibilityChanged: ", "onVisibilityChanged ==> " + visible);
            this.visible = visible;
            if (visible && this.preferences.getBoolean(prefs.UnlockKey, false) && this.unlocked) {
                handler.post(drawRunner);
                this.unlocked = false;
            } else if (!visible) {
                handler.removeCallbacks(drawRunner);
            }
            // The empty default means no stored wallpaper path, which skips this direct redraw.
            if (visible && !this.preferences.getString(prefs.SetWallpaperPathKey, "").equals("")) {
                draw();

            }
        }

        // Set by unlockReceiver
        boolean unlocked;

        /**
         * unlockReceiver is created only by this constructor.
         */
        public MyWallpaperEngine() {
            super();
            // These preferences feed only onVisibilityChanged; the image list is read through
            // tinydb.
            preferences = getSharedPreferences(prefs.StoreKey, Context.MODE_PRIVATE);
            context = LiveWallpaperService.this;
            tinydb = new TinyDB(LiveWallpaperService.this);
            this.unlockReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    // Only sets the flag; onVisibilityChanged consumes it on the next show.
                    MyWallpaperEngine.this.unlocked = true;
                }
            };


        }
        public MyWallpaperEngine(Context context) {
            super();
            preferences = context.getSharedPreferences(prefs.StoreKey, Context.MODE_PRIVATE);
            this.context = context;
            tinydb = new TinyDB(context);


        }

        /**
         * Reloads the list on every call so that edits made elsewhere are picked up. It paints
         * only when changePending is set, and the flag is cleared first, so each request draws
         * once.
         */
        public void draw() {
            // Exceptions from reading the list or opening and decoding an image end in the silent
            // outer catch, after which the finally block still runs.
            try {
                if (selected_image_list_for_dobule_tap.size() != 0) {
                    selected_image_list_for_dobule_tap.clear();
                }
                selected_image_list_for_dobule_tap.addAll(tinydb.getListString("Dobule_Tap_images_list"));
                Bitmap bMap;
                Drawable drawable;


                surfaceHolder = getSurfaceHolder();
                canvas = new Canvas();
                canvas.drawColor(Color.WHITE);
                try {
                    // lockCanvas returns null while the surface is not ready; then nothing is
                    // drawn and the finally block skips posting.
                    canvas = surfaceHolder.lockCanvas();
                } catch (Exception e) {

                    Log.e("TAG", "draw: e--->" + e.getMessage());
                }
                // The image is stretched to the display's full width and height with no regard to
                // aspect ratio, so a 1000x1000 image fills a 1080x2400 display.
                Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
                int widthReal = display.getWidth();
                int heightReal = display.getHeight();
                if (changePending) {
                    changePending = false;
                    // currentIndex is wrapped here rather than where it is incremented. With 3
                    // images, currentIndex 3 becomes 0.
                    if (currentIndex >= selected_image_list_for_dobule_tap.size()) {
                        currentIndex = 0;

                    }
                    if (selected_image_list_for_dobule_tap.size() != 0) {
                        if (!selected_image_list_for_dobule_tap.get(currentIndex).isEmpty()) {
                            Log.e("draw: ", "bMap ==> " + selected_image_list_for_dobule_tap.get(currentIndex));
                            // The extension test is case-sensitive: a path ending in ".JPG" misses
                            // all three checks and is parsed as a URI in the last branch.
                            if (selected_image_list_for_dobule_tap.get(currentIndex).endsWith(".jpg") || selected_image_list_for_dobule_tap.get(currentIndex).endsWith(".jpeg") || selected_image_list_for_dobule_tap.get(currentIndex).endsWith(".png")) {
                                bMap = BitmapFactory.decodeFile(selected_image_list_for_dobule_tap.get(currentIndex));
                                Log.e("draw: ", "bMap11212 ==> service list value-->" + bMap);
                            } else if (selected_image_list_for_dobule_tap.get(currentIndex).endsWith(".gif")) {

                                File imageFile = new File(selected_image_list_for_dobule_tap.get(currentIndex));
                                // The file is read through this provider authority; a path outside
                                // the provider's configured roots makes getUriForFile throw
                                // IllegalArgumentException, which the outer catch swallows.
                                Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.auto.wallpaper.live.changer.screen.background.fileprovider", imageFile);
                                bMap = getBitmapFromUri(imageUri);
                                Log.e("TAG", "run: value2--> " + bMap);
                            } else {
                                // Any other entry, such as a content URI string, is read through
                                // the content resolver.
                                Uri uri = Uri.parse(selected_image_list_for_dobule_tap.get(currentIndex));
                                bMap = getBitmapFromUri(uri);
                                Log.e("TAG", "run: value2--> " + bMap);
                            }
                            // A null bitmap leaves the canvas unpainted, but it is still posted
                            // below.
                            if (bMap != null) {
                                drawable = new BitmapDrawable(bMap);
                                Log.e("draw: ", "d ==> " + drawable);
                                drawable.setBounds(0, 0, widthReal, heightReal);
                                try {
                                    if (canvas != null) {
                                        drawable.draw(canvas);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
            } finally {
                // Every locked canvas is posted back, painted or not, also when the image could
                // not be opened.
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }




        /**
         * Each handler reads its switch from tinyDb when it fires, so settings changes apply
         * without recreating the engine.
         */
        class SimpleGesture extends GestureDetector.SimpleOnGestureListener {
            /**
             * Minimum vertical travel in pixels and vertical speed in pixels per second for
             * onFling to act.
             */
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;
            private static final String TAG = "RemoteGestureListener";

            /**
             * Only logs and keeps the default result; scrolling changes nothing.
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                Log.e(TAG, "onScroll: data e1-->" + e1);
                Log.e(TAG, "onScroll: data e2-->" + e2);
                Log.e(TAG, "onScroll: data distanceX-->" + distanceX);
                Log.e(TAG, "onScroll: data distanceY-->" + distanceY);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            /**
             * The "dobuletap" switch is read on each tap. With fewer than two images the user is
             * warned, but currentIndex still advances. With one image, 0 becomes 1 and draw()
             * wraps it back to 0.
             */
            @Override
            public boolean onDoubleTap(MotionEvent e) {

                fdobuletapchange = tinyDb.getBoolean("dobuletap");
                Log.e("onDoubleTap: ", "Value  " + currentIndex);

                if (fdobuletapchange) {
                    if (selected_image_list_for_dobule_tap.size() != 0) {
                        selected_image_list_for_dobule_tap.clear();
                    }
                    // Reloaded first so the under-two check counts the stored list rather than the
                    // copy from the last draw.
                    selected_image_list_for_dobule_tap.addAll(tinydb.getListString("Dobule_Tap_images_list"));
                    Log.e("onDoubleTap: ", "onDoubleTap" + currentIndex);
                    changePending = true;
                    if (selected_image_list_for_dobule_tap.size() < 2) {
                        ShowToast.show(context, "Please add more wallpapers to change on double tap");
                    }

                    currentIndex = currentIndex + 1;
                    handler.post(drawRunner);
                }

                return super.onDoubleTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                fswipe = tinyDb.getBoolean("swipe");

                if (fswipe) {
                    if (selected_image_list_for_dobule_tap.size() != 0) {
                        selected_image_list_for_dobule_tap.clear();
                    }
                    selected_image_list_for_dobule_tap.addAll(tinydb.getListString("Dobule_Tap_images_list"));
                    try {
                        // Screen y grows downward, so a positive diffY is a downward swipe: going
                        // from y 400 to y 600 gives diffY 200, which passes the 100 threshold if
                        // the vertical speed also exceeds 100.
                        float diffY = (e2.getY() - e1.getY());
                        float diffX = (e2.getX() - e1.getX());
                        if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                            // A two finger swipe down removes the current wallpaper from the list
                            if (pointerCount == 2) {
                                // Upward two-finger flings fall through with no action.
                                if (diffY > 0) {
                                    if (selected_image_list_for_dobule_tap.size() != 0) {
                                        // Deletion is refused for the last image, so this path
                                        // never empties the stored list.
                                        if (selected_image_list_for_dobule_tap.size() != 1) {

                                            ShowToast.show(context, "Delete wallpaper");
                                            // Removes by position; a currentIndex outside the list
                                            // throws IndexOutOfBoundsException, which the catch
                                            // below only prints, and the stored list is left
                                            // unchanged.
                                            selected_image_list_for_dobule_tap.remove(currentIndex);
                                            Log.e(TAG, "onFling: Deleted_Image ==>>" + currentIndex);
                                            imageList.clear();
                                            imageList.addAll(selected_image_list_for_dobule_tap);

                                            if (selected_image_list_for_dobule_tap.size() != 0) {
                                                selected_image_list_for_dobule_tap.clear();
                                                selected_image_list_for_dobule_tap.addAll(imageList);
                                                // Both keys receive the shortened list through the
                                                // service-level tinyDb; the next draw() reads it
                                                // back under the first key.
                                                tinyDb.putListString("Dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                                                tinyDb.putListString("new_dobule_Tap_images_list", selected_image_list_for_dobule_tap);
                                                Log.e(TAG, "onFling: new_list_size ==>>" + selected_image_list_for_dobule_tap.size());

                                            }
                                            // currentIndex is kept, so the image that moved into
                                            // the deleted slot is shown next. With [a,b,c] and
                                            // currentIndex 2, deleting c leaves [a,b], and
                                            // currentIndex wraps to 0.
                                            changePending = true;
                                            handler.post(drawRunner);
                                        } else {
                                            ShowToast.show(context, "Only one wallpaper left");
                                        }

                                    } else {
                                        ShowToast.show(context, "No wallpaper avalible");
                                    }


                                }
                            } else {
                                // Any fling that passes the thresholds without two pointers,
                                // upward or downward, shows this message.
                                ShowToast.show(context, "Please proper two finger swipe");
                            }

                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Returning false reports the fling as not consumed.
                return false;
            }
        }

        /**
         * Wraps draw() so the same Runnable can be posted to and removed from the handler.
         */
        class DrawRunner implements Runnable {
            public void run() {
                draw();
            }
        }
    }



}
