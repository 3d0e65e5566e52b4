/*
 * Stand-in for the danmaku library's item (a renderer library, not served here): the text of one
 * danmaku, its padding and the size that its renderer measured.
 */
package danmaku.model;

public class DanmakuItem {
    public CharSequence text;
    public int padding;
    public float width;
    public float height;
}
