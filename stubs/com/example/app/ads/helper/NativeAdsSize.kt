// Stand-in for the maker's ads helper library (outside code, never fetched).
package com.example.app.ads.helper

enum class NativeAdsSize { Big, Medium }
