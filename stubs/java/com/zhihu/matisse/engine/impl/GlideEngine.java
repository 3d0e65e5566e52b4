/*
 * Stand-in for Matisse's GlideEngine (not served here): the picker's default thumbnail engine,
 * kept by the stand-in picker.
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public final class GlideEngine implements ImageEngine {
}
