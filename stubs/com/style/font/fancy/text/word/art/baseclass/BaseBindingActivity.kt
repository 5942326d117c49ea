// Stand-in for the maker's BaseBindingActivity (outside code, never fetched): a working
// replacement written from its subclasses.
package com.style.font.fancy.text.word.art.baseclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Sets the content view from setBinding, then calls initView, initViewListener and initAds in that
 * order. onClick is left to the subclasses.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    val TAG: String = javaClass.simpleName
    lateinit var mActivity: AppCompatActivity
    lateinit var mBinding: VB

    /** The Java-style getter, as some subclasses call it. */
    @JvmName("getBinding")
    fun getMBinding(): VB = mBinding

    abstract fun setBinding(layoutInflater: LayoutInflater): VB

    abstract fun getActivityContext(): AppCompatActivity

    open fun initView() {}

    open fun initViewListener() {}

    open fun initAds() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = getActivityContext()
        mBinding = setBinding(layoutInflater)
        setContentView(mBinding.root)
        initView()
        initViewListener()
        initAds()
    }
}
