/*
 * Application subclass that logs startup and loads the native library megjb when the process
 * starts. setHomeSdkVersion reads this package's version name from the PackageManager.
 */
package com.zalronex.impossiball.tv;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class GameSdkApplication extends Application{
	
	@Override
	public void onCreate() {
		Log.i("MyApp","onCreate");
	    try {
            System.loadLibrary("megjb");
        }catch (Exception e){
            System.out.println(e);
        }
	}
	
	public void setHomeSdkVersion(){
        PackageManager mPackageManager = this.getPackageManager();
        try {
            // Flags 0 asks for no extra package details, and a package name that is not found
            // throws NameNotFoundException.
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(this.getPackageName(), 0);
            String version = mPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    } 

}
