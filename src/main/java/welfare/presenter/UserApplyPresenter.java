/*
 * Loads the user's welfare applications page by page, filtered by status. The view must be a
 * BaseFragment, because the HTTP service comes from its getApp. A new load disposes one still
 * pending under the same subscriptions key, so fast paging keeps only the latest page's result.
 */
package welfare.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.net.ApiService;
import app.welfare.rebate.view.RebateListView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UserApplyPresenter extends BasePresenter<RebateListView> {

    public RebateListView view;

    public void setView(RebateListView view) {
        this.view = view;
    }

    /**
     * 查询我的福利列表
     */
    public void loadUserApply(int status, int pageNo) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("status", status);
        maps.put("pageNo", pageNo);
        // The page size is always sent as 10, whatever the page number.
        maps.put("pageSize", 10);
        Disposable disposable = subscriptions.get("activity/userApplyPage");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseFragment) view).getApp().getHttpServer();
        buildGetParams(maps);
        disposable = httpServer.getUserApplyPage(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/userApplyPage", null);
            if (changeNicknameResponse.getCode() == 0) {
                // pageNo 1, or any value up to 1 such as 0, replaces the list through showList;
                // pageNo 2 and above append through showMore.
                if (pageNo > 1) {
                    view.showMore(changeNicknameResponse);
                } else {
                    view.showList(changeNicknameResponse);
                }
            } else {
                // A nonzero code shows the server's message; a transport failure shows the generic
                // error string.
                view.showErrorMessage(changeNicknameResponse.getMessage());
            }
        }, throwable -> {
            subscriptions.put("activity/userApplyPage", null);
            view.showErrorMessage(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/userApplyPage", disposable);
    }

}
