/*
 * A dialog fragment where the user types a danmu message and sends it. onCreateView inflates the
 * layout and caches its views in public fields. onViewCreated fills the labels, adds a live
 * character counter and the click listeners, and starts a SendDanmuJob behind a loading indicator.
 * The Send button is handled by ActionClickListener type 0, which reads inputEditText, passes
 * non-empty text to callback and dismisses. The view fields are null until onCreateView runs, so
 * each shown use checks them first.
 */
package app.message.ui;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import cn.hainanlexu.cjyy.R;

import app.dialog.ActionClickDispatcher;
import app.dialog.DismissClickListener;

import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.message.data.bean.MessageCommonRepository;

import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import diamond.DiamondTipDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.StringFormatter;

public final class DanmuInputDialog extends DialogFragment {
    /**
     * Cached views, each assigned in onCreateView; findViewById leaves a field null if the layout
     * has no such id.
     */
    public EditText inputEditText;
    public TextView limitText;
    public TextView diamondText;
    public TextView freeText;
    public TextView cancelText;
    public TextView sendText;
    /**
     * Shown inside the free-diamond label text that onViewCreated builds.
     */
    public final int round;
    /**
     * Built from the host context in onViewCreated, so it is null until the view exists.
     */
    public MessageCommonRepository repository;
    /**
     * Receives the entered text when Send is pressed; if it is null, Send only dismisses.
     */
    public final Function1<String, Unit> callback;
    /**
     * Builds the loading indicator lazily on the first getValue, so nothing is created until a job
     * needs it.
     */
    public final Lazy loading;

    /**
     * Checks that the text is non-null but does not use it otherwise; it shows loading and starts
     * a SendDanmuJob on the dialog's lifecycle scope.
     */
    public static final class DanmuSubmitCallback extends Lambda implements Function1 {
        public final DanmuInputDialog dialog;

        public DanmuSubmitCallback(DanmuInputDialog dialog) {
            super(1);
            this.dialog = dialog;
        }

        @Override
        public final Object invoke(Object inputText) {
            Intrinsics.checkNotNullParameter((String) inputText, "it");
            DanmuInputDialog inputDialog = dialog;
            ((LoadingWeakReference)inputDialog.loading.getValue()).show();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(inputDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendDanmuJob(inputDialog, null));
            return Unit.INSTANCE;
        }

    }

    public DanmuInputDialog(int round, SystemMessageSender onSubmit) {
        this.round = round;
        this.callback = onSubmit;

        this.loading = LazyKt.lazy(new BaseRankFragment(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature id 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title bar.
            dialog.requestWindowFeature(1);
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }

        // Inflated with a null parent, so layout parameters on the root element are not applied by
        // the inflater.
        View view = inflater.inflate(R.layout.message_dialog_danmu, null);
        this.inputEditText = (EditText)view.findViewById(R.id.ed_input);
        this.limitText = (TextView)view.findViewById(R.id.tv_limit_text);
        this.diamondText = (TextView)view.findViewById(R.id.tv_diamond);
        this.freeText = (TextView)view.findViewById(R.id.tv_free);
        this.cancelText = (TextView)view.findViewById(R.id.tv_cancel);
        this.sendText = (TextView)view.findViewById(R.id.tv_send);

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.repository = new MessageCommonRepository(context);
        TextView freeView = this.freeText;
        if (freeView != null) {
            freeView.setText("本轮" + round + "钻石");
        }

        TextView tvEd = this.inputEditText;
        if (tvEd != null) {
            tvEd.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Runs after each edit and shows the current length against 30; for example, 12
                // characters show "12 / 30".
                public void afterTextChanged(Editable s) {
                    Integer length = s != null ? Integer.valueOf(s.length()) : null;
                    TextView limitText = DanmuInputDialog.this.limitText;
                    if (limitText != null) {
                        limitText.setText(length + " / 30");
                    }

                }
            });
        }

        ((LoadingWeakReference)loading.getValue()).show();
        // The job starts as soon as the view exists, before any click, with loading shown first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendDanmuJob(this, null));

        View diamondView = this.diamondText;
        if (diamondView != null) {
            diamondView.setOnClickListener(new ActionClickDispatcher(new DiamondTipDialog(), 1));
        }

        View cancelView = this.cancelText;
        if (cancelView != null) {
            cancelView.setOnClickListener(new DismissClickListener(this, 1));
        }

        View sendView = this.sendText;
        if (sendView != null) {
            // A Send click goes to ActionClickListener type 0, which rejects empty input, invokes
            // callback and dismisses.
            sendView.setOnClickListener(new ActionClickListener(this, 0));
        }
    }

    public static final int DEFAULT_ROUND;

    static {
        DEFAULT_ROUND = 0;
    }
}
