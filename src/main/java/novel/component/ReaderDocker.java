/*
 * Keeps one process-wide container of reader components that are built by factory methods and read
 * back through getters. A default instance exists from class load, but its component fields stay
 * null until initComponents runs on it. install replaces the instance, builds every component with
 * the given context, and then marks the container initialized. Subclasses must supply the abstract
 * create methods, while storage, image loader and initializer have defaults they may override.
 */
package novel.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bytedance.novel.proguard.bc;
import com.bytedance.novel.proguard.bd;
import com.bytedance.novel.proguard.bh;
import com.bytedance.novel.proguard.bt;
import com.bytedance.novel.proguard.bv;
import com.bytedance.novel.proguard.ca_2;
import com.bytedance.novel.proguard.cb;
import com.bytedance.novel.proguard.ck;
import com.bytedance.novel.proguard.cq;
import com.bytedance.novel.proguard.dd;
import com.bytedance.novel.proguard.fp;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ReaderDocker {
    /**
     * Set to true only by install, once initComponents has returned; nothing here resets it.
     */
    public static boolean initialized = false;

    @SuppressLint("CI_StaticFieldLeak")
    public static ReaderDocker instance = new DefaultComponentFactory();

    public bt logger;
    public bv resourceProvider;
    public cb eventReporter;
    public bc initializer;
    public bd appInfo;
    public ck imageLoader;
    public bh tracker;
    public ca_2 storage;
    public dd statistics;
    public Context context;

    /**
     * Looked up by getComponent, which returns null for any name not put here.
     */
    public HashMap<String, cq> componentCache = new HashMap<>();

    public ReaderDocker() {
        new ArrayList<>();
    }

    /**
     * The instance is swapped before initComponents, so getInstance called from a create method
     * already returns the new docker. If initComponents throws, initialized stays false.
     */
    public static void install(ReaderDocker docker, Context context) {
        instance = docker;
        docker.initComponents(context);
        ReaderDocker.initialized = true;
    }

    public static ReaderDocker getInstance() {
        return instance;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public abstract bt createLogger();

    public abstract bv createResourceProvider();

    public abstract dd createStatistics();

    public ca_2 createStorage() {
        return new ca_2();
    }

    public final Context getContext() {
        return context;
    }

    public ck createImageLoader() {
        return new ck() {
            @Override
            public void a(String url, ImageView view) {
                super.a(url, view);
            }
        };
    }

    // The SDK's initializer, unless a subclass supplies one.
    public bc createInitializer() {
        return new fp();
    }

    public bd getAppInfo() {
        return appInfo;
    }

    public final bh getTracker() {
        return tracker;
    }

    public cq getComponent(final String name) {
        return componentCache.get(name);
    }

    public final bt getLogger() {
        return logger;
    }

    public final dd getStatistics() {
        return statistics;
    }

    public final bv getResourceProvider() {
        return resourceProvider;
    }

    public final ca_2 getStorage() {
        return storage;
    }

    public final cb getEventReporter() {
        return eventReporter;
    }

    public abstract bd createAppInfo();

    public abstract cb createEventReporter();

    public abstract bh createTracker();

    /**
     * Every component is created before any is given the context, so each field is set before the
     * four a(context) calls run. A null from one of those four create methods throws
     * NullPointerException at its call.
     */
    public void initComponents(final Context context) {
        this.context = context;
        logger = createLogger();
        resourceProvider = createResourceProvider();
        initializer = createInitializer();
        appInfo = createAppInfo();
        eventReporter = createEventReporter();
        statistics = createStatistics();
        storage = createStorage();
        imageLoader = createImageLoader();
        tracker = createTracker();

        resourceProvider.a(context);
        initializer.a(context);
        statistics.a(context);
        eventReporter.a(context);
    }
}
