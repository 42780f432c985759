/*
 * Shows a game's detail page inside a host screen: version text, a collapsible description, a
 * horizontal media strip, an optional welfare block, related games, related news items and a
 * preview of up to three comments. Callers push the game detail and comments in through
 * showGameInfo and showComments. Related games, news items and like results come back through
 * LiveData observed in initData. showGameInfo starts the related-game and news loads and sets the
 * layout manager the news list uses. A like tap stores the tapped row's views in fields so the
 * later like result can restyle that row.
 */
package com.dalsalor.yiyuan.main.game.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.bean.details.TopicLikeBean;
import com.dalsalor.yiyuan.databinding.FragmentGameInfoBinding;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.adapter.GameCommentAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameInfoImageAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameInfoRelateAdapter;
import com.dalsalor.yiyuan.main.game.adapter.GameInformationAdapter;
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter;
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM;
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM;
import com.dalsalor.yiyuan.main.home.view.BottomDecoration;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.google.gson.Gson;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.analytics.ToastUtils;
import app.util.AppHelper;
import app.util.DensityUtils;
import app.util.DeviceUtils2;
import app.util.EmptyChecks;
import app.util.LogUtils;
import app.util.OnItemClickListener2;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the click listener for the news adapter, so onItemClick receives taps on that list.
 */
public class GameInfoFragment extends BaseFragment implements OnItemClickListener2 {

    /**
     * Set by showGameInfo; onItemClick ignores taps until it is non-null.
     */
    public GameInfoResult.DataBean info;
    public FragmentGameInfoBinding binding;
    public GameInfoVM vm;
    public GameInfoImageAdapter adapter;
    public GameInformationAdapter adapterInformation;
    public GameInfoRelateAdapter adapterRelate;
    public GameCommentAdapter adapterComment;
    public GameCollectTopicVM gameVM;
    /**
     * tvLike and ivLike hold the views of the most recently tapped like button; showLikeResult
     * updates whichever pair is stored when a result arrives.
     */
    public TextView tvLike;
    public ImageView ivLike;
    /**
     * Holds the comment preview shown in the list; like taps index into it by adapter position.
     */
    public ArrayList<GameCommentBean.Data.DataPage.Result> dataList;

    /**
     * Stores the id under the key mGameId, which initData reads back from the arguments.
     */
    public static GameInfoFragment newInstance(int gameid){
        GameInfoFragment infoFragment= new GameInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mGameId", gameid);
        infoFragment.setArguments(bundle);
        return infoFragment;
    }

