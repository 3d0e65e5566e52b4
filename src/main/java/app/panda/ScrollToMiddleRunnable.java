/*
 * Jumps the dialog's list to a position near index 1073741823 that maps to item index 2 when the
 * list has at least three items. It also stores currentPosition and posts a follow-up task 100 ms
 * later.
 */
package app.panda;

import java.util.Collection;
import java.util.List;

import app.binding.AnimPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import task.DialogTask;

public final class ScrollToMiddleRunnable implements Runnable {
    public final List items;
    public final PandaGameDialog dialog;

    public ScrollToMiddleRunnable(List list, PandaGameDialog pandaGameDialog) {
        this.items = list;
        this.dialog = pandaGameDialog;
    }

    @Override
    public final void run() {
        int middlePosition = 1073741823;
        List list = this.items;
        // 滚动到列表中间附近、对应列表第 3 项的位置
        int size = 1073741823 - (!((Collection) list).isEmpty() ? middlePosition % list.size() : 0) + 2;
        PandaGameDialog pandaGameDialog = this.dialog;
        pandaGameDialog.currentPosition = middlePosition;
        AnimPanelBinding panelBinding = pandaGameDialog.binding;
        if (panelBinding != null) {
            panelBinding.rvList.scrollToPosition(size);
            // The follow-up goes through the dialog's own handler, after the jump has been
            // requested.
            pandaGameDialog.handler.postDelayed(new DialogTask(pandaGameDialog, 1), 100);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
