/*
 * Shows a bottom sheet dialog in the app's bottom sheet theme, built from an inflated layout whose
 * four child views must all exist. The constructor binds those views by hand. It then wires the
 * close text and the cancel image to dismiss the dialog, and the open text to a handler that
 * navigates to the adolescent mode page. The activity is kept in a field so that handler can use
 * it as its navigation context.
 */
package settings;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.main.ui.MainActivity;

import views.ViewUtils;

public final class AdolescentModeBottomSheet extends BottomSheetDialog {
    /**
     * Read by the open button's handler, which passes it to the router as the context to navigate
     * from.
     */
    public final AppCompatActivity activity;

    public AdolescentModeBottomSheet(MainActivity activity) {
        super(activity, R.style.CommonAppBottomSheetDialogTheme);
        this.activity = activity;
        View view = getLayoutInflater().inflate(R.layout.mine_bottom_sheet_dialog_adolescent_model, null, false);
        // Look up every required child view; the id of the first missing one is reported.
        int missingId = R.id.cancel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (imageView != null) {
            missingId = R.id.close;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.close);
            if (textView != null) {
                missingId = R.id.open;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.open);
                if (textView2 != null) {
                    missingId = R.id.title;
                    // The title view is only checked for presence; no listener is set on it.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                        // The cast assumes the layout root is a LinearLayoutCompat; any other root
                        // type throws ClassCastException here.
                        setContentView((LinearLayoutCompat) view);
                        ViewUtils.setOnClick(textView, new DismissClickHandler(this));
                        ViewUtils.setOnClick(imageView, new DismissClickHandler2(this));
                        ViewUtils.setOnClick(textView2, new AdolescentModeNavigationClick(this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds the id assigned just
        // before that lookup. For example, if cancel and close were found but open was not, it
        // names R.id.open.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
