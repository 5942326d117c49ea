package com.auto.wallpaper.live.changer.screen.background.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.auto.wallpaper.live.changer.screen.background.databinding.PhotoPickupBinding;
import com.auto.wallpaper.live.changer.screen.background.fragment.PhotoFragment;

/**
 * Photo album screen hosting PhotoFragment. The album screens read the extra it was started with
 * ("from", "frommenu" or "splash_dobule_tap_change") through getPhotoActivity(), and finish it
 * through activity once images are chosen.
 */
public class GalleryActivity extends AppCompatActivity implements View.OnClickListener {
    public static GalleryActivity activity;
    private PhotoPickupBinding binding;

    public static GalleryActivity getPhotoActivity() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoPickupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        binding.ivBack.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        // After a restore the fragment manager brings the fragment back by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.simpleFrameLayout, new PhotoFragment())
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back || v.getId() == R.id.iv_close) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The album screen checks for null before finishing or reading this screen.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
