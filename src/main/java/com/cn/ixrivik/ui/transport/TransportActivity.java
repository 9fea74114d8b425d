/*
 * Shows a transport hub screen that greets the user with a time-of-day tag and their identify
 * code, and opens other screens when its rows are tapped. onCreate binds the views and the login
 * view model, then fills both texts through refreshInfo. onStart subscribes to the view model's
 * user code, so a code fetched later replaces the one shown. The shared userCode field decides
 * whether tapping the code text requests a code, and it is passed on to the address screen.
 */
package com.cn.ixrivik.ui.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.login.UserPolicyActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

import java.util.Date;

import app.util.DateUtils;
import app.util.SpanTextUtils;

public class TransportActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate with a factory that is given this activity; it is used both to request a
     * code and to observe the result.
     */
    private LoginViewModel loginViewModel;
    private TextView timeText;
    private TextView codeText;

    /**
     * Holds the last known code, first from stored user info and then from each value the view
     * model posts.
     */
    private String userCode;

    private void refreshInfo() {
        userCode = UserInfo.getUserInfo(this).getUserCode();
        // "暂无" marks a user without an identify code yet
        if (userCode.equals("暂无")) {
            // With no code yet, the format string is shown with the empty-code wording highlighted
            // in the red_rose color instead of a code.
            codeText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.transport_identify_code),
                    getString(R.string.transport_identify_code_empty), ContextCompat.getColor(this, R.color.red_rose)));
        } else
            codeText.setText(String.format(getString(R.string.transport_identify_code), userCode));

        String timeTag = getString(R.string.transport_time_morning);
        // Formats the current time as a 24-hour "HH" string and parses it, giving an hour from 0
        // to 23.
        int hour = Integer.parseInt(DateUtils.formatDate(new Date(), "HH"));
        // Morning is the default and the checks run in order: 7 to 12 stays morning because 12
        // fails the > 12 test, 13 to 17 becomes afternoon, and below 7 or from 18 on becomes
        // evening. For example, 15 gives afternoon, and both 6 and 20 give evening.
        if (hour > 12 && hour < 18)
            timeTag = getString(R.string.transport_time_afternoon);
        if (hour < 7 || hour >= 18)
            timeTag = getString(R.string.transport_time_evening);
        timeText.setText(String.format(getString(R.string.transport_time), timeTag));
    }

    @Override
    public void onClick(View view) {
        // Each row id opens one screen; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.transport_my_address_line: {
                startActivity(new Intent(this, AddressHomeActivity.class));
                break;
            }
            case R.id.transport_address_line: {
                Intent intent = new Intent(this, AddressActivity.class);
                // Keeps the "Code" extra a string, sending an empty one when no code is known.
                if (userCode == null || userCode.isEmpty())
                    userCode = "";
                intent.putExtra("Code", userCode);
                startActivity(intent);
                break;
            }
            case R.id.policy_line: {
                Intent intent = new Intent(this, UserPolicyActivity.class);
                intent.putExtra("WebPage", "https://www.shop.example/privacy.html");
                intent.putExtra("WebPageTitle", getString(R.string.privacy_policy_title));
                startActivity(intent);
                break;
            }
            case R.id.transport_package_line: {
                startActivity(new Intent(this, PackageActivity.class));
                break;
            }
            case R.id.transport_dating_line: {
                startActivity(new Intent(this, DatingActivity.class));
                break;
            }
            case R.id.transport_price_line: {
                startActivity(new Intent(this, ServicePriceActivity.class));
                break;
            }
            case R.id.transport_use_line: {
                startActivity(new Intent(this, InstructionActivity.class));
                break;
            }
            case R.id.code_text: {
                // Only a user still marked as having no code triggers a fetch; the result comes
                // back through the observer set in onStart.
                if (userCode.equals("暂无")) {
                    String message = "code = " + userCode;
                    loginViewModel.loadUserCode();
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transport_main_activity);

        // The view model is scoped to this activity, so the same instance survives configuration
        // changes.
        loginViewModel = new ViewModelProvider(this,
                new LoginViewModelFactory(this)).get(LoginViewModel.class);

        timeText = findViewById(R.id.time_text);
        codeText = findViewById(R.id.code_text);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run after the views are found, because it writes into them.
        refreshInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each posted code overwrites userCode and is shown in the plain format, without the
        // highlight.
        loginViewModel.getUserCode().removeObservers(this);
        loginViewModel.getUserCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {
                userCode = code;
                codeText.setText(String.format(getString(R.string.transport_identify_code), userCode));
            }
        });
    }
}
