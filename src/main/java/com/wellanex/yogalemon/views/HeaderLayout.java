/*
 * Inflates a header that holds a toolbar and a title text view, and paints the title with a
 * gradient. Callers take the toolbar through getToolbar and change the title with either setTitle
 * overload.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.support.v7.widget.Toolbar;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.util.AppSetup;

public class HeaderLayout extends RelativeLayout {

    private Toolbar toolbar;
    private TextView titleView;

    public HeaderLayout(Context context) {
        super(context);
        initView(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_header, this, true);
        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        titleView = (TextView) findViewById(R.id.id_toolbar_text);
        // set linear color
        TextPaint paint = titleView.getPaint();
        // Setting the shader on the title's paint makes its glyphs draw with the gradient from the
        // AppSetup singleton instead of a flat text color.
        LinearGradient linearGradient = AppSetup.getInstance().getGradient();
        paint.setShader(linearGradient);
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Takes a string resource id, which TextView resolves to text itself.
     */
    public final void setTitle(int resourceId) {
        this.titleView.setText(resourceId);
    }

    public final void setTitle(String text) {
        this.titleView.setText(text);
    }
}
