/*
 * Stand-in for Matisse's MimeType (com.zhihu.android:matisse, not served here): the kinds of media
 * the picker offers.
 */
package com.zhihu.matisse;

public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP, MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI
}
