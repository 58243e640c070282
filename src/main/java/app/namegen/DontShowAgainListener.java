/*
 * On click, stores a true "dontshowagain" flag through the given preferences editor and then
 * closes the dialog.
 */
package app.namegen;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Класс, срабатывающий при нажатии на кнопку отказа от повторного показа.
 */
public final class DontShowAgainListener implements View.OnClickListener {
    public final SharedPreferences.Editor
            editor; // редактор настроечного файла приложения
    public final Dialog dialog;

    public DontShowAgainListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With a null editor the dialog still closes but nothing is saved; commit writes
        // synchronously, so the flag is stored before dismissal.
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            this.editor.commit();
        }
        this.dialog.dismiss();
    }
}
