/*
 * Lazily creates one shared instance that shows a Dlg_Alert with the given message and closes it
 * on any button press.
 */
package rd.common.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 只有确定按钮的提示框
 */
public class Dlg_AlertManager {
    private static Dlg_AlertManager instance;

    public static Dlg_AlertManager getInstance() {
        if (instance == null) {
            instance = new Dlg_AlertManager();
        }
        return instance;
    }

    public void alertDialog(Context context, String strMessage) {
        // The false flag is passed on to Dlg_Alert as is; the listener dismisses the dialog
        // whatever the confirm value.
        new Dlg_Alert(context, strMessage, false, new Dlg_Alert.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).show();
    }
}
