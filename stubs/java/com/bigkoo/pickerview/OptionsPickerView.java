/*
 * Small replacement for Android-PickerView's OptionsPickerView (not served as a package): the
 * options shown as an item dialog; the picked option's index reaches the listener. Only the members
 * the app calls.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;

public class OptionsPickerView<T> {

    /** Told the index of the option picked. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int index);
    }

    private final Context context;
    private ArrayList<T> options = new ArrayList<>();
    private String title;
    private boolean cancelable;
    private boolean cancelOnTouchOutside;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** A touch outside the picker closes it without a pick. */
    public void cancelOnTouchOutside() {
        cancelOnTouchOutside = true;
    }

    /** Back closes the picker without a pick. */
    public void cancelOnBack() {
        cancelable = true;
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] items = new CharSequence[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(which);
                        }
                    }
                }).create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }
}
