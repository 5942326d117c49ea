/*
 * Empty class with no fields or methods.
 */
package com.auto.wallpaper.live.changer.screen.background.model;

public class Student {

}
