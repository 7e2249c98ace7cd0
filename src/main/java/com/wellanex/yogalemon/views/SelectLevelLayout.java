/*
 * Pairs a SingleChoiceLayout of level options with a confirm button inflated from the same layout.
 * A SelectLevelClickListener built with this layout handles the confirm click. The package-private
 * choiceList and listener fields let same-package classes reach the selected index and the
 * SelectLevelListener set by setListener.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.wellanex.yogalemon.R;

public class SelectLevelLayout extends RelativeLayout {
    SingleChoiceLayout choiceList;
    SelectLevelListener listener;
    private Button confirmButton;

    public SelectLevelLayout(Context context) {
        super(context);
        initView(context);
    }

    public SelectLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectLevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_select_level, this, true);
        // The view under this id must be a SingleChoiceLayout; any other type makes the cast throw
        // ClassCastException.
        choiceList = (SingleChoiceLayout) findViewById(R.id.id_single_choice_level);

        confirmButton = (Button) findViewById(R.id.id_select_level_confirm);
        confirmButton.setOnClickListener(new SelectLevelClickListener(this));
    }

    public final void setListener(SelectLevelListener listener) {
        this.listener = listener;
    }
    /**
     * Nothing beyond the superclass call, because lookup and wiring happen in the constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


}
