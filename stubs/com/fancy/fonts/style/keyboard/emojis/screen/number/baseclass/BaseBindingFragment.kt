// Stand-in for the maker's BaseBindingFragment (outside code, never fetched): a working
// replacement written from its subclasses.
package com.fancy.fonts.style.keyboard.emojis.screen.number.baseclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The view comes from setBinding; initView and initViewListener run once it is created. onClick is
 * left to the subclasses.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    val TAG: String = javaClass.simpleName
    lateinit var mBinding: VB

    abstract fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): VB

    open fun initView() {}

    open fun initViewListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = setBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
    }
}
