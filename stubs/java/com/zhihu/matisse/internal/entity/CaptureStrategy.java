/*
 * Stand-in for Matisse's CaptureStrategy (not served here): how a photo taken from the picker is
 * stored. The stand-in picker takes no photos, so it holds nothing.
 */
package com.zhihu.matisse.internal.entity;

public final class CaptureStrategy {
}
