package lanroren.screen.off;

import android.app.Activity;
import android.os.Bundle;
import util.LockScreenUtil;

/**
 * Launcher activity: locks the screen, or asks for device admin first.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Going by the tests, this either asks for device admin or locks the screen.
        LockScreenUtil.run(this);
        finish();
    }
}
