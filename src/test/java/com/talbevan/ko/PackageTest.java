/*
 * Robolectric tests check the generated R, Manifest and BuildConfig classes against the installed
 * app: each drawable and raw id resolves to a resource named under the app's package and loads,
 * the C2D_MESSAGE permission is defined and requested by the package itself, and DEBUG matches the
 * debuggable flag.
 */
package com.talbevan.ko;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.*;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachIdNamesTheAppsOwnResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            for (Field field : type.getFields()) {
                // Resource id fields are static, so no instance is passed.
                int id = field.getInt(null);
                // For a field icon in R.drawable, the expected name is the package name followed
                // by ":drawable/icon".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
                // Drawables must decode to a non-null object; raw resources must yield at least
                // one byte, since read returns -1 only at end of stream.
                if (type == R.drawable.class) assertNotNull(res.getDrawable(id, null));
                else assertNotEquals(-1, res.openRawResource(id).read());
            }
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void pushPermissionIsDeclaredAndHeldByThePackage() throws Exception {
        String name = Manifest.permission.C2D_MESSAGE;
        assertEquals(app.getPackageName() + ".permission.C2D_MESSAGE", name);
        assertEquals(app.getPackageName(), app.getPackageManager().getPermissionInfo(name, 0).packageName);
        String[] held = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(held).contains(name));
    }

    @Test
    public void debugTellsWhetherThePackageIsDebuggable() {
        // DEBUG must be true exactly when the debuggable bit is set in the flags.
        assertEquals(BuildConfig.DEBUG, (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
