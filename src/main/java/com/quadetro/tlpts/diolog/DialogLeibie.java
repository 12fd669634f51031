package com.quadetro.tlpts.diolog;

import android.app.Dialog;
import android.content.Context;

/**
 * Category dialog. AtyXiadan only declares a field of this type; its category choice is the
 * dialog_leibei popup with AdapterDialogLeibie.
 */
public class DialogLeibie extends Dialog {

    public DialogLeibie(Context context) {
        super(context);
    }
}
