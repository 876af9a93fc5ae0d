/*
 * Locks the screen at once through the device policy service or, if this app is not yet an active
 * device administrator, opens the system prompt to activate it. MyAdmin is the admin component
 * named in that prompt and checked for active status.
 */
package util;

import android.app.KeyguardManager;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class LockScreenUtil {
    
    public static void run(Context context){
        
        // device policy manager
        DevicePolicyManager mDPM = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName mAdminName = new ComponentName(context, MyAdmin.class);
        
        // keyguard manager
        KeyguardManager mKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock mLock = mKM.newKeyguardLock("keyguard");

        // On a fresh install the first call lands here, and the screen is only locked on a later
        // call after the user grants admin rights.
        if(!mDPM.isAdminActive(mAdminName))
        {
            try{
                // require activate device admin first
                Intent mAdmin = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                mAdmin.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, mAdminName);
                mAdmin.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "If you want to Uninstall this app.\nGo to Security -> Device administrators\nAnd check out [ Soft Lock Screen ] first.");
                // Any exception from opening the prompt is caught and shown as a toast instead of
                // being thrown.
                context.startActivity(mAdmin);
            }catch (Exception e) {
                Toast.makeText(context, "Activate app from App Drawer first." , Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            mLock.reenableKeyguard();    
            // lockNow needs this app to be an active admin, which the check above guarantees on
            // this branch.
            mDPM.lockNow();  
        }
    }
 
    // for those want to be administrators
    public static class MyAdmin extends DeviceAdminReceiver { }
  
}
