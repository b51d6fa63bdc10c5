/*
 * Drives a settings screen that shows a version string, the size of the image disk cache folder
 * and the login state. It also offers clearing that folder and signing out. calculateCacheSize and
 * clearCache do their file work on an io thread and push results to the main thread through the
 * observable fields the layout binds to. clearCache re-runs calculateCacheSize after deleting, so
 * the shown size follows.
 */
package com.zalrimex.app.ui.page;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ActivitySettingBinding;
import com.zalrimex.app.cache.UserSession;
import com.zalrimex.app.helper.UpdateManager;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.viewmodel.helper.LoadingDialogManager;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;

public class SettingViewModel extends BaseViewModel<ViewInterface<ActivitySettingBinding>> {
    public ObservableField<String> versionName = new ObservableField<>(getFormattedString(R.string.str_version_name_value, new Object[]{"2.2.5"}));
    /**
     * Shown until calculateCacheSize delivers its first value.
     */
    public ObservableField<String> cacheSize = new ObservableField<>("0B");
    /**
     * Read once when the view model is built, so it does not follow later login changes.
     */
    public ObservableBoolean isLoggedIn = new ObservableBoolean(UserSession.getInstance().isLoggedIn());

    @Override
    public void onViewAttached(View view) {
        ViewModelBinder.bind(((ActivitySettingBinding) getViewInterface().getBinding()).headerBinding, this, createHeaderVModel());
        calculateCacheSize();
    }

    private void calculateCacheSize() {
        addDisposable2(Observable.create(new ObservableOnSubscribe<Double>() {
            @Override
            public void subscribe(ObservableEmitter<Double> emitter) throws Exception {
                // The folder is image_manager_disk_cache under the app cache dir; clearCache uses
                // the same path.
                File file = new File(SettingViewModel.this.getContext().getCacheDir() + "/image_manager_disk_cache");
                if (file.exists()) {
                    // The folder size in bytes is divided by 1048576 to get MiB. For example,
                    // 10485760 bytes becomes 10.0, which is shown as "10M".
                    emitter.onNext(((double) SettingViewModel.this.getFolderSize(file)) / 1048576.0d);
                } else {
                    emitter.onNext(0.0d);
                }
                emitter.onComplete();
            }
        }).compose(BindLifecycleTransformer.bind(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Double>() {
            @Override
            public void accept(Double d) throws Exception {
                // Example: 1572864 bytes gives 1.5, shown as "1.5M". A value above zero that
                // rounds to zero under "#.#", such as 0.04, still takes this branch and shows
                // "0M".
                if (d.doubleValue() > 0.0d) {
                    SettingViewModel.this.cacheSize.set(new DecimalFormat("#.#").format(d) + "M");
                } else {
                    SettingViewModel.this.cacheSize.set("0B");
                }
            }
        }).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle()));
    }

    private HeaderViewModel createHeaderVModel() {
        HeaderViewModel.HeaderBuilder headerBuilder = new HeaderViewModel.HeaderBuilder();
        headerBuilder.setCenterItem(new HeaderItem.DefaultHeaderItem(getString(R.string.str_setting)));
        headerBuilder.setLeftItem(new HeaderItem.BackHeaderItem(getViewInterface().getActivity()));
        return headerBuilder.build();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_setting;
    }

    public void logout() {
        LoadingDialogManager.showMessageById(getContext(), R.string.loading);
        // Shows a loading dialog and then runs UpdateManager.checkForUpdate with the flag true.
        // doFinally dismisses the dialog on success, on error and on disposal.
        addDisposable2(UpdateManager.checkForUpdate(getViewInterface().getActivity(), true).compose(BindLifecycleTransformer.bind(this)).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                LoadingDialogManager.dismiss();
            }
        }).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle()));
    }

    public void clearCache() {
        addDisposable2(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                File file = new File(SettingViewModel.this.getContext().getCacheDir() + "/image_manager_disk_cache");
                // When the folder does not exist nothing is emitted, so no toast appears.
                if (file.exists()) {
                    // Only the folder's direct entries are deleted here.
                    for (File cacheFile : file.listFiles()) {
                        cacheFile.delete();
                    }
                    // Called on the io thread, it starts its own chain, which sets cacheSize on
                    // the main thread.
                    SettingViewModel.this.calculateCacheSize();
                    emitter.onNext("");
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(BindLifecycleTransformer.bind(this)).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {
                ToastUtils.showToast(R.string.str_cache_cleared);
            }
        }).subscribe(Functions.emptyConsumer(), RxErrorHandler.handle()));
    }

    public void exitAccount() {
        // The session is cleared before the activity closes.
        UserSession.getInstance().logout();
        getViewInterface().getActivity().finish();
    }

    /**
     * Adds up file lengths, going recursively through subfolders. If listFiles returns null, for
     * example on a read error, the exception is caught and the total counted so far is returned.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            for (File child : file.listFiles()) {
                if (child.isDirectory()) {
                    size += getFolderSize(child);
                } else {
                    size += child.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
