/*
 * Each invoke builds a new loading dialog over the danmu input dialog's activity. requireActivity
 * throws if the dialog is not attached, so the first call must come while it is showing.
 */
package app.message.ui;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The danmu input dialog's loading dialog, built on first use. */
public final class BaseRankFragment extends Lambda<LoadingWeakReference> implements Function0<LoadingWeakReference> {
    public final DanmuInputDialog dialog;

    public BaseRankFragment(DanmuInputDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public LoadingWeakReference invoke() {
        return LoadingViewKt.loadingDialog(dialog.requireActivity(), "加载中...");
    }
}
