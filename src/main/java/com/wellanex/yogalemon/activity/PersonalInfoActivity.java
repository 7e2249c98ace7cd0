/*
 * Lets the user view and edit name, gender, birthday, height and weight, then sends all five in
 * one PATCH request. onCreate builds the option lists and pickers, copies the current values from
 * UserManager's user info into both the value fields and the text views, and attaches a click
 * listener to each row. The listener, picker and dialog classes are each given this activity, and
 * the fields without private are the ones they can reach. Saving copies the five value strings
 * into a new UserInfoModel, shows the loading view and sends a PatchRequest whose result goes to
 * ProfileSaveCallback.
 */
package com.wellanex.yogalemon.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bigkoo.pickerview.OptionsPickerView;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.core.views.LoadingView;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.http.params.RequestParams;
import com.wellanex.loginmodule.http.request.PatchRequest;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.views.HeaderLayout;

import java.util.ArrayList;
import java.util.Calendar;

public class PersonalInfoActivity extends BaseActivity {

    private final String pageTitle = "个人信息";
    /**
     * Height option i is shown as (i + 130) cm, so the 100 options built in onCreate run from 130
     * cm at index 0 to 229 cm at index 99.
     */
    final int heightBase = 130;
    /**
     * Weight option i is shown as (i + 30) kg, so the 200 options run from 30 kg at index 0 to 229
     * kg at index 199.
     */
    final int weightBase = 30;

    private HeaderLayout header;
    LoadingView loadingView;

    private RelativeLayout nameLayout;
    private RelativeLayout genderLayout;
    private RelativeLayout birthdayLayout;
    private RelativeLayout heightLayout;
    private RelativeLayout weightLayout;

    TextView nameView;
    TextView genderView;
    TextView birthdayView;
    TextView heightView;
    TextView weightView;

    ArrayList<String> genderOptions;
    private ArrayList<String> heightOptions;
    private ArrayList<String> weightOptions;
    OptionsPickerView genderPicker;
    OptionsPickerView heightPicker;
    OptionsPickerView weightPicker;

    DatePickerDialog datePicker;

    String userName;
    String gender;
    String birthday;
    String height;
    String weight;

    /**
     * The picker indexes start at -1, meaning nothing has been picked on this screen yet; onCreate
     * does not set them from the stored values.
     */
    int genderIndex = -1;
    int heightIndex = -1;
    int weightIndex = -1;

