/*
 * Binds one game entry of a topic list. This covers text colors from an optional color string, a
 * row of tag badges, a score or fallback line, a tag summary, a tap that records the click and
 * opens the game page, and a download button tied to a download record. bindGame drives the whole
 * path and calls setTagList, which rebuilds the badges on every bind. The download record comes
 * from DownloadManager by game id; when none exists, one is built from the item's own fields.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TabBean;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.download.DownloadManager;
import app.util.ColorUtils;
import app.util.DensityUtils;
import app.widget.download.DownloadButtonStyler;

public class GameViewHolder extends RecyclerView.ViewHolder {

    public ItemGameTopicBinding binding;

    public GameViewHolder(@NonNull ItemGameTopicBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Badge types 1, 2 and 3 get fixed background drawables and text colors, and any other type
     * gets a rounded outline and text in the color passed in.
     */
    private void setTagList(ItemGameTopicBinding binding, GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean,
                            int color,
                            Context context) {
        // Clearing first matters because holders are recycled; otherwise badges from the previous
        // item would stay next to the new ones.
        binding.orderLayout.removeAllViews();
        for (TabBean tabBean : dataBean.getGameTagList()) {
            TextView textView = new TextView(binding.orderLayout.getContext());
            switch (tabBean.getType()) {
                case 3:
                    textView.setBackgroundResource(R.drawable.bg_round_2_green);
                    textView.setTextColor(binding.orderLayout.getResources().getColor(R.color._64B190));
                    break;
                case 2:
                    textView.setBackgroundResource(R.drawable.bg_round_2_red1);
                    textView.setTextColor(binding.orderLayout.getResources().getColor(R.color._FF8080));
                    break;
                case 1:
                    textView.setBackgroundResource(R.drawable.bg_round_2_red);
                    textView.setTextColor(binding.orderLayout.getResources().getColor(R.color._FB941B));
                    break;
                default:
                    GradientDrawable gd = new GradientDrawable();
                    gd.setCornerRadius(DensityUtils.dp2px(2, context));
                    // The stroke width of 2 is in pixels, and dash values of 0 draw a solid line;
                    // only the corner radius is converted from dp.
                    gd.setStroke(2, color, 0, 0);
                    textView.setBackground(gd);
                    textView.setTextColor(color);
                    break;
            }
            // The padding values are raw pixels, while the text size of 10 is in sp, the default
            // unit of setTextSize.
            textView.setPadding(14, 0, 14, 3);
            textView.setGravity(Gravity.CENTER);
            textView.setText(tabBean.getTag());
            textView.setTextSize(10);
            binding.orderLayout.addView(textView);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public void bindGame(GameTopicBean.DataBeanX.ContentListBean.DataBean data,
                         Context context, String textColor, String position, String name, int tabPosition) {
        // Tags are rebuilt on every bind; without a text color the outlined badges use the
        // title's current text color.
        if (!TextUtils.isEmpty(textColor)) {
            int color = ColorUtils.Companion.parseColorOrWhite(textColor);
            binding.titleText.setTextColor(color);
            binding.scoreText.setTextColor(color);
            binding.timeText.setTextColor(color);
            setTagList(binding, data, color, context);
        } else {
            setTagList(binding, data, binding.titleText.getCurrentTextColor(), context);
        }
        binding.setData(data);

        // A score of zero or below shows the no-rating string. A positive score is formatted with
        // %s in front of the score suffix string.
        if (data.getScore() <= 0) {
            binding.timeText.setText(context.getString(R.string.string_no_comment_source));
        } else {
            binding.timeText.setText(String.format("%s" + context.getString(R.string.bind_game_score), data.getScore()));
        }

        // With two or more tags, the first two are joined by a bar, so tags RPG, Online, Free show
        // "RPG | Online". An empty list falls back to the short description, and a null list
        // leaves scoreText as it was.
        if (data.getTagList() != null) {
            if (data.getTagList().size() >= 2) {
                binding.scoreText.setText(String.format("%s | %s", data.getTagList().get(0), data.getTagList().get(1)));
            } else if (data.getTagList().size() == 1) {
                binding.scoreText.setText(data.getTagList().get(0));
            } else {
                binding.scoreText.setText(data.getShortdesc());
            }
        }

        binding.setListener(v -> {
            EventTracker.trackTopicGameClick(data.getGameId(), data.getGameName(), position, name);
            GameInfoActivity.jump(context, data.getGameId());
        });

        DownloadEntity findGameDownloadEntity = DownloadManager.getInstance(context).findByGameId(data.getGameId());

        // A missing record is replaced by a fresh one with status 0, filled from the item's id,
        // icon, download URL, name, md5 and package name, so the button always has a record to
        // bind.
        if (findGameDownloadEntity == null) {
            findGameDownloadEntity = new DownloadEntity();
            findGameDownloadEntity.setGameId(data.getGameId());
            findGameDownloadEntity.setIcon(data.getGameIcon());
            findGameDownloadEntity.setStatus(0);
            findGameDownloadEntity.setUrl(data.getGameDownUrl());
            findGameDownloadEntity.setGameName(data.getGameName());
            findGameDownloadEntity.setMd5(data.getMd5code());
            findGameDownloadEntity.setPackageName(data.getPackageName());
        }
        // The copy is effectively final, so the lambda below can capture it; the variable above
        // cannot be captured because it may be reassigned.
        DownloadEntity downloadEntity = findGameDownloadEntity;
        // The listener records an event only on ACTION_DOWN and returns false, so the button still
        // gets the touch and handles the tap itself. position must hold a decimal integer string
        // here, because it is parsed with Integer.parseInt.
        binding.downloadButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                EventTracker.trackTopicGameDownloadClick(downloadEntity.getGameId(), downloadEntity.getGameName(), Integer.parseInt(position), name);
            }
            return false;
        });

        binding.downloadButton.setOnCustomStyle(new DownloadButtonStyler(context));
        binding.downloadButton.bind(downloadEntity, tabPosition);
    }
}
