package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.hainanlexu.cjyy.R;

/**
 * Bottom sheet listing the times offered (R.array.room_pk_times, "5分钟" to "1小时"); a tap hands
 * the picked text to the listener, which closes the sheet.
 */
public final class TimeSelectDialog extends BottomSheetDialogFragment {

    /** Told the text of the time picked. */
    public interface OnSelectListener {
        void onSelect(String str);
    }

    public OnSelectListener listener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.room_dialog_time_select, container, false);
        LinearLayout list = root.findViewById(R.id.ll_times);
        for (String time : getResources().getStringArray(R.array.room_pk_times)) {
            TextView item = (TextView) inflater.inflate(R.layout.room_item_time_select, list, false);
            item.setText(time);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(time);
                }
            });
            list.addView(item);
        }
        return root;
    }
}
