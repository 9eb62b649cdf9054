/*
 * Force-stops Android packages from the command line through the system "activity" binder service;
 * main checks the first argument and passes the second, possibly comma-separated, to
 * forceStopPackage.
 */
package cn.valrerix.remote.tools;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.os.RemoteException;
import android.os.ServiceManager;

public class RemoteTools {
	// Usage: forceStopPackage <package>[,<package>...]
	public static void main(String[] args){
		if("forceStopPackage".equals(args[0])){
			new RemoteTools().forceStopPackage(args[1]);
		}
	}
	
	private void forceStopPackage(String packageName){
		IActivityManager am = ActivityManagerNative.asInterface(ServiceManager.getService("activity"));
		
		// Each listed name is stopped on its own, so a RemoteException for one is printed and the
		// rest still run.
		if(packageName.contains(",")){
			for(String pname:packageName.split(",")){
				try {
					am.forceStopPackage(pname, 0);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}else{
			try {
				am.forceStopPackage(packageName, 0);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

}
