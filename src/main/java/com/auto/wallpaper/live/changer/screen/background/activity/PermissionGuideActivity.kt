/*
 * Shows a guide layout that closes on the first touch anywhere on its root view; clicks routed to
 * onClick do nothing.
 */
package com.auto.wallpaper.live.changer.screen.background.activity

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.auto.wallpaper.live.changer.screen.background.databinding.ActivityPermissionGuideBinding
import com.style.font.fancy.text.word.art.baseclass.BaseBindingActivity

class PermissionGuideActivity : BaseBindingActivity<ActivityPermissionGuideBinding>() {
    override fun getActivityContext(): AppCompatActivity = this
    override fun initView() {
        super.initView()
        mBinding.rlMain.setOnTouchListener(object : View.OnTouchListener {
            // finish runs on the first touch event that reaches the root layout. Returning false
            // leaves the event unconsumed.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                finish()
                return false
            }

        })
    }

    override fun onClick(v: View?) {

    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPermissionGuideBinding =
        ActivityPermissionGuideBinding.inflate(layoutInflater)

}