    /**
     * Builds a dialog around a bare EditText. The confirm listener gets that same EditText so it
     * can read the typed name, and the cancel listener gets only the activity. Each call makes a
     * new EditText and a new dialog.
     */
    void showNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("输入名字");
        EditText nameInput = new EditText(this);
        builder.setView(nameInput);
        builder.setPositiveButton("确认", new NameConfirmListener(this, nameInput));
        builder.setNegativeButton("取消", new NameCancelListener(this));
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);

        loadingView = (LoadingView) findViewById(R.id.loadingView);
        header = (HeaderLayout) findViewById(R.id.headerLayout);
        header.setTitle(R.string.title_personal_info);
        // The header's toolbar becomes the action bar, which is where the save item from
        // onCreateOptionsMenu appears.
        setSupportActionBar(header.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        nameLayout = (RelativeLayout) findViewById(R.id.nameLayout);
        // The click listener fields are declared at the end of the class but initialised during
        // construction, before onCreate runs, so they are non-null here.
        nameLayout.setOnClickListener(nameClickListener);
        genderLayout = (RelativeLayout) findViewById(R.id.genderLayout);
        genderLayout.setOnClickListener(genderClickListener);
        birthdayLayout = (RelativeLayout) findViewById(R.id.birthdayLayout);
        birthdayLayout.setOnClickListener(birthdayClickListener);
        heightLayout = (RelativeLayout) findViewById(R.id.heightLayout);
        heightLayout.setOnClickListener(heightClickListener);
        weightLayout = (RelativeLayout) findViewById(R.id.weightLayout);
        weightLayout.setOnClickListener(weightClickListener);

        nameView = (TextView) findViewById(R.id.nameView);
        genderView = (TextView) findViewById(R.id.genderView);
        birthdayView = (TextView) findViewById(R.id.birthdayView);
        heightView = (TextView) findViewById(R.id.heightView);
        weightView = (TextView) findViewById(R.id.weightView);

        /**
         * 初始化性别、身高、体重选项
         */
        genderOptions = new ArrayList<>();
        heightOptions = new ArrayList<>();
        weightOptions = new ArrayList<>();

        // Gender is index 0 and 1 in this order; a picked index selects from this list.
        genderOptions.add("男");
        genderOptions.add("女");
        for (int i = 0; i < 100; i++) {
            heightOptions.add((i + heightBase) + " cm");
        }
        for (int i = 0; i < 200; i++) {
            weightOptions.add((i + weightBase) + " kg");
        }

        // Every picker gets its list, a title, dismissal on back and on an outside touch, and a
        // select listener that receives this activity.
        genderPicker = new OptionsPickerView<>(this);
        genderPicker.setPicker(genderOptions);
        genderPicker.setTitle("选择性别");
        genderPicker.cancelOnBack();
        genderPicker.cancelOnTouchOutside();
        genderPicker.setOnOptionsSelectListener(new GenderPickListener(this));

        heightPicker = new OptionsPickerView<>(this);
        heightPicker.setPicker(heightOptions);
        heightPicker.setTitle("选择身高");
        heightPicker.cancelOnBack();
        heightPicker.cancelOnTouchOutside();
        heightPicker.setOnOptionsSelectListener(new HeightPickListener(this));

        weightPicker = new OptionsPickerView<>(this);
        weightPicker.setPicker(weightOptions);
        weightPicker.setTitle("选择体重");
        weightPicker.cancelOnBack();
        weightPicker.cancelOnTouchOutside();
        weightPicker.setOnOptionsSelectListener(new WeightPickListener(this));

        // The date dialog opens on today's date, not on the stored birthday.
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);

        datePicker = new DatePickerDialog(PersonalInfoActivity.this, dateSetListener, y, m, d);

        // UserManager must already hold user info here. Each value goes both into the field that
        // save sends and into its text view.
        userName = UserManager.getInstance().getUserInfo().getUname();
        nameView.setText(userName);
        gender = UserManager.getInstance().getUserInfo().getSex();
        genderView.setText(gender);
        birthday = UserManager.getInstance().getUserInfo().getBirthday();
        birthdayView.setText(birthday);
        height = UserManager.getInstance().getUserInfo().getHeight();
        // Height and weight are kept without a unit. The display adds "cm" or "kg", and a null
        // value shows empty text instead of "nullcm".
        heightView.setText((height == null)? "" : height + "cm");
        weight = UserManager.getInstance().getUserInfo().getWeight();
        weightView.setText((weight == null)? "" : weight + "kg");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.save) {
            // Save builds a fresh model from the five fields, so values the user did not touch are
            // sent back as they were loaded, nulls included.
            UserInfoModel userInfo = new UserInfoModel();
            userInfo.setUname(userName);
            userInfo.setSex(gender);
            userInfo.setBirthday(birthday);
            userInfo.setHeight(height);
            userInfo.setWeight(weight);

            // The loading view is shown before the request starts; ProfileSaveCallback receives
            // this activity for handling the response.
            loadingView.showLoading();
            new PatchRequest(PersonalInfoActivity.this,
                    UserManager.getInstance().getToken(),
                    new ProfileSaveCallback(PersonalInfoActivity.this))
                    .executePatch(new RequestParams(userInfo).build());
        }

        // Returns true for every item, not only save, so the selection counts as handled in every
        // case.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageTitle);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageTitle);
        MobclickAgent.onResume(this);
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = new BirthdayDateSetListener(this);

    private View.OnClickListener nameClickListener = new NameClickListener(this);

    private View.OnClickListener genderClickListener = new GenderClickListener(this);

    private View.OnClickListener birthdayClickListener = new BirthdayClickListener(this);

    private View.OnClickListener heightClickListener = new HeightClickListener(this);

    private View.OnClickListener weightClickListener = new WeightClickListener(this);
}
