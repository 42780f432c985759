/*
 * Declares the callbacks a game detail screen receives: recommendation lists and further pages,
 * game info with an int rebate, a top recommendation, launch gift data and dialogs, and error
 * messages.
 */
package app.view.gamedetail;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.main.LaunchGiftBean;

public interface GameDetailView {

    void showRecommendList(RecommendListResult bean);

    void showGameInfo(GameInfoResult bean, int rebate);

    void showRecomTop(RecomTopResult bean);

    void showLaunchGift(LaunchGiftBean bean, GameInfoResult gidBean, int id);

    void showRecommendListMore(RecommendListResult bean);

    void showLaunchGiftDialog(LaunchGiftBean bean);

    void showErrorMsg(String msg);

}
