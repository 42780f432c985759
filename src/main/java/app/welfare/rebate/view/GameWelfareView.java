/*
 * Callbacks a view implements to receive either an error message or the list of game welfare
 * entries.
 */
package app.welfare.rebate.view;

import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;

import java.util.List;

public interface GameWelfareView{
      void showErrorMsg(String msg) ;
      void showGameWelfare(List<GameWelfareResult.DataListBean> dataList);
}
