package viewer

/**
 * The viewer's items for a moment's pictures: one per url, numbered in order, and the one at
 * index to open first.
 */
object ViewerUtils {
    @JvmStatic
    fun buildViewerData(index: Int, urls: List<String>): Pair<ViewerEntity, List<ViewerEntity>> {
        val list = urls.mapIndexed { i, url -> ViewerEntity(i.toLong(), url, false) }
        return Pair(list[index], list)
    }
}
