/*
 * Footer row for a list that shows the load-more state. Code 0 hides it, 1 shows the loading
 * indicator, and 2 shows the end-of-list view, all inside loadMoreRoot.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding;
import com.norteria.yiyuan.overseas.R;

public class FootViewHolder extends RecyclerView.ViewHolder{

    public MessageLoadMoreBinding binding;

    public FootViewHolder(@NonNull MessageLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void showLoadState(Context context,int state) {
        // The animation is loaded anew and attached to the root on every call, even when the state
        // hides the root.
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
        binding.loadMoreRoot.setAnimation(operatingAnim);
        // Hidden uses INVISIBLE, so the footer keeps its height. The two visible states swap the
        // loading and end views, and codes outside 0 to 2 leave every visibility as it was.
        switch (state) {
            case 0:
                binding.loadMoreRoot.setVisibility(View.INVISIBLE);
                break;

            case 1:
                binding.loadMoreRoot.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadEndView.setVisibility(View.INVISIBLE);
                break;

            case 2:
                binding.loadMoreRoot.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.INVISIBLE);
                binding.loadEndView.setVisibility(View.VISIBLE);
                break;

        }
    }
}
