/*
 * Holds an int type and a text, and builds a small Android TextView label whose text color and
 * background are picked by that type.
 */
package com.dalsalor.yiyuan.bean.details;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.norteria.yiyuan.overseas.R;

public class TabBean {
    public int type;
    public String name;

    /**
     * The tag argument is stored in name; getTag and setTag read and write that same field.
     */
    public TabBean(int type, String tag) {
        this.type = type;
        this.name = tag;
    }

    public String getTag() {
        return name;
    }

    public void setTag(String tag) {
        this.name = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * setPadding takes pixels while setTextSize(10) uses sp, so the text follows the user's font
     * scale but the padding does not scale with screen density.
     */
    public View getView(Context context) {
        TextView view = new TextView(context);
        view.setPadding(9, 6, 9, 6);
        view.setGravity(Gravity.CENTER);
        view.setIncludeFontPadding(false);
        view.setTextSize(10);
        setText(view);
        setBackground(view);
        return view;
    }

    /**
     * Types 1 to 4 each get a fixed color; any other type keeps the TextView's default text color,
     * but the name is still shown.
     */
    public void setText(TextView view) {
        switch (type) {
            case 1:
                view.setTextColor(Color.parseColor("#FB941B"));
                break;
            case 2:
                view.setTextColor(Color.parseColor("#FF8080"));
                break;
            case 3:
                view.setTextColor(Color.parseColor("#64B190"));
                break;
            case 4:
                view.setTextColor(Color.parseColor("#8A8A8F"));
                break;
            default:
                break;
        }
        view.setText(name);
    }

    /**
     * Types outside 1 to 4 leave the view's background unchanged.
     */
    public void setBackground(View view) {
        switch (type) {
            case 1:
                view.setBackgroundResource(R.drawable.bg_r2_1);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.bg_r2_2);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.bg_r2_3);
                break;
            case 4:
                view.setBackgroundResource(R.drawable.bg_r2_4);
                break;
            default:
                break;
        }
    }

}
