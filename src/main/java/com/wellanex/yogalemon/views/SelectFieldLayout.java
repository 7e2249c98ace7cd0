/*
 * Wraps a SingleChoiceLayout of field options with a confirm button, both inflated from one layout
 * file. The confirm click goes to a SelectFieldClickListener given this layout. choiceList and
 * listener are package-private, so same-package classes can read the chosen index and the
 * SelectFieldListener set through setListener.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.wellanex.yogalemon.R;

public class SelectFieldLayout extends RelativeLayout {
    SingleChoiceLayout choiceList;
    SelectFieldListener listener;
    private Button confirmButton;

    public SelectFieldLayout(Context context) {
        super(context);
        initView(context);
    }

    public SelectFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectFieldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_select_field, this, true);
        // The id must name a SingleChoiceLayout in the layout file, or this cast throws
        // ClassCastException.
        choiceList = (SingleChoiceLayout) findViewById(R.id.id_single_choice_layout);

        confirmButton = (Button) findViewById(R.id.id_select_field_confirm);
        confirmButton.setOnClickListener(new SelectFieldClickListener(this));
    }

    public final void setListener(SelectFieldListener listener) {
        this.listener = listener;
    }
    /**
     * Only calls the superclass, since the children were already bound in the constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
