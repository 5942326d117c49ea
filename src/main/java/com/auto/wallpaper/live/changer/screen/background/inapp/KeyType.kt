/*
 * Tells getEventName whether a product is an in-app item or a subscription.
 */
package com.auto.wallpaper.live.changer.screen.background.inapp

enum class KeyType {
    INAPP,
    SUBS;
}
