/*
 * Binds the V2 game detail screen: an app bar with a collapsing toolbar inside a coordinator
 * layout, a download button, a comment tab bar and pager, a loading view, and several included
 * sections. The inflate overloads create the tree from R.layout.activity_game_info_v2 and pass its
 * root to bind. bind resolves twenty-six ids in a fixed order and builds nested bindings for the
 * included sections once their roots are found. It throws NullPointerException naming the first id
 * it cannot find. Field names differ from the id-based constructor parameter names, for example
 * appBarLayout is filled from appbarGameinfo and viewPager from vp.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityGameInfoV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding for the section with id attention, so views inside that section are
   * reached through this object.
   */
  @NonNull
  public final NewGameSubAttentionBinding attentionLayout;

  @NonNull
  public final CardView gameBottomCard;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final GameinfoInfoV2Binding gameInfoLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LoadinIMG loadingView;

  @NonNull
  public final FrameLayout tabRootLayout;

  /**
   * newFish and oldFish hold separate nested bindings, taken from the views with ids newfish and
   * oldfish.
   */
  @NonNull
  public final NewFishBinding newFish;

  @NonNull
  public final OldFishBinding oldFish;

  /**
   * Typed only as View, so just the generic View API is available through this field.
   */
  @NonNull
  public final View statusBarTop;

  @NonNull
  public final TabLayout commentTabLayout;

  @NonNull
  public final GameinfoTopBarV2Binding gameTitleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView goOpenSpeedText;

  @NonNull
  public final InterceptViewPage viewPager;

  /**
   * All twenty-seven arguments are positional, and several share a type: five LinearLayout and two
   * ConstraintLayout besides the root. A swap between same-typed arguments compiles but puts the
   * wrong view into a field.
   */
  public ActivityGameInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarGameinfo, @NonNull NewGameSubAttentionBinding attention,
      @NonNull ImageView attionHeat, @NonNull TextView attionTv,
      @NonNull CardView cardGameBottom, @NonNull ConstraintLayout clSpeed,
      @NonNull CoordinatorLayout colayoutGameinfo, @NonNull DownloadButton download,
      @NonNull ConstraintLayout flTlRoot, @NonNull GameinfoInfoV2Binding gameinfoInfo,
      @NonNull LinearLayout layoutGameBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llGameBtmBtnNormal, @NonNull LinearLayout llGameBtmBtnNothing,
      @NonNull LinearLayout llGameBtmBtnSomething, @NonNull LoadinIMG loading,
      @NonNull FrameLayout newLlTabRoot, @NonNull NewFishBinding newfish,
      @NonNull OldFishBinding oldfish, @NonNull View statusBarTop,
      @NonNull TabLayout tabCommentTitle, @NonNull GameinfoTopBarV2Binding tbGameTitle,
      @NonNull Toolbar tl, @NonNull CollapsingToolbarLayout toolbarGameInfo,
      @NonNull TextView tvGoOpenSpeed, @NonNull InterceptViewPage vp) {
    // Each assignment renames a parameter into its field. When changing the layout, update both
    // the parameter and the field that reads it, such as tl for toolbar and tvGoOpenSpeed for
    // goOpenSpeedText.
    this.rootLayout = rootView;
    this.appBarLayout = appbarGameinfo;
    this.attentionLayout = attention;
    this.gameBottomCard = cardGameBottom;
    this.speedLayout = clSpeed;
    this.coordinatorLayout = colayoutGameinfo;
    this.downloadButton = download;
    this.gameInfoLayout = gameinfoInfo;
    this.commentLayout = llComment;
    this.loadingView = loading;
    this.tabRootLayout = newLlTabRoot;
    this.newFish = newfish;
    this.oldFish = oldfish;
    this.statusBarTop = statusBarTop;
    this.commentTabLayout = tabCommentTitle;
    this.gameTitleBar = tbGameTitle;
    this.toolbar = tl;
    this.collapsingToolbar = toolbarGameInfo;
    this.goOpenSpeedText = tvGoOpenSpeed;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGameInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout's own root. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_game_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameInfoV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. For
    // example, if appbar_gameinfo and attention are found but attion_heat is not, the message
    // names attion_heat.
    missingId: {
      id = R.id.appbar_gameinfo;
      // findViewById returns a generic type, so the view found at each id must be an instance of
      // the declared local type. Otherwise the assignment throws ClassCastException instead of
      // leaving a null.
      AppBarLayout appbarGameinfo = rootView.findViewById(id);
      if (appbarGameinfo == null) {
        break missingId;
      }

      id = R.id.attention;
      View attentionView = rootView.findViewById(id);
      if (attentionView == null) {
        break missingId;
      }
      // The attention subtree is handed to its own binding only after the check above has ruled
      // out null.
      NewGameSubAttentionBinding attention = NewGameSubAttentionBinding.bind(attentionView);

      // attion_heat and attion_tv are required like every other id here. A missing one aborts
      // binding even though neither is kept in a field.
      id = R.id.attion_heat;
      ImageView attionHeat = rootView.findViewById(id);
      if (attionHeat == null) {
        break missingId;
      }

      id = R.id.attion_tv;
      TextView attionTv = rootView.findViewById(id);
      if (attionTv == null) {
        break missingId;
      }

      id = R.id.card_game_bottom;
      CardView cardGameBottom = rootView.findViewById(id);
      if (cardGameBottom == null) {
        break missingId;
      }

      id = R.id.cl_speed;
      ConstraintLayout clSpeed = rootView.findViewById(id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.colayout_gameinfo;
      CoordinatorLayout colayoutGameinfo = rootView.findViewById(id);
      if (colayoutGameinfo == null) {
        break missingId;
      }

      id = R.id.download;
      DownloadButton download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fl_tl_root;
      ConstraintLayout flTlRoot = rootView.findViewById(id);
      if (flTlRoot == null) {
        break missingId;
      }

      id = R.id.gameinfo_info;
      View gameinfoInfoView = rootView.findViewById(id);
      if (gameinfoInfoView == null) {
        break missingId;
      }
      GameinfoInfoV2Binding gameinfoInfo = GameinfoInfoV2Binding.bind(gameinfoInfoView);

      id = R.id.layout_game_bottom;
      LinearLayout layoutGameBottom = rootView.findViewById(id);
      if (layoutGameBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_game_btm_btn_normal;
      LinearLayout llGameBtmBtnNormal = rootView.findViewById(id);
      if (llGameBtmBtnNormal == null) {
        break missingId;
      }

      id = R.id.ll_game_btm_btn_nothing;
      LinearLayout llGameBtmBtnNothing = rootView.findViewById(id);
      if (llGameBtmBtnNothing == null) {
        break missingId;
      }

      id = R.id.ll_game_btm_btn_something;
      LinearLayout llGameBtmBtnSomething = rootView.findViewById(id);
      if (llGameBtmBtnSomething == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class, not the app's. findViewById matches
      // it by its value.
      id = com.luck.picture.lib.R.id.loading;
      LoadinIMG loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.new_ll_tab_root;
      FrameLayout newLlTabRoot = rootView.findViewById(id);
      if (newLlTabRoot == null) {
        break missingId;
      }

      id = R.id.newfish;
      View newfishView = rootView.findViewById(id);
      if (newfishView == null) {
        break missingId;
      }
      // newfish and oldfish are checked and wrapped one after the other. If newfish is missing,
      // oldfish is never looked up.
      NewFishBinding newfish = NewFishBinding.bind(newfishView);

      id = R.id.oldfish;
      View oldfishView = rootView.findViewById(id);
      if (oldfishView == null) {
        break missingId;
      }
      OldFishBinding oldfish = OldFishBinding.bind(oldfishView);

      id = R.id.status_bar_top;
      View statusBarTop = rootView.findViewById(id);
      if (statusBarTop == null) {
        break missingId;
      }

      id = R.id.tab_comment_title;
      TabLayout tabCommentTitle = rootView.findViewById(id);
      if (tabCommentTitle == null) {
        break missingId;
      }

      id = R.id.tb_game_title;
      View tbGameTitleView = rootView.findViewById(id);
      if (tbGameTitleView == null) {
        break missingId;
      }
      // The top bar subtree is wrapped only after tb_game_title is found. Its views are then
      // reached through gameTitleBar.
      GameinfoTopBarV2Binding tbGameTitle = GameinfoTopBarV2Binding.bind(tbGameTitleView);

      id = R.id.tl;
      Toolbar tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.toolbar_game_info;
      CollapsingToolbarLayout toolbarGameInfo = rootView.findViewById(id);
      if (toolbarGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_go_open_speed;
      TextView tvGoOpenSpeed = rootView.findViewById(id);
      if (tvGoOpenSpeed == null) {
        break missingId;
      }

      id = R.id.vp;
      InterceptViewPage vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityGameInfoV2Binding((ConstraintLayout) rootView, appbarGameinfo, attention,
          attionHeat, attionTv, cardGameBottom, clSpeed, colayoutGameinfo, download, flTlRoot,
          gameinfoInfo, layoutGameBottom, llComment, llGameBtmBtnNormal, llGameBtmBtnNothing,
          llGameBtmBtnSomething, loading, newLlTabRoot, newfish, oldfish, statusBarTop,
          tabCommentTitle, tbGameTitle, tl, toolbarGameInfo, tvGoOpenSpeed, vp);
    }
    // Reached only through a break. getResourceName expands the failing id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
