/*
 * A ViewFlipper that cycles through a list of messages, one child view per message, with interval,
 * text style, gravity and in/out animations read from XML attributes. start stores the list and
 * posts setupFlipper. setupFlipper shows the first message, and with more than one message it
 * applies the animations and starts flipping. Each time an in-animation ends, the index advances
 * and the next message's view is added until there is one child per message, so children are built
 * lazily. Messages may be CharSequence text or ILabelItem text with an image loaded by Glide, and
 * clicks report the position stored in the displayed view's tag.
 */
package com.dalsalor.yiyuan.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;
import androidx.core.content.res.ResourcesCompat;

import com.dalsalor.yiyuan.R.styleable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norteria.yiyuan.overseas.R;

import app.glide.RoundedCornersTransformation;
import app.ui.item.LabelItem;
import app.util.DensityUtils;
import app.widget.marquee.ILabelItem;
import app.widget.marquee.MarqueeUtils;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    /**
     * Milliseconds between flips, passed to setFlipInterval at the end of readAttributes.
     */
    public int flipInterval = 3000;
    /**
     * Index of the message whose view is built next. Each view stores it as its tag.
     */
    public int currentIndex;
    public List<T> messages;

    public boolean hasAnimDuration = false;
    public int animDuration = 1000;

    /**
     * In sp, because TextView.setTextSize(float) reads its argument as sp.
     */
    public int textSize = 14;
    public int textColor = 0xff000000;
    public boolean singleLine = false;

    /**
     * True while an in-animation is running. Used to cancel an overlapping start.
     */
    public boolean isAnimating = false;

    public int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

    /**
     * 0 to 3 select bottom, top, right or left entry. Any other value keeps the animations already
     * set.
     */
    public int animType = 0;

    @AnimRes
    public int inAnimRes = R.anim.anim_bottom_in;
    @AnimRes
    public int outAnimRes = R.anim.anim_top_out;

    public Typeface typeface;

    public MarqueeView.OnItemClickListener2 itemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messages = new ArrayList<>();
        readAttributes(context, attrs, 0);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        //属性下标对应 MarqueeViewStyle 中的各项属性
        TypedArray a = context.obtainStyledAttributes(attrs, styleable.MarqueeViewStyle, defStyle, 0);
        flipInterval = a.getInteger(styleable.MarqueeViewStyle_mvInterval, flipInterval);
        // The custom duration is applied only when mvAnimDuration is set; otherwise each animation
        // keeps its own duration.
        hasAnimDuration = a.hasValue(styleable.MarqueeViewStyle_mvAnimDuration);
        animDuration = a.getInteger(styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        singleLine = a.getBoolean(styleable.MarqueeViewStyle_mvSingleLine, false);
        if (a.hasValue(styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, so the value is converted back to sp to match
            // setTextSize.
            textSize = (int) a.getDimension(styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = MarqueeUtils.px2sp(context, textSize);
        }
        textColor = a.getColor(styleable.MarqueeViewStyle_mvTextColor, textColor);
        int textfontRes = a.getResourceId(styleable.MarqueeViewStyle_mvFont, 0);
        if (textfontRes != 0) {
            typeface = ResourcesCompat.getFont(context, textfontRes);
        }
        // Values 0, 1 and 2 map to left, centered and right. Anything else keeps the field
        // default.
        int gravityAttr = a.getInt(styleable.MarqueeViewStyle_mvGravity, 0);
        switch (gravityAttr) {
            case 0:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            default:
                break;
        }
        if(a.hasValue(styleable.MarqueeViewStyle_mvDirection)) {
            animType = a.getInt(styleable.MarqueeViewStyle_mvDirection, animType);
            switch (animType) {
                case 0:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case 1:
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case 2:
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case 3:
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
                default:
                    break;
            }
        } else {
            inAnimRes = R.anim.anim_bottom_in;
            outAnimRes = R.anim.anim_top_out;
        }
        a.recycle();
        // The interval is applied only here. Changing flipInterval later has no effect unless
        // setFlipInterval is called again.
        setFlipInterval(flipInterval);
    }

    public List<T> getMessages() {
        return messages;
    }

    public int getPosition() {
        // Reads the Integer tag that createItemView set on the currently displayed child.
        return (int) getCurrentView().getTag();
    }

    public void start(List<T> messages) {
        startWithAnimations(messages, inAnimRes, outAnimRes);
    }

    public void startWithAnimations(List<T> messages,
                                    @AnimRes int inAnimRes, @AnimRes int outAnimRes) {
        // With an empty list, the flipper keeps whatever it is already showing.
        if (MarqueeUtils.isEmpty(messages))
            return;
        setMessages(messages);
        scheduleSetup(inAnimRes, outAnimRes);
    }

    public void setMessages(List<T> messages) {
        this.messages = messages;
    }

    public final void scheduleSetup(@AnimRes int inAnimRes, @AnimRes int outAnimRes) {
        // Posting defers the rebuild to the view's message queue, so it runs after the current
        // work on that thread finishes.
        post(new Runnable() {
            @Override
            public void run() {
                setupFlipper(inAnimRes, outAnimRes);
            }
        });
    }

    public final void applyAnimations(@AnimRes int inAnimRes, @AnimRes int outAnimRes) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), inAnimRes);
        // The duration is overridden only when mvAnimDuration was set; otherwise the XML duration
        // stands.
        if (hasAnimDuration)
            anim.setDuration(animDuration);
        setInAnimation(anim);
        anim = AnimationUtils.loadAnimation(getContext(), outAnimRes);
        if (hasAnimDuration)
            anim.setDuration(animDuration);
        setOutAnimation(anim);
    }

    public final void setupFlipper(@AnimRes int inAnimRes, @AnimRes int outAnimRes) {
        // Clearing first means a restart with a new list begins again from the first message.
        removeAllViews();
        clearAnimation();

        // setMessages can store any list after start's check, so emptiness is checked again here.
        if (messages == null || messages.isEmpty()) {
            throw new RuntimeException("The messages cannot be empty!");
        }

        currentIndex = 0;
        addView(createItemView(messages.get(currentIndex)));
        // A single message is shown statically, with no animations and no flipping.
        if (messages.size() > 1) {
            applyAnimations(inAnimRes, outAnimRes);
            startFlipping();
        }

        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // If an in-animation starts while another is running, the new one is
                    // cancelled.
                    if (isAnimating)
                        animation.cancel();
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Trace with 3 messages: setup adds view 0. At the first end, the index
                    // becomes 1 and view 1 is added because there is 1 child and 3 messages. At
                    // the next end, view 2 is added. After that the index wraps to 0 and no views
                    // are added, as the flipper cycles the existing children.
                    currentIndex ++;
                    if (currentIndex >= messages.size()) {
                        currentIndex = 0;
                    }
                    if (getChildCount() < messages.size()) {
                        View view = createItemView(messages.get(currentIndex));
                        //已有父布局的视图不再添加，防止报错
                        if (view.getParent() == null)
                            addView(view);
                    }
                    isAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public final View createItemView(T message) {
        //加载自定义布局
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_marquee_text_img,null,false);
        TextView tv =  itemView.findViewById(R.id.tv_text);
        ImageView iv =  itemView.findViewById(R.id.iv_img);
        //布局中没有文本控件时使用默认样式
        if(tv == null){
            tv = new TextView(getContext());
            tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
            tv.setTextColor(textColor);
            tv.setTextSize(textSize);
            tv.setIncludeFontPadding(true);
            tv.setSingleLine(singleLine);
            if (singleLine) {
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (typeface != null) {
                tv.setTypeface(typeface);
            }
            itemView = tv;
        }
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is that of the displayed child, read from its tag, not a value
                    // captured when the view was built.
                    itemClickListener.onItemClick(getPosition(), (TextView) v);
                }
            }
        });
        // A message that is neither CharSequence nor ILabelItem is shown as empty text.
        CharSequence content ="";
        if (message instanceof CharSequence) {
            content = (CharSequence) message;
        }
        else if(message instanceof ILabelItem){//标签表现为图文模式
            content = ((ILabelItem) message).getLabelText();
            // A 12 dp corner radius, converted to pixels for the rounded-corner transformation.
            int radii = DensityUtils.dp2px(12,getContext());//圆角
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(getContext(), radii));//圆角
            options.error(R.drawable.ic_loading_placeholder);
            options.placeholder(R.drawable.ic_loading_placeholder);
            // ALL caches both the original image and the transformed result on disk.
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getContext())
                    .load(((LabelItem)message).getCategory())
                    .apply(options)
                    .into(iv);
        }
        tv.setText(content);
        // The tag equals the message's index in messages, which getPosition later reads.
        itemView.setTag(currentIndex);
        return itemView;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }


    public interface OnItemClickListener2 {
        void onItemClick(int position, TextView textView);
    }

    public void setOnItemClickListener(MarqueeView.OnItemClickListener2 clickListener) {
        itemClickListener = clickListener;
    }
}
