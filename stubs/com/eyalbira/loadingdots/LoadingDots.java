// Stand-in for the LoadingDots view (com.eyalbira.loadingdots:loading-dots, not served): a working
// replacement, three dots that jump one after another while the view is attached. No custom
// attributes.
package com.eyalbira.loadingdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Three gray dots of fixed size jump in turn while the view is attached; this stub reads no XML
 * attributes, unlike the LoadingDots library, where dot count, color, size, jump height and timing
 * can be set in XML.
 */
public class LoadingDots extends LinearLayout {

    private static final int DOTS = 3;
    private static final long PERIOD_MS = 1200;
    private final float mJump;
    private ValueAnimator mAnimator;

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        int gap = (int) (4 * density);
        mJump = 6 * density;
        setPadding(0, (int) mJump, 0, 0);
        for (int i = 0; i < DOTS; i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.GRAY);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(gap, 0, gap, 0);
            addView(dot, lp);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator = ValueAnimator.ofFloat(0f, DOTS + 1f);
        mAnimator.setDuration(PERIOD_MS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            float phase = (float) animation.getAnimatedValue();
            for (int i = 0; i < getChildCount(); i++) {
                // Dot i is up during the part [i, i + 1] of the cycle, highest in its middle.
                float t = phase - i;
                float lift = t > 0f && t < 1f ? (float) Math.sin(Math.PI * t) : 0f;
                getChildAt(i).setTranslationY(-lift * mJump);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
