package app.util;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.BaseApp;

/**
 * The first step of the start: the router. ARouter finds its route tables by scanning the APK's
 * dex files, which a JVM host does not have, so the groups that arouter-compiler generated (and
 * ARouter's own, which hold its interceptor service) are added here as well, and ARouter's
 * after-init step, which looks that service up, runs again.
 */
public class AppSetup {

    public static void init() {
        ARouter.init(BaseApp.getInstance());
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Keys are group names. The second root overwrites any name also in the first.
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        // A group that cannot be instantiated is skipped, and the rest still load.
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Reflection reaches the static afterInit. If it fails, this only prints the error and
            // start-up goes on.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
