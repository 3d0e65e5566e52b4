/*
 * A page whose root view is an EditText. Each edit passes the whole current text to onText, and
 * text() reads the same field on demand.
 */
package room.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.hainanlexu.cjyy.R;
import kotlin.jvm.functions.Function1;

/** One page of the loud speaker: the broadcast text, handed to the dialog as it is typed. */
public final class LoudSpeakerPageFragment extends Fragment {
    private final Function1 onText;

    /**
     * Used when the framework recreates the page; onText is then null, so edits are reported to
     * nobody.
     */
    public LoudSpeakerPageFragment() {
        this(null);
    }

    public LoudSpeakerPageFragment(Function1 onText) {
        this.onText = onText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText content = (EditText) inflater.inflate(R.layout.room_page_loud_speaker, container, false);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after each change, deletions included, with the full text rather than only
                // the change.
                if (onText != null) {
                    onText.invoke(s.toString());
                }
            }
        });
        return content;
    }

    /** The broadcast text typed on this page. */
    public String text() {
        // Returns an empty string before the view is made or after it is destroyed. The cast holds
        // because onCreateView returns the EditText itself.
        return getView() == null ? "" : ((EditText) getView()).getText().toString();
    }
}
