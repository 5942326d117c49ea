package com.auto.wallpaper.live.changer.screen.background.model;

/**
 * Element type of Share's ad lists; no member of it is read.
 */
public class AdModel {
}
