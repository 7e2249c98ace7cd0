/*
 * Shows a search box plus two groups of tappable tag buttons, each built from a string-array
 * resource and placed in its own flow layout. Each tag button gets a listener that holds this
 * activity and the tag's index in its list, and the search button has its own listener. Page time
 * is reported to Umeng analytics between onResume and onPause.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.yogalemon.R;

import java.util.Arrays;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class SearchPoseActivity extends BaseActivity {

    private final String pageName = "search pose";
    EditText searchInput;
    private Button searchButton;
    private FlowLayout firstFlowLayout;
    /**
     * Fixed-size lists backed by the resource arrays; a listener's index refers to a position in
     * these.
     */
    List<String> firstTags;
    private FlowLayout secondFlowLayout;
    List<String> secondTags;
    /**
     * Interpreted as scaled pixels (sp) when applied to each tag's text.
     */
    private static int tagTextSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pose);
        secondFlowLayout = (FlowLayout) findViewById(R.id.search_pose_second_flow);
        firstFlowLayout = (FlowLayout) findViewById(R.id.search_pose_first_flow);
        searchButton = (Button) findViewById(R.id.search_pose_search_button);
        searchButton.setOnClickListener(new SearchButtonClickListener(this));
        searchInput = (EditText) findViewById(R.id.search_pose_input);
        firstTags = Arrays.asList(getResources().getStringArray(R.array.search_pose_first));
        secondTags = Arrays.asList(getResources().getStringArray(R.array.search_pose_second));
        // One button per first-group tag, in resource order; an empty array adds no buttons.
        for (int i = 0; i < firstTags.size(); i++) {
            final Button btn = new Button(this);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            // The margins are in raw pixels, so the 10-pixel gap to the left and top varies with
            // screen density.
            params.setMargins(10, 10, 0, 0);
            btn.setLayoutParams(params);
            btn.setText(firstTags.get(i));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSize);
            btn.setBackgroundResource(R.drawable.shape_rect_yellow);
            btn.setTextColor(getResources().getColor(R.color.color_294835));
            // The index i lets the listener look up the tapped tag in firstTags.
            btn.setOnClickListener(new FirstTagClickListener(this, i));
            firstFlowLayout.addView(btn);
        }
        // Builds the second group in the same way, with its own listener type indexing secondTags.
        for (int i = 0; i < secondTags.size(); i++) {
            final Button btn = new Button(this);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 0, 0);
            btn.setLayoutParams(params);
            btn.setText(secondTags.get(i));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSize);
            btn.setBackgroundResource(R.drawable.shape_rect_yellow);
            btn.setTextColor(getResources().getColor(R.color.color_294835));
            btn.setOnClickListener(new SecondTagClickListener(this, i));
            secondFlowLayout.addView(btn);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume to time this page under pageName.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
