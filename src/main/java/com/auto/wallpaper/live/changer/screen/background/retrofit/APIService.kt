/*
 * Builds a Retrofit client for the update check. Gson maps the JSON reply to ForceUpdateModel, and
 * the coroutine adapter returns each call as a Deferred that the caller awaits for its Response.
 */
package com.auto.wallpaper.live.changer.screen.background.retrofit

import android.content.Context

import com.auto.wallpaper.live.changer.screen.background.retrofit.model.ForceUpdateModel
import com.auto.wallpaper.live.changer.screen.background.utilities.getUpdateBaseUrl
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Client of the update server, whose base URL is the Base64 resource base_url_update.
 */
class APIService {

    /**
     * Builds a new Retrofit instance on every call; the base URL is read from the given Context.
     */
    fun getUpdateClient(context: Context): UpdateApi {
        return Retrofit.Builder()
            .baseUrl(context.getUpdateBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(UpdateApi::class.java)
    }

    /**
     * Both values are sent as query parameters, e.g. update?package_name=…&version=….
     */
    interface UpdateApi {
        // The server compares version with the latest one it has.
        @GET("update")
        fun getUpdateStatusAsync(
            @Query("package_name") packageName: String,
            @Query("version") version: Double
        ): Deferred<Response<ForceUpdateModel>>
    }
}
