package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base: an AppCompat activity with the support fragment manager.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
