/*
 * Stand-in for Matisse's ImageEngine (not served here): what draws the picker's thumbnails. The
 * stand-in picker lists names, so the engine is only kept.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
