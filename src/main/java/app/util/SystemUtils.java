/*
 * Static system helpers: package name, a device description string, install and blank checks,
 * opening a URL, reading a text file, window dimming and launching an uninstall. Methods without a
 * context parameter take one from AppContextProvider.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import com.dalsalor.yiyuan.app.BTApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

/**
 * 系统辅助类.
 * 
 */
public final class SystemUtils {

	/**
	 * 取得应用的包名
	 * 
	 * @return
	 */
	public static String getAppPackageName() {
		Context ctx = AppContextProvider.getContext();
		return ctx.getPackageName();
	}

	public static String getDeviceInfo() {

		// Formats the model, Android release, and the app version code and name held by BTApp.
		return String.format("\u673a\u578b:%s Android\u7248\u672c:%s APP\u7248\u672c\u53f7:%s APP\u7248\u672c\u540d\u79f0:%s;",
				Build.MODEL, Build.VERSION.RELEASE, BTApp.versionCode, BTApp.version);
	}


	public static boolean isAppInstalled(Context context, String packagename) {
		PackageInfo packageInfo;
		try {
			// getPackageInfo throws NameNotFoundException for a missing package; that is caught
			// and reported as false.
			packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
		}catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			packageInfo = null;
		}

		if (packageInfo == null) {
			return false;
		} else {
			Timber.d("isApkInstalled      %s   is true", packagename);
			return true;
		}
	}


	/**
	 * <p>判断字符串是否为null或只含空白字符</p>
	 *
	 * @param input
	 * @return
	 */
	public static boolean isBlank(String input) {
		// Null, empty or all-whitespace input counts as blank.
		if (input == null)
			return true;
		int len = input.length();
		for (int i = 0; i < len; i++) {
			if (!Character.isWhitespace(input.charAt(i))) { return false; }
		}
		return true;
	}

	/**
	 * 打开指定的url
	 * 
	 * @param url
	 */
	public static void openUrl(String url) {
		try {
			// Blank URLs are ignored, and any exception from building or starting the intent is
			// only printed.
			if (isBlank(url)) {
				return;
			}

			Context context = AppContextProvider.getContext();
			Intent intent = IntentFactory.createUrlIntent(url);

			context.startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * 读文件内容
	 * </p>
	 * 
	 * @param filePath
	 * @return
	 */
	public static String readFileToString(String filePath) {
		File file = new File(filePath);
		String str = "";
		// A directory yields "". A missing file is logged and also yields "".
		if (file.isDirectory()) {
			LogUtils.i("TestFile", "The File doesn't not exist.");
		} else {
			try {
				InputStream instream = new FileInputStream(file);
				// Reads with the platform default charset, because no charset is given.
				InputStreamReader inputreader = new InputStreamReader(instream);
				BufferedReader buffreader = new BufferedReader(inputreader);
				String line = "";
				while ((line = buffreader.readLine()) != null) {
					// Each line gets "\n" appended, so line endings are normalised and non-empty
					// output always ends with a newline.
					str += line + "\n";
				}

				instream.close();
			} catch (FileNotFoundException e) {
				LogUtils.i("TestFile", "The File doesn't not exist.");
			} catch (IOException e) {
				LogUtils.i("TestFile", e.getMessage());
			}
		}
		return str;
	}

	/**
	 * 设置窗体的透明度.
	 *
	 * @param activity
	 * @param alpha
	 */
	public static void setWindowAlpha(Activity activity, float alpha) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = alpha;

		// Exactly 1f clears the dim-behind flag; any other alpha sets it. setAttributes runs last
		// so the new alpha is applied.
		if (alpha == 1f) {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} else {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}

		activity.getWindow().setAttributes(lp);
	}



	/**
	 * 卸载指定应用
	 * @param context
	 * @param packageName
	 */
	public static void uninstallApp(Context context, String packageName) {
		Uri packageURI = Uri.parse("package:" + packageName);
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
		// NEW_TASK lets this start from a non-Activity context.
		uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(uninstallIntent);
	}
}
