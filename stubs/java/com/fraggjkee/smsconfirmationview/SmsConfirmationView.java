// Stand-in for SmsConfirmationView (com.fraggjkee.smsconfirmationview, served only by JitPack): a
// code-entry field of 6 symbols. This stand-in is a plain EditText (digits, at most 6) that tells
// its OnChangeListener of each change and whether the code is complete.
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SmsConfirmationView extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;

    public interface OnChangeListener {
        void onCodeChange(String code, boolean isComplete);
    }

    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    onChangeListener.onCodeChange(s.toString(), s.length() == CODE_LENGTH);
                }
            }
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }
}
