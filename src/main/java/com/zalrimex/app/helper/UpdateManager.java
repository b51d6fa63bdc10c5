/*
 * Checks for a newer app version and offers it in a dialog. checkForUpdate returns the version
 * request with a main-thread side effect attached, so nothing happens until the caller subscribes;
 * that effect compares the server's version with the installed versionName through isNewer and
 * either shows the dialog or, on a manual check, a toast.
 */
package com.zalrimex.app.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zalrimex.app.api.client.VersionApi;
import com.zalrimex.app.entity.VersionEntity;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.http.entity.HttpResult;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 版本更新：向服务端查询当前渠道的最新版本，有新版本时弹框引导下载（force=1 时不可取消）
 */
public class UpdateManager {

    /**
     * @param showLatestHint whether to say so in a toast when the installed version is already the
     *                       latest (a manual check from the settings page)
     */
    public static Observable<HttpResult<VersionEntity>> checkForUpdate(Activity activity, boolean showLatestHint) {
        return VersionApi.getInstance().checkAppVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    VersionEntity version = result.getResult();
                    // A missing result counts as not newer, so a manual check then shows the
                    // latest-version toast.
                    if (version != null && isNewer(version.getCurrentVersion(), getInstalledVersion(activity))) {
                        showUpdateDialog(activity, version);
                    } else if (showLatestHint) {
                        ToastUtils.showToast(R.string.str_already_latest_version);
                    }
                });
    }

    private static void showUpdateDialog(Activity activity, VersionEntity version) {
        // The response can arrive after the page has closed; no dialog is shown on a finishing
        // activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A force value of 1 hides the cancel button and turns off dismissing, so only the confirm
        // button is offered.
        boolean force = version.getForce() == 1;
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.setTitleRes(R.string.str_new_version_title);
        builder.setMessage(version.getUpdateInfo());
        builder.setConfirmTextRes(R.string.str_update_now);
        builder.setCancelTextRes(R.string.str_update_later);
        builder.setShowCancel(!force);
        builder.setCancelable(!force);
        builder.setConfirmAction(() -> {
            // A blank update URL leaves the confirm button opening nothing.
            if (StringUtils.noneBlank(version.getUpdateUrl())) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUpdateUrl())));
            }
        });
        builder.build().show();
    }

    private static String getInstalledVersion(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unreadable installed version becomes empty, which isNewer reads as all zeros, so
            // any non-zero server version counts as newer.
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers, e.g. "2.10.0" is newer than "2.9.1".
     */
    static boolean isNewer(String latest, String installed) {
        if (StringUtils.anyBlank(latest)) {
            return false;
        }
        // Missing parts count as zero, so "2.1" equals "2.1.0"; the first differing part decides,
        // and equal versions are not newer.
        String[] a = latest.trim().split("\\.");
        String[] b = installed == null ? new String[0] : installed.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            // Non-digits are stripped before parsing, so "3-beta" gives 3; a part with no digits,
            // or too long for an int, gives 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
