/*
 * Wraps the ph_exit_native_a layout, whose root is a NativeAdView from the Google Mobile Ads SDK.
 * bind looks up twelve required child views by ID in a fixed order, casts the root to
 * NativeAdView, and looks up one last view (txt_ad). It then passes everything to the constructor,
 * storing the root both as rootView and as the public nativeAdView. If any child is missing, bind
 * throws and no binding is returned.
 */
package com.auto.wallpaper.live.changer.screen.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.auto.wallpaper.live.changer.screen.background.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class PhExitNativeABinding implements ViewBinding {
    @NonNull
    public final TextView adAdvertiser;
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final Button adCallToAction;
    @NonNull
    public final LinearLayout adChoicesContainer;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final RatingBar adStars;
    @NonNull
    public final TextView adStore;
    @NonNull
    public final CardView cvAppIcon;
    @NonNull
    public final ConstraintLayout headingLayout;
    @NonNull
    public final ConstraintLayout nativeAdLayout;
    /**
     * This is the same object as rootView, because bind passes the one cast root for both.
     */
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    private final NativeAdView rootView;
    @NonNull
    public final TextView txtAd;

    /**
     * bind must pass arguments in exactly this order. Five parameters are TextView and two are
     * ConstraintLayout, so swapping two of the same type would still compile but bind the wrong
     * views.
     */
    private PhExitNativeABinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull LinearLayout adChoicesContainer, @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull CardView cvAppIcon, @NonNull ConstraintLayout headingLayout, @NonNull ConstraintLayout nativeAdLayout, @NonNull NativeAdView nativeAdView, @NonNull TextView txtAd) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adChoicesContainer = adChoicesContainer;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.adStore = adStore;
        this.cvAppIcon = cvAppIcon;
        this.headingLayout = headingLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdView = nativeAdView;
        this.txtAd = txtAd;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhExitNativeABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhExitNativeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ph_exit_native_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhExitNativeABinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so a failure names the view that was missing. For
        // example, if ad_advertiser through ad_media are found but ad_stars is not, the message
        // names ad_stars and the later lookups are skipped.
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (adAppIcon != null) {
                id = R.id.ad_body;
                TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
                if (adBody != null) {
                    id = R.id.ad_call_to_action;
                    Button adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
                    if (adCallToAction != null) {
                        id = R.id.ad_choices_container;
                        LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, R.id.ad_choices_container);
                        if (adChoicesContainer != null) {
                            id = R.id.ad_headline;
                            TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
                            if (adHeadline != null) {
                                id = R.id.ad_media;
                                MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
                                if (adMedia != null) {
                                    id = R.id.ad_stars;
                                    RatingBar adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
                                    if (adStars != null) {
                                        id = R.id.ad_store;
                                        TextView adStore = ViewBindings.findChildViewById(rootView, R.id.ad_store);
                                        if (adStore != null) {
                                            id = R.id.cv_app_icon;
                                            CardView cvAppIcon = ViewBindings.findChildViewById(rootView, R.id.cv_app_icon);
                                            if (cvAppIcon != null) {
                                                id = R.id.heading_layout;
                                                ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, R.id.heading_layout);
                                                if (headingLayout != null) {
                                                    id = R.id.native_ad_layout;
                                                    ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, R.id.native_ad_layout);
                                                    if (nativeAdLayout != null) {
                                                        // The root is cast without a lookup and id is left
                                                        // unchanged. A root that is not a NativeAdView
                                                        // therefore throws ClassCastException rather than
                                                        // the missing-view exception, and this cast runs
                                                        // only after native_ad_layout was found.
                                                        NativeAdView nativeAdView = (NativeAdView) rootView;
                                                        id = R.id.txt_ad;
                                                        TextView txtAd = ViewBindings.findChildViewById(rootView, R.id.txt_ad);
                                                        if (txtAd != null) {
                                                            // The cast root is passed twice, once as rootView
                                                            // and once as nativeAdView.
                                                            return new PhExitNativeABinding(nativeAdView, adAdvertiser, adAppIcon, adBody, adCallToAction, adChoicesContainer, adHeadline, adMedia, adStars, adStore, cvAppIcon, headingLayout, nativeAdLayout, nativeAdView, txtAd);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only from a failed lookup, because every success path returns. id
        // holds the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
