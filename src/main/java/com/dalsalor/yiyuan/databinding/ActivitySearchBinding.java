/*
 * Wraps the activity_search layout: a LinearLayout root holding a cancel text, a delete icon, an
 * empty-state layout and a LoadRecyclerView. It also holds the SwipeRefreshLayout, a search
 * EditText and a FragmentContainerView. inflate builds the tree and bind resolves these seven
 * children in declaration order. It throws a NullPointerException naming the first one missing, so
 * a returned binding always has every field populated. Five of the views also get a longer alias
 * field pointing at the same instance. list and refreshLayout have only one name each.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.norteria.yiyuan.overseas.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView del;
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final LoadRecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final EditText search;
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView showp;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView delButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FragmentContainerView showPage;

    /**
     * Stores the seven children and then copies five of them into alias fields. cancelText,
     * delButton, emptyLayout, searchInput and showPage are therefore identical to cancel, del,
     * empty, search and showp.
     */
    public ActivitySearchBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull LoadRecyclerView loadRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EditText editText, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.cancel = textView;
        this.del = imageView;
        this.empty = linearLayout2;
        this.list = loadRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.search = editText;
        this.showp = fragmentContainerView;
        this.cancelText = this.cancel;
        this.delButton = this.del;
        this.emptyLayout = this.empty;
        this.searchInput = this.search;
        this.showPage = this.showp;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached and attaches to root only on request. attachToRoot true with a null
        // root cannot be used.
        View root2 = inflater.inflate(R.layout.activity_search, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the final throw reports the view that was not found.
        // For example, if refreshLayout is missing after list succeeds, the message names
        // R.id.refreshLayout.
        int i = R.id.cancel;
        TextView textView = (TextView) rootView.findViewById(R.id.cancel);
        if (textView != null) {
            i = R.id.del;
            ImageView imageView = (ImageView) rootView.findViewById(R.id.del);
            if (imageView != null) {
                i = R.id.empty;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.empty);
                if (linearLayout != null) {
                    i = R.id.list;
                    LoadRecyclerView loadRecyclerView = (LoadRecyclerView) rootView.findViewById(R.id.list);
                    if (loadRecyclerView != null) {
                        i = R.id.refreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
                        if (swipeRefreshLayout != null) {
                            i = R.id.search;
                            EditText editText = (EditText) rootView.findViewById(R.id.search);
                            if (editText != null) {
                                i = R.id.showp;
                                FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView.findViewById(R.id.showp);
                                if (fragmentContainerView != null) {
                                    // Reached only after all seven lookups succeed. rootView must
                                    // be a LinearLayout for the cast.
                                    return new ActivitySearchBinding((LinearLayout) rootView, textView, imageView, linearLayout, loadRecyclerView, swipeRefreshLayout, editText, fragmentContainerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the tracked ID into its full resource name for the error
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
