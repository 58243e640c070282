/*
 * On click, opens the store details page for a fixed package through an ACTION_VIEW intent, then
 * dismisses the dialog.
 */
package app.namegen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Класс, реагирующий на нажатие кнопки перехода к маркету.
 */
public final class MarketLinkListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public MarketLinkListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // startActivity runs before dismiss, so if no app handles the market scheme,
        // ActivityNotFoundException is thrown and the dialog stays open.
        this.context.startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.example.namequiz")));
        this.dialog.dismiss();
    }
}
