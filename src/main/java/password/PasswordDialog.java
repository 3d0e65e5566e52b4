package password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;
import kotlin.jvm.functions.Function1;
import toast.ToastUtils;

/**
 * The password of a locked room: the typed password goes to onPassword (the room screen enters
 * with it; a wrong one is refused by the server, and the dialog stays for another try). The room
 * screen closes the dialog once the room is entered.
 */
public final class PasswordDialog extends DialogFragment {
    public final int roomId;
    public final int roomType;
    public final Function1 onPassword;
    public EditText etPassword;

    public PasswordDialog(int roomId, int roomType, Function1 onPassword) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.onPassword = onPassword;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.room_dialog_password, container, false);
        etPassword = view.findViewById(R.id.et_room_password);
        view.findViewById(R.id.tv_password_confirm).setOnClickListener(v -> {
            String password = etPassword.getText().toString().trim();
            if (password.isEmpty()) {
                ToastUtils.show(getString(R.string.room_password_hint));
                return;
            }
            etPassword.setText("");
            onPassword.invoke(password);
        });
        return view;
    }
}
