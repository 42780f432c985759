/*
 * Runs account actions for a UserInfoCallback view: logout, icon update, nickname update and
 * single-image upload. Each method disposes a pending request under its own key, runs the request
 * on the IO scheduler with callbacks on the main thread, and stores the new Disposable; the
 * success callback resets the key to null. Success needs a non-null response with code 0, and
 * every failure in every method goes to showloginOutError. The icon and nickname updates post to
 * the same updateAppUser endpoint, each with one field.
 */
package app.user.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult;
import com.norteria.yiyuan.overseas.R;

import app.model.BaseModel;
import app.user.view.UserInfoCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserPresenter extends BasePresenter<UserInfoCallback> {
    /**
     * Must be a BaseActivity too, since every request reaches the HTTP service by casting it; set
     * it through setView before any call.
     */
    public UserInfoCallback view;

    public void setView(UserInfoCallback view) {
        this.view = view;
    }

    /**
     * Posts a body built from an empty map plus a fresh map from newParamsMap; on success it calls
     * loginOutSucc.
     */
    public void logout(){
        HashMap<String, Object> params = new HashMap<>();
        Disposable oldDisposable = subscriptions.get("user/loginout");
        if(oldDisposable!=null&&!oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .logout(BasePresenter.newParamsMap(),BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel BaseModel) throws Exception {
                        subscriptions.put("user/loginout", null);

                        // A null response is treated as a failure rather than dereferenced.
                        if (BaseModel != null&&BaseModel.getCode()==0) {
                            view.loginOutSucc();
                        } else {
                            // With a null response the view gets a fixed text; otherwise it gets
                            // the server message.
                            String msg = BaseModel==null?"BaseModel is null":BaseModel.getMessage();
                            view.showloginOutError(msg);
                        }

                    }
                }, err -> {
                    // Stream errors show the generic system error string.
                    view.showloginOutError(BTApp.getInstances().getString(R.string.string_system_error));
                });

        subscriptions.put("user/loginout", disposable);
    }

    /**
     * Uses its own subscription key, so only a repeated icon update cancels the pending one.
     */
    public void updateIcon(String icon) {
        // The body holds only the icon value.
        Map<String, Object> params = new HashMap<>();
        params.put("icon", icon);
        Disposable oldDisposable = subscriptions.get("user/updateIcon");
        if(oldDisposable!=null&&!oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .updateAppUser(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel value) throws Exception {
                        subscriptions.put("user/updateIcon", null);

                        if (value != null&&value.getCode()==0) {
                            // Passes back the argument captured by the lambda, not a value read
                            // from the response, so the view shows what was sent.
                            view.setIconSucc(icon);
                        } else {
                            // A null response falls back to the localized modify-error string;
                            // otherwise the server message is shown.
                            String msg = value==null? BTApp.getInstances().getString(R.string.string_modify_error):value.getMessage();
                            view.showloginOutError(msg);
                        }

                    }
                }, err -> {
                    // Stream errors show the same modify-error string.
                    view.showloginOutError(BTApp.getInstances().getString(R.string.string_modify_error));
                });

        subscriptions.put("user/updateIcon", disposable);
    }

    /**
     * Uses its own subscription key, so only a repeated nickname update cancels the pending one.
     */
    public void updateNickname(String nickname) {
        // The body holds only the nickname; it goes to the same updateAppUser call as updateIcon.
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);
        Disposable oldDisposable = subscriptions.get("user/updateNickname");
        if(oldDisposable!=null&&!oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .updateAppUser(BasePresenter.buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel value) throws Exception {
                        subscriptions.put("user/updateNickname", null);

                        if (value != null&&value.getCode()==0) {
                            // Echoes the requested nickname instead of reading it from the
                            // response.
                            view.setNickNameSucc(nickname);
                        } else {
                            // A null response uses the modify-error string; otherwise the server
                            // message is shown.
                            String msg = value==null? BTApp.getInstances().getString(R.string.string_modify_error):value.getMessage();
                            view.showloginOutError(msg);
                        }

                    }
                }, err -> {
                    view.showloginOutError(BTApp.getInstances().getString(R.string.string_modify_error));
                });

        subscriptions.put("user/updateNickname", disposable);
    }

    /**
     * Wraps the single path in a one-element list for buildUploadBody; on success the server's
     * getDataList result goes to uploadImgSucc.
     */
    public void uploadImage(String fulePath) {

        Disposable oldDisposable = subscriptions.get("upload/images");
        if(oldDisposable!=null&&!oldDisposable.isDisposed()){
            oldDisposable.dispose();
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(fulePath);
        Disposable disposable = ((BaseActivity) view).getApplicationContext().getHttpServer()
                .uploadImages(BasePresenter.buildUploadBody(list,1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<UserUploadResult>() {
                    @Override
                    public void accept(UserUploadResult value) throws Exception {
                        subscriptions.put("upload/images", null);

                        if (value != null&&value.getCode()==0) {
                            view.uploadImgSucc(value.getDataList());
                        } else {
                            // A null response shows an empty message.
                            String msg = value==null?"":value.getMessage();
                            view.showloginOutError(msg);
                        }

                    }
                }, e -> {
                    // Upload errors show the throwable's toString text rather than a localized
                    // string.
                    view.showloginOutError(e.toString());

                });

        // Stored so the next upload can dispose this one while it is pending.
        subscriptions.put("upload/images", disposable);

    }
}
