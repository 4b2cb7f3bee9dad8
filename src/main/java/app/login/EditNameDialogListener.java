/*
 * Hands the text confirmed in an edit dialog to UserManager.updateUserName; the activity passed to
 * the constructor is not kept.
 */
package app.login;

import com.dorromex.baselib.uc.UserInfoActivity;
import com.dorromex.baselib.widget.dialog.edit.EditTextDialog;

public class EditNameDialogListener implements EditTextDialog.OnTextConfirmListener {


    public EditNameDialogListener(UserInfoActivity userInfoActivity) {
    }

    @Override
    public void onConfirm(String text) {
        UserManager.getInstance().updateUserName(text);
    }
}
