package room.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.room.bean.CpConfBean;

/**
 * A tap on a CP kind of CpConfSelectDialog: the kind goes to the dialog's callback, then the sheet
 * closes.
 */
public final class CpConfItemClickListener implements OnItemClickListener {
    public final CpConfSelectDialog dialog;

    public CpConfItemClickListener(CpConfSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CpConfBean.CpConfBeanItem item = (CpConfBean.CpConfBeanItem) adapter.getData().get(position);
        if (dialog.onItemSelected != null) {
            dialog.onItemSelected.invoke(item);
        }
        dialog.dismiss();
    }
}
