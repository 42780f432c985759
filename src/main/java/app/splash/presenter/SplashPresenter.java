/*
 * Drives the splash screen. loadAd fetches screen ad data and hands it to the view.
 * shouldShowGuide decides from the channel config and a stored first-launch flag. A report method
 * sends an SDK event when BTApp.reportType is 2. Each request is kept in the inherited
 * subscriptions map under its endpoint key, so a repeat call disposes a pending one first. The
 * view given to setView must be a BaseActivity, because the HTTP service and preferences are
 * reached by casting it.
 */
package app.splash.presenter;

import app.model.BaseModel;
import app.net.ApiService;
import app.splash.view.SplashView;
import app.util.AppHelper;
import app.util.DeviceUtils2;
import app.util.RxTransformers;
import app.util.SpHelper;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.splash.ADData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * Set only by setView. loadAd and the report method dereference it through a BaseActivity
     * cast, so it must be set before either runs.
     */
    public SplashView view;

    public void setView(SplashView view) {
        this.view = view;
    }

    /**
     * Builds GET params from the given type and the device's screen value, cancels a still-running
     * screen request, and delivers the resulting ADData to view.getAD on the main thread.
     */
    public void loadAd(String type){
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("screentools", DeviceUtils2.getScreenTools(BTApp.getContext()));
        // Dispose an earlier screen request still in flight, so only the newest result reaches the
        // view.
        Disposable apiDisposable = subscriptions.get("screen/getscreen");
        if(apiDisposable!=null && !apiDisposable.isDisposed()){
            apiDisposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        BasePresenter.buildGetParams(params);
        Disposable disposable = httpServer
                .getScreen(params)
                .compose(RxTransformers.INSTANCE.<ADData>dataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(screenBean -> {
                    // Clearing the key marks the request finished, so the next call finds nothing
                    // to dispose.
                    subscriptions.put("screen/getscreen", null);
                    view.getAD(screenBean);
                }, err -> view.getADError("search err"));

        // Stored so a later loadAd can dispose this request if it is still running.
        subscriptions.put("screen/getscreen", disposable);
    }

    /**
     * Returns true when the channel JSON is null, when gameId or jumpType is 0 (optInt also gives
     * 0 for a missing key), or when the app has started before. It returns false only on the first
     * start with both values nonzero, and that same call stores the flag. Example: channel JSON
     * {gameId:5, jumpType:1} on a fresh install gives false, and every later call gives true.
     */
    public boolean shouldShowGuide(){
        boolean needGuide = false;
        JSONObject jsonObject = AppHelper.getChannelJson();
        if(jsonObject == null) {
            return true;
        }
        int gameId = jsonObject.optInt("gameId");
        int jumpType = jsonObject.optInt("jumpType");
        if(gameId==0){
            return true;
        }

        if(jumpType == 0){
            return true;
        }

        // Read-then-write on "not_first_start_app": the first call that gets this far sets it to
        // true, so the answer changes after that call.
        boolean notFirstStart = SpHelper.getBoolean((BaseActivity)view,"not_first_start_app");
        if(!notFirstStart){
            SpHelper.putBoolean((BaseActivity)view,"not_first_start_app", true);
        }else{
            return true;
        }
        return needGuide;
    }

    /**
     * Returns at once unless BTApp.reportType is 2. Otherwise it posts an SDK event with eventType
     * 1 and replaces any pending report.
     */
    public void reportToutiao() {
        if(BTApp.reportType!=2){return;}
        Map<String, Object> params = new HashMap<>();
        params.put("eventType", 1);
        params.put("sdkType", "toutiao");
        Disposable oldDisposable = subscriptions.get("spread/reportsdkevent");
        if(oldDisposable!=null&&!oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .reportSdkEvent(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel splashItem) throws Exception {
                        // The response body is not inspected; success just clears the key.
                        subscriptions.put("spread/reportsdkevent", null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable err) throws Exception {
                        // report failures are ignored
                    }
                });

        // Kept so the next report call can dispose this one if it is still pending.
        subscriptions.put("spread/reportsdkevent", disposable);
    }
}