    /**
     * Stays 0 when there are no arguments. It is used only for event tracking; the related loads
     * in showGameInfo read the host activity's intent instead.
     */
    public int mGameId;

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            mGameId = bundle.getInt("mGameId");
        }

        // Both view models are scoped to this fragment and their observers are tied to the view
        // lifecycle, so the view must exist when this runs, and the observers stop when the view
        // is destroyed.
        vm = new ViewModelProvider(this).get(GameInfoVM.class);

        vm.getData().observe(getViewLifecycleOwner(), this::showRelates);
        vm.getAgreeComment().observe(getViewLifecycleOwner(), this::showLikeResult);

        gameVM = new ViewModelProvider(this).get(GameCollectTopicVM.class);
        gameVM.getRelaSubjectLiveData().observe(getViewLifecycleOwner(), relaSubjectBean -> {
            showSubjects(relaSubjectBean);
        });

    }

    @Override
    public void initViewProperty() {
        // Nested scrolling is off so the comment list moves with the enclosing scroll container
        // rather than scrolling on its own.
        binding.listComment.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.listComment.setHasFixedSize(true);
        binding.listComment.setNestedScrollingEnabled(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DeviceUtils2.init(getActivity(),getActivity().getApplication());
        binding = FragmentGameInfoBinding.inflate(inflater,container,false);
        return super.initWithView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until showGameInfo builds it for a non-empty image list; its videos are paused when
        // the fragment is destroyed.
        if(adapter != null){
            adapter.pauseVideos();
        }
    }

    public void showRelates(@Nullable GameRelateResult data) {
        // A null result, page or list leaves the section untouched; an empty list hides the
        // more-button layout.
        if (data == null || data.getDataPage() == null || data.getDataPage().getResult()==null) {
            return;
        }
        if (data.getDataPage().getResult().size() > 0) {
            adapterRelate = new GameInfoRelateAdapter(data.getDataPage().getResult(), getActivity());
            binding.moreButtonLayout.setVisibility(View.VISIBLE);

            // Related games are laid out three per row with a 17 dp bottom gap, converted to
            // pixels for this screen.
            binding.topicList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.topicList.addItemDecoration(new BottomDecoration(DensityUtils.dp2px(requireActivity(), 17)));
            binding.topicList.setAdapter(adapterRelate);

        } else {
            binding.moreButtonLayout.setVisibility(View.GONE);
        }

    }
    public final void showSubjects(RelaSubjectBean bean) {
        LogUtils.log("relaSubject",new Gson().toJson(bean));
        // With no data, both the news section and its list are hidden. With data, only the section
        // is made visible again, so a list hidden by an earlier empty result stays gone.
        if (bean == null || !EmptyChecks.Companion.isListNotEmpty(bean.getDataList())) {
            binding.informationLayout.setVisibility(View.GONE);
            binding.horizontalLayoutInformation.setVisibility(View.GONE);
            return;
        }
        LogUtils.log("","mList=="+bean.getDataList().size());

        binding.informationLayout.setVisibility(View.VISIBLE);
        // Passing this fragment as the listener routes item taps to onItemClick.
        adapterInformation = new GameInformationAdapter(requireContext(),bean.getDataList(),this);
        binding.horizontalLayoutInformation.setAdapter(adapterInformation);
    }

    @SuppressLint("SetTextI18n")
    public void showGameInfo(GameInfoResult.DataBean data) {
        // Kept for onItemClick, which needs the game name for tracking.
        info = data;

        // 版本号和版本介绍都为空时，不显示版本信息
        if (StringUtils.isNullOrEmpty(data.getVersion()) && StringUtils.isNullOrEmpty(data.getVersionDesc())){
            binding.versionLayout.setVisibility(View.GONE);
        } else {
            binding.versionLayout.setVisibility(View.VISIBLE);
            binding.sourceText.setText(getString(R.string.string_version_code) + data.getVersion());
            if (!TextUtils.isEmpty(data.getVersionDesc())) {
                binding.hintText.setText(getString(R.string.string_version_content) + data.getVersionDesc());
            } else {
                binding.hintText.setText("");
            }
        }

        if (data != null && !StringUtils.isNullOrEmpty(data.getDesc())) {
            binding.expandableText.setText(data.getDesc());
            // This is posted so the line count is measured after layout, like the welfare text
            // below.
            binding.expandableText.post(() -> {
                // A description of one or two lines needs no expand control. Longer text is cut to
                // two lines and the control is shown: five measured lines, for example, leave two
                // visible plus the control.
                if (binding.expandableText.getLineCount() <= 2) {
                    binding.introLayout.setVisibility(View.GONE);
                } else {
                    binding.introLayout.setVisibility(View.VISIBLE);
                }
                binding.expandableText.setMaxLines(2);
            });
        } else {
            binding.expandableText.setText(R.string.string_none_data);
            binding.introLayout.setVisibility(View.GONE);
        }

        // The image strip scrolls sideways; with no images it is hidden instead of being given an
        // adapter.
        LinearLayoutManager linearLayoutManagerImages = new LinearLayoutManager(getActivity());
        linearLayoutManagerImages.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.horizontalLayout.setLayoutManager(linearLayoutManagerImages);
        if (data != null && data.getImglist() != null && data.getImglist().size() > 0) {
            LogUtils.log("","mList=="+data.getImglist().size());
            // The adapter receives the video and its cover along with the images, and onDestroy
            // later pauses its videos.
            adapter = new GameInfoImageAdapter(getActivity(),data.getImglist(),data.getVideo(),data.getVideoPicture(),data.getImglistType());
            binding.horizontalLayout.setAdapter(adapter);
        } else {
            binding.horizontalLayout.setVisibility(View.GONE);
        }
        // The news list's horizontal layout manager is set here, before queryRelaSubject below can
        // deliver data to showSubjects.
        LinearLayoutManager linearLayoutManagerInformation = new LinearLayoutManager(getActivity());
        linearLayoutManagerInformation.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.horizontalLayoutInformation.setLayoutManager(linearLayoutManagerInformation);

        binding.introLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding lifts the limit to 100 lines and removes the control, so the text
                // cannot be collapsed again.
                binding.expandableText.setMaxLines(100);
                binding.introLayout.setVisibility(View.GONE);

            }
        });
        String welfareName = data.getWelfareName();
        String welfareContent = data.getWelfareContent();
        // The welfare block needs both a name and content; if either is empty, the whole block and
        // its title are hidden.
        if (!TextUtils.isEmpty(welfareName) && !TextUtils.isEmpty(welfareContent)) {
            binding.tv.setVisibility(View.VISIBLE);
            binding.tv.setText(welfareName);
            binding.expandableTextButton.setText(welfareContent);

            binding.expandableTextButton.post(() -> {
                //收起
                if (binding.expandableTextButton.getLineCount() <= 2) {
                    binding.moreLayout.setVisibility(View.GONE);
                } else {
                    binding.moreLayout.setVisibility(View.VISIBLE);
                }
                // The limit is applied after counting so the count reflects the full text.
                binding.expandableTextButton.setMaxLines(2);
            });
            binding.welfareLayout.setVisibility(View.VISIBLE);

        } else {
            binding.tv.setVisibility(View.GONE);
            binding.welfareLayout.setVisibility(View.GONE);
        }

        binding.moreLayout.setOnClickListener(v -> {
            //点击后展开
            binding.expandableTextButton.setMaxLines(100);
            binding.moreLayout.setVisibility(View.GONE);
        });

        // Both loads use the host activity's gameId intent extra, -1 when absent, rather than the
        // fragment argument. The second sends it as a string, and its result reaches showSubjects
        // through the observer set up in initData.
        vm.loadRelatedGames(getActivity().getIntent().getIntExtra("gameId", -1), this);

        gameVM.queryRelaSubject(String.valueOf(getActivity().getIntent().getIntExtra("gameId", -1)));


    }

    public void showComments(GameCommentBean commentbean, int gameId, String gameName) {
        // Comments may arrive after the view is gone; with no binding nothing is done.
        if (binding == null) {
            return;
        }
        GameCommentBean.Data commentData = commentbean.getData();
        ArrayList<GameCommentBean.Data.DataPage.Result> results = commentData.getDataPage().getResult();
        // Only the first three comments are previewed: seven results keep indexes 0 to 2, and two
        // results keep both. The last kept item is marked to hide its divider and show the
        // look-more entry.
        if (results.size() > 0) {
            dataList = new ArrayList<>();
            if (results.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    dataList.add(results.get(i));
                }
            } else {
                dataList.addAll(results);
            }
            dataList.get(dataList.size() - 1).setNotShowSplit(true);
            dataList.get(dataList.size() - 1).setShowLookMore(true);
            if (binding.commentLayout != null){
                if (dataList.size()>0){
                    binding.commentLayout.setVisibility(View.VISIBLE);
                    // The five progress bars take the ratios of starVos entries 0 to 4 in order,
                    // so the list must hold at least five entries.
                    List<GameCommentBean.Data.StarVos> starVos = commentData.getStarVos();
                    String gameScoreShow = commentData.getGameScoreShow();
                    binding.titleText.setText(gameScoreShow);

                    // Tapping the comment text opens the comment rules page in the in-app web
                    // screen.
                    binding.commentText.setOnClickListener(view -> {
                        WebActivity.jump(getActivity(), "https://portal.example/protocol/comment/rule");
                    });
                    binding.progressBarNo1.setProgress(starVos.get(0).getRatio());
                    binding.progressBarNo2.setProgress(starVos.get(1).getRatio());
                    binding.progressBarNo3.setProgress(starVos.get(2).getRatio());
                    binding.progressBarNo4.setProgress(starVos.get(3).getRatio());
                    binding.progressBarNo5.setProgress(starVos.get(4).getRatio());
                }else {
                    binding.commentLayout.setVisibility(View.GONE);
                }
            }
            adapterComment = new GameCommentAdapter(dataList, 0, gameId, gameName);

            adapterComment.setCommentActionListener(new TopicMessageAdapter.CommentActionListener() {

                @Override
                public void onCommentClick(int position) {

                }

                @Override
                public void onAgree(int position, @NotNull TextView tvLikeNum, @NotNull ImageView ivLike) {
                    // Without a login the user is redirected and no request is sent. Otherwise the
                    // row's views are stored before the request so showLikeResult can restyle them
                    // when the result arrives.
                    if (!AppHelper.checkLoginOrRedirect(requireContext())) return;
                    tvLike = tvLikeNum;
                    GameInfoFragment.this.ivLike = ivLike;
                    // position indexes dataList, the same list given to the adapter.
                    vm.praiseComment(dataList.get(position).getCommentId());
                }
            });
            if (binding.listComment != null){
                binding.listComment.setAdapter(adapterComment);
            }

        } else {
            if (binding.commentLayout != null) {
                binding.commentLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // Reads the adapter's current items, so position matches what was tapped.
        ArrayList<RelaSubjectBean.Data> list = adapterInformation.getItems();
        if (list == null || list.size() <= 0) return;

        RelaSubjectBean.Data item = list.get(position);
        if(info == null || item == null) return;
        // position + 1 reports a 1-based rank; the first card, for example, is sent as 1.
        EventTracker.trackGameNewsButtonClick(mGameId, info.getGameName(), item.getSubjectType(),
                item.getSubjectId(), item.getTitle(), position + 1
        );
        GameTopicActivity.Companion.start(requireContext(), item.getSubjectId());
    }

    public final void showLikeResult(TopicLikeBean bean) {
        // Code 0 applies the returned count and state to the stored row: type 0 gives the grey
        // count and plain icon, and any other type gives the app color and the chosen icon. Code
        // -1 shows a generic system error, and other codes show the server message.
        switch (bean.getCode()){
            case 0:
                if (tvLike != null){
                    tvLike.setText(bean.getData().getLikeShow());
                    tvLike.setTextColor(ContextCompat.getColor(requireContext(),bean.getData().getType() == 0 ? R.color._8A8A8F : R.color.appColor));
                }
                if (ivLike != null){
                    ivLike.setImageResource(bean.getData().getType() == 0 ? R.drawable.iv_agree : R.drawable.iv_agree_choice);
                }
                break;

            case -1:
                ToastUtils.show(requireActivity(),getString(R.string.string_system_error));
                break;

            default:
                ToastUtils.show(requireContext(), bean.getMessage());
                break;
        }
    }

}
