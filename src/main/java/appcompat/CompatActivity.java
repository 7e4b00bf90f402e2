package appcompat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base class of the Java screens: AppCompatActivity under the name they use.
 */
public class CompatActivity extends AppCompatActivity {
}
