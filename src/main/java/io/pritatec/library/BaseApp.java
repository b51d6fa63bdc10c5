/*
 * Application base that keeps a static reference to itself and adapts its base context for screen
 * sizing. It runs initialization only in the process whose name equals the package name. That
 * initialization sets up the libraries synchronously on the calling thread, then hands the
 * subclass's asyncInit to a fixed thread pool. Subclasses provide asyncInit and the refresh-layout
 * setup.
 */
package io.pritatec.library;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.pritatec.library.ui.helper.SmartRefreshHelper;
import io.pritatec.library.ui.widget.refresh.RefreshInitializer;
import io.pritatec.log.Logger;
import io.pritatec.utils.common.screen.ScreenAdapter;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.Systems;
import io.pritatec.utils.util.ThreadUtils;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class BaseApp extends MultiDexApplication implements RefreshInitializer {

    /**
     * Assigned in onCreate, so me() returns null until the application has been created.
     */
    private static BaseApp instance;

    private void initIfMainProcess() {
        // In any other process of the app neither the synchronous nor the async init step runs.
        if (Objects.equals(Systems.getCurrentProcessName(this), getPackageName())) {
            appProcessInit();
        }
    }

    public static <T extends BaseApp> Context me() {
        return instance;
    }

    public void appProcessInit() {
        synchronizedInit();
        // Submitted only after synchronizedInit returns, so asyncInit can rely on logging, screen,
        // toast and resource setup already being done.
        ThreadUtils.submitToFixedPool(this::asyncInit);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so the screen adapter is first initialized here
        // with the raw context.
        super.attachBaseContext(wrapContextForScreen(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initialization so init code can already call me().
        instance = this;
        initIfMainProcess();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public void synchronizedInit() {
        Logger.init(this);
        ScreenAdapter.getInstance().init(this);
        ScreenAdapter.getInstance().registerCallbacks(this);
        SmartRefreshHelper.getInstance().install(this);
        ResourceUtils.init(this);
        ToastUtils.init(this);
    }

    public abstract void asyncInit();

    protected Context wrapContextForScreen(Context context) {
        ScreenAdapter.getInstance().init(context);
        return ScreenAdapter.getInstance().adaptContext(context);
    }

    @Override
    public abstract void initSmartRefresh(@NotNull RefreshLayout refreshLayout);
}
