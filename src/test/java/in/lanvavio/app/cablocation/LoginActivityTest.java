/*
 * Robolectric test that opens the sign-in screen and checks that both inputs show and are the same
 * views the activity exposes, and that the button reads Sign In and has a click listener; it then
 * saves a drawing of the window as a PNG.
 */
package in.lanvavio.app.cablocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: the launcher shows the sign-in form; a picture of it goes to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    @Test
    public void startShowsSignInForm() throws Exception {
        StandIn.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText username = activity.findViewById(R.id.wTextUserName);
        EditText password = activity.findViewById(R.id.wTextPassword);
        MaterialButton signIn = activity.findViewById(R.id.btnLogin);
        assertTrue(username == activity.usernameInput && password == activity.passwordInput);
        assertEquals(View.VISIBLE, username.getVisibility());
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals("Sign In", signIn.getText().toString());
        assertTrue(signIn.hasOnClickListeners());

        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so this depends on setup having
        // laid out the window; NATIVE graphics mode gives real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; the target folder must already
        // exist or the stream cannot be opened.
        File file = new File("target/screen-login.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
