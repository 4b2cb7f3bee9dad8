package app.util;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import java.util.HashMap;
import java.util.Map;

import app.BaseApp;

/**
 * The first step of the start: the router. ARouter finds its route tables by scanning the APK's
 * dex files, which a JVM host does not have, so the groups that arouter-compiler generated are
 * added here as well.
 */
public class AppSetup {

    public static void init() {
        ARouter.init(BaseApp.getInstance());
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
