package in.lanvavio.app.cablocation;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import app.clicks.ActionClickListener;

/**
 * Sign-in screen and launcher. The sign-in button hands this activity to ActionClickListener,
 * which checks the fields and starts LoginTask.
 */
public class LoginActivity extends AppCompatActivity {
    public EditText usernameInput, passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        usernameInput = findViewById(R.id.wTextUserName);
        passwordInput = findViewById(R.id.wTextPassword);
        MaterialButton loginButton = findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(new ActionClickListener(this));
    }
}
