/*
 * Robolectric tests that start the app's launcher activity and check both lock paths. Without an
 * active device admin it asks for admin activation and leaves the keyguard unlocked. With the
 * admin set active it locks and starts nothing. Calling the lock utility with the application
 * context should show a toast, and the manifest's admin receiver must declare the force-lock
 * policy.
 */
package lanroren.screen.off;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.admin.*;
import android.content.*;
import android.content.pm.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import util.LockScreenUtil;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName admin = new ComponentName(app, LockScreenUtil.MyAdmin.class);
    KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);

    /**
     * Finds the launcher through the package manager, so the test follows whatever activity the
     * manifest marks as launcher.
     */
    Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        return Robolectric.setupActivity(Class.forName(name).asSubclass(Activity.class));
    }

    @Test
    public void launcherAsksForAdminFirst() throws Exception {
        Activity activity = launch();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, asked.getAction());
        assertEquals(admin, asked.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertFalse(keyguard.isKeyguardLocked());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherLocksWithAdmin() throws Exception {
        // The admin is marked active before launch, so the lock path runs instead of the
        // activation request.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        assertNull(shadowOf(launch()).getNextStartedActivity());
        assertTrue(keyguard.isKeyguardLocked());
    }

    @Test
    public void toastWhenActivationCannotStart() {
        LockScreenUtil.run(app);
        assertEquals("Activate app from App Drawer first.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manifestRegistersForceLockAdmin() throws Exception {
        // DeviceAdminInfo reads the receiver's metadata through a ResolveInfo.
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = app.getPackageManager().getReceiverInfo(admin, PackageManager.GET_META_DATA);
        assertTrue(new DeviceAdminInfo(app, receiver).usesPolicy(DeviceAdminInfo.USES_POLICY_FORCE_LOCK));
    }
}
