// Stand-in for the maker's gallery picker library (outside code, never fetched).
package com.example.gallery.internal.entity

class CaptureStrategy(val isPublic: Boolean, val authority: String, val directory: String)
