/*
 * Click handler that closes the dialog given to its constructor; attach it to any view whose tap
 * should dismiss that dialog.
 */
package app.namegen;

import android.app.Dialog;
import android.view.View;

/**
 * Класс, закрывающий диалог при нажатии.
 */

public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
