/*
 * Checks that RemoteTools.main with forceStopPackage calls the activity manager once per
 * comma-separated package and continues past a RemoteException.
 */
package cn.valrerix.remote.tools;

import android.app.IActivityManager;
import android.os.RemoteException;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class RemoteToolsTest {
	@Test
	public void forceStopsEachPackage(){
		// An array so the lambda can append across calls.
		String[] stopped = {""};
		// stand-in activity manager
		ShadowServiceManager.addBinderService("activity", IActivityManager.class, (IActivityManager)
				Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IActivityManager.class}, (p, m, a) -> {
			// A failure on b must not stop c from being handled.
			if("b".equals(a[0])) throw new RemoteException();
			stopped[0] += a[0] + "" + a[1];
			return null;
		}));
		RemoteTools.main(new String[]{"forceStopPackage", "a,b,c"});
		RemoteTools.main(new String[]{"forceStopPackage", "d"});
		// Each call adds the name plus its second argument, 0 here, and b is absent.
		org.junit.Assert.assertEquals("a0c0d0", stopped[0]);
	}
}
