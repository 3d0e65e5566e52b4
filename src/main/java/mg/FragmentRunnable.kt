package mg

import app.message.GlobalMessageFragment

/**
 * Posted on the world page's list after a batch of lines (kind 1 a full history batch, kind 4 the
 * last one or new lines while the top shows): the list goes back to its top, the newest line.
 */
class FragmentRunnable(private val fragment: GlobalMessageFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.mBinding?.rvList?.scrollToPosition(0)
    }
}
