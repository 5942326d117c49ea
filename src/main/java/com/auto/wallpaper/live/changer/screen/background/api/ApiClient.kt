package com.auto.wallpaper.live.changer.screen.background.api

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.auto.wallpaper.live.changer.screen.background.R
import com.auto.wallpaper.live.changer.screen.background.model.CategoryListModel
import com.auto.wallpaper.live.changer.screen.background.model.CategotyItemsModel

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Client of the category server, whose base URL is the resource base_url_category.
 */
object ApiClient {

    @JvmStatic
    fun getClient(): ApiInterface {
        // getClient takes no Context, so the resource is read through the running application.
        val app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
        return Retrofit.Builder()
            .baseUrl(app.getString(R.string.base_url_category))
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks touch views: on the main thread, as Retrofit delivers them on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiInterface::class.java)
    }

    interface ApiInterface {
        @GET("list")
        fun getCategoryList(): Call<CategoryListModel>

        // id is the one-based position of the category in the list.
        @GET("category")
        fun getCategoryItemData(@Query("id") id: Int): Call<CategotyItemsModel>
    }
}
