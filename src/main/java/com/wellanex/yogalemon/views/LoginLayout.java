/*
 * Builds a login form from a layout file and wires its clickable parts. The login button, the
 * id_wx_login view, the register text and the password toggle each get a click listener built with
 * this layout. A caller installs a LoginListener through setListener. The argument-free setters
 * fill the hint labels and the button with fixed string resources.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellanex.yogalemon.R;

public class LoginLayout extends RelativeLayout {
    /**
     * Package-private, like listener below, so same-package classes such as the click listeners
     * built in initView can read the typed text.
     */
    EditText usernameInput;
    EditText passwordInput;
    private Button loginButton;
    private TextView accountHint;
    private TextView passwordHint;
    private TextView usernameHint;
    private TextView registerLink;
    private ImageView passwordToggle;

    LoginListener listener;

    public LoginLayout(Context context) {
        super(context);
        initView(context);
    }

    public LoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_login, this, true);
        usernameInput = (EditText) findViewById(R.id.id_login_user_input);
        passwordInput = (EditText) findViewById(R.id.id_login_pwd_input);
        loginButton = (Button) findViewById(R.id.id_login_btn);
        loginButton.setOnClickListener(new LoginButtonListener(this));
        findViewById(R.id.id_wx_login).setOnClickListener(new WxLoginClickListener(this));


        accountHint = (TextView) findViewById(R.id.id_account_hint);
        passwordHint = (TextView) findViewById(R.id.id_pwd_hint);
        usernameHint = (TextView) findViewById(R.id.id_username_hint);
        registerLink = (TextView) findViewById(R.id.id_text_reg_now);
        // Unlike the other listeners, this one also receives the Context passed to the
        // constructor.
        registerLink.setOnClickListener(new SignUpClickListener(this, context));

        passwordToggle = (ImageView) findViewById(R.id.id_pwd_toggle);
        passwordToggle.setOnClickListener(new PasswordToggleListener(this));
    }

    public final void setUsernameHint() {
        usernameHint.setText(R.string.tips_account);
    }

    public final void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public final void setPasswordHint() {
        this.passwordHint.setText(R.string.password);
    }

    public final void setAccountHint() {
        this.accountHint.setText(R.string.tips_mobile);
    }

    /**
     * Only ever makes the link visible; its starting visibility comes from the inflated layout
     * file.
     */
    public final void showRegisterLink() {
        this.registerLink.setVisibility(VISIBLE);
    }

    public final void setLoginButtonText() {
        this.loginButton.setText(R.string.login);
    }

    /**
     * Only calls the superclass, because inflation and view lookup already ran in the constructor.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

}
