/*
 * Runs a login as an AsyncTask: onPreExecute starts the progress bar on the UI thread,
 * doInBackground posts the credentials as a form body and returns the response text, and
 * onPostExecute stops the bar, parses the JSON reply, saves the user to the session and opens the
 * main screen for the user's role. The progress bar is looked up on the activity in the
 * constructor, so the task must be built after that activity's layout is set. Network exceptions
 * and malformed JSON end as a toast, not a crash.
 */
package app.clicks;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import in.lanvavio.app.cablocation.LoginActivity;
import in.lanvavio.app.cablocation.R;
import in.lanvavio.app.cablocation.activity.admin.AdminMainActivity;
import in.lanvavio.app.cablocation.activity.cabdriver.DriverMainActivity;
import in.lanvavio.app.cablocation.activity.student.StudentMainActivity;
import in.lanvavio.app.cablocation.modal.UserLoginDataModal;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import helpers.SessionManager;
import ob.e_2;
import ob.f_2;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.ToastHelper;

public class LoginTask extends AsyncTask<Void, Void, String> {
    public final LoginActivity activity;
    public final String password;
    public WP7ProgressBar progressBar;
    public final String username;

    public LoginTask(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
        // findViewById returns null if the layout lacks this id, which would make onPreExecute
        // throw.
        this.progressBar = activity.findViewById(R.id.iProgressBarA);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        WP7ProgressBar bar = this.progressBar;
        // The bar is only started by the first pending request.
        if (++bar.u == 1) {
            bar.t.post(new e_2(bar));
        }
    }

    @Override
    public String doInBackground(Void... params) {
        // HashMap does not fix iteration order, so username and password may appear in either
        // order in the body; the server has to read them by name.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("username", this.username);
        hashMap.put("password", this.password);
        StringBuilder sb = new StringBuilder();
        try {
            URL url = new URL("https://api.cablocation.example/sms_api/v1/DriverLogin");
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setReadTimeout(15000);
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            // getOutputStream sends the request, so every setting above must come before it.
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
            StringBuilder body = new StringBuilder();
            boolean first = true;
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                if (first) {
                    first = false;
                } else {
                    body.append("&");
                }
                // Keys and values are URL-encoded separately, so a value like "a b&c" is sent as
                // "a+b%26c" and cannot break the pairs apart.
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                body.append("=");
                body.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            bufferedWriter.write(body.toString());
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
            // Any status other than 200 leaves sb empty, so "" is returned and onPostExecute shows
            // the connection warning.
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                sb = new StringBuilder();
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
                bufferedReader.close();
            }
            httpURLConnection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        WP7ProgressBar bar = this.progressBar;
        // Undoes the increment made in onPreExecute before the reply is parsed, so the bar is
        // handled the same way whether login succeeds or fails.
        bar.u = bar.u - 1;
        bar.t.postDelayed(new f_2(bar), 50L);
        try {
            // An empty or non-JSON result throws JSONException, which is caught below, so nothing
            // is saved, no screen opens and the user is asked to check the connection.
            JSONObject response = new JSONObject(result);
            // A true error flag shows the same fixed message whatever the server said; a missing
            // flag throws and is reported as a connection problem.
            if (response.getBoolean("error")) {
                ToastHelper.errorToast(this.activity.getApplicationContext(), "Invalid Username or Password", Toast.LENGTH_LONG).show();
                return;
            }
            // The success toast appears before the user object is parsed, so a reply with a
            // missing user field shows it followed by the connection warning.
            ToastHelper.successToast(this.activity.getApplicationContext(), response.getString("message"), Toast.LENGTH_SHORT).show();
            JSONObject user = response.getJSONObject("user");
            UserLoginDataModal userLoginDataModal = new UserLoginDataModal(user.getInt("id"), user.getString("full_name"), user.getString("username"), user.getString("mobile_no"), user.getString("mail_id"), user.getString("licence_no"), user.getString("bus_no"), user.getString("picture"), user.getString("com_code"), user.getString("role"));
            // The user is saved before the role is checked, so it stays in the session even when
            // no screen opens.
            SessionManager.getInstance(this.activity.getApplicationContext()).saveUser(userLoginDataModal);
            String role = userLoginDataModal.getRole();
            char c = 65535;
            // For a one-letter string, hashCode equals its character code: "A" is 65, "D" is 68,
            // "S" is 83, and equals() confirms the match. For example, "D" passes the first test,
            // fails the second, matches "D" and sets c to 0.
            int hashCode = role.hashCode();
            if (hashCode != 65) {
                if (hashCode != 68) {
                    if (hashCode == 83 && role.equals("S")) {
                        c = 1;
                    }
                } else if (role.equals("D")) {
                    c = 0;
                }
            } else if (role.equals("A")) {
                c = 2;
            }
            // A role other than "A", "D" or "S" leaves c at 65535, so no branch runs and the login
            // screen stays open.
            if (c == 0) {
                // finish() removes the login screen so Back does not return to it; startActivity
                // still works on the finishing activity.
                this.activity.finish();
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DriverMainActivity.class));
            } else if (c == 1) {
                this.activity.finish();
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), StudentMainActivity.class));
            } else if (c == 2) {
                this.activity.finish();
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), AdminMainActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.warningToast(this.activity.getApplicationContext(), "Oops !! Check Your Internet Connection.", Toast.LENGTH_LONG).show();
        }
    }
}
