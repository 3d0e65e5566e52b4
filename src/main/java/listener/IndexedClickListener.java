package listener;

import android.view.View;

import app.gift.FloatGiftTask;
import com.star.cosmo.room.bean.signalling.CommonFlutter;

/**
 * Click listener whose kind picks the action on the object it is given. Kind 4: a tap on the top
 * float banner hands the banner's room id and link (its flutter's nav_to) to the task's handler
 * (the room switch), unless the task is over.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            FloatGiftTask task = (FloatGiftTask) target;
            kotlin.jvm.functions.Function2<? super Integer, ? super com.star.cosmo.room.bean.signalling.Nav_to, kotlin.Unit> handler = task.onFinish;
            if (handler != null) {
                CommonFlutter flutter = task.flutterData;
                handler.invoke(task.index, flutter != null ? flutter.getNav_to() : null);
            }
        }
    }
}
