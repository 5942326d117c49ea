// Stand-in for the maker's gallery picker library (outside code, never fetched).
package com.example.gallery

import java.util.EnumSet

enum class MimeType {
    JPEG, PNG, GIF, BMP, WEBP;

    companion object {
        @JvmStatic
        fun ofImage(): Set<MimeType> = EnumSet.of(JPEG, PNG, GIF, BMP, WEBP)
    }
}
