/*
 * Dialog that shows which side won a PK as an image and then closes itself. The caller sets the
 * public result field before the view is created: 0 loads the red-win image, 1 the blue-win image
 * and 2 the win-win image, each through Coil's image loader. The self-dismissal is a
 * DismissRunnable posted on the inflated view.
 */
package room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;
import ui.StringFormatter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class PkResultDialog extends DialogFragment {

    public static final int DEFAULT_STYLE;

    /**
     * Null, or any value other than 0, 1 or 2, loads no image, but the dialog still closes on the
     * same delay.
     */
    public Integer result;

    static {
        DEFAULT_STYLE = 0;
    }

    // Shows the PK result image and closes itself after three seconds.
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before content is set,
            // which is why it comes first.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Both window steps are skipped when getDialog returns null, for example when the
                // fragment is not shown as a dialog.
                StringFormatter.applyToWindow(0, window);
            }
        }
        // Inflated with a null parent, so layout params on the XML root are not applied.
        View inflate = layoutInflater.inflate(R.layout.room_pk_result_dialog, (ViewGroup) null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_result);
        Integer num = this.result;
        if (num != null) {
            if (num.intValue() == 0) {
                Intrinsics.checkNotNullExpressionValue(imageView, "ivView");
                int mipmap = R.mipmap.room_red_win;
                ImageLoader loader = Coil.imageLoader(imageView.getContext());
                Context context = imageView.getContext();
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(mipmap);
                // enqueue loads asynchronously, so the image may appear after onCreateView has
                // returned.
                loader.enqueue(builder.target(imageView).build());
            } else {
                boolean z = true;
                if (num.intValue() == 1) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivView");
                    int mipmap2 = R.mipmap.room_blue_win;
                    ImageLoader loader2 = Coil.imageLoader(imageView.getContext());
                    Context context2 = imageView.getContext();
                    ImageRequest.Builder builder2 = new ImageRequest.Builder(context2);
                    builder2.data(mipmap2);
                    loader2.enqueue(builder2.target(imageView).build());
                } else {
                    Integer num2 = this.result;
                    // Re-reads the field; if it is null or anything but 2, z becomes false and
                    // nothing is loaded.
                    if (num2 == null || num2.intValue() != 2) {
                        z = false;
                    }
                    if (z) {
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivView");
                        int mipmap3 = R.mipmap.room_win_win;
                        ImageLoader loader3 = Coil.imageLoader(imageView.getContext());
                        Context context3 = imageView.getContext();
                        ImageRequest.Builder builder3 = new ImageRequest.Builder(context3);
                        builder3.data(mipmap3);
                        loader3.enqueue(builder3.target(imageView).build());
                    }
                }
            }
        }
        // Posted on the view rather than on a separate Handler; when it runs, the runnable calls
        // dismiss on this dialog.
        inflate.postDelayed(new DismissRunnable(this), 3000);
        return inflate;
    }
}
