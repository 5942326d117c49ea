// Stand-in for the maker's BaseAdapter (outside code, never fetched): a working replacement
// written from its subclasses.
package com.example.kotlindemo.baseclass

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over the given list that hands creating and binding to the subclass. */
abstract class BaseAdapter<T>(private val mList: List<T>) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>

    abstract fun onBindHolder(holder: BaseViewHolder<*>, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) = onBindHolder(holder, position)

    override fun getItemCount(): Int = mList.size
}
