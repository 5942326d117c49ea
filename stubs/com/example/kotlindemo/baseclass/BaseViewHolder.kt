// Stand-in for the maker's BaseViewHolder (outside code, never fetched).
package com.example.kotlindemo.baseclass

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB : ViewBinding>(val fBinding: VB) : RecyclerView.ViewHolder(fBinding.root)
