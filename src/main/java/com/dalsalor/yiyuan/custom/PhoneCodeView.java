/*
 * A four-digit code entry view. Typed text goes into an EditText, each character is moved into the
 * codes list and the field is cleared, and four TextViews with indicator lines show the list.
 * afterTextChanged appends the input, splitting multi-character strings and capping the list at
 * four. The key listener removes the last digit on delete. Both then call refreshCodes, which
 * redraws the digits, recolors the indicators and tells the listener whether the code is complete.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.yiyuan.databinding.LayoutPhoneCodeBinding;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeView extends RelativeLayout {
    public TextView digitView1;
    public TextView digitView2;
    public TextView digitView3;
    public TextView digitView4;
    public EditText codeInput;

    public View indicator1;
    public View indicator2;
    public View indicator3;
    public View indicator4;

    /**
     * Each entry is one character. The list never grows past four, because both add paths check
     * the size first.
     */
    public List<String> codes = new ArrayList<>();

    /**
     * Kept to look up the InputMethodManager in initView.
     */
    public Context context;

    public InputMethodManager inputMethodManager;
    public OnCodeInputListener inputListener;

    public LayoutPhoneCodeBinding binding;

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        binding = LayoutPhoneCodeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        bindViews();
        bindInputListeners();
    }

    public final void bindViews() {
        digitView1 = binding.tvCode1;
        digitView2 = binding.tvCode2;
        digitView3 = binding.tvCode3;
        digitView4 = binding.tvCode4;
        codeInput = binding.etCode;
        indicator1 = binding.line1;
        indicator2 = binding.line2;
        indicator3 = binding.line3;
        indicator4 = binding.line4;
    }

    public final void bindInputListeners() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText("") below re-enters this method with empty text, and this return stops
                // that recursion.
                if (s == null || s.length() <= 0)
                    return;
                // The field is cleared before the cap check, so it stays empty even when four
                // digits are already stored.
                codeInput.setText("");
                if (codes.size() >= 4) {
                    return;
                }
                // Example: pasting "123456" into an empty list stores 1, 2, 3 and 4 and drops the
                // rest. With two digits stored, pasting "789" adds 7 and 8.
                if (s.toString().length() > 1) {
                    for (int i = 0; i < s.toString().length(); i++) {
                        if (codes.size() < 4) {
                            codes.add("" + s.toString().charAt(i));
                        }
                    }
                } else {
                    codes.add(s.toString());
                }
                refreshCodes();
            }
        });
        codeInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // KEYCODE_DEL removes the last character on key down. With nothing stored, the
                // event is passed on.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    refreshCodes();
                    return true;
                }
                return false;
            }
        });
    }

    public final void refreshCodes() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
        if (codes.size() >= 1) {
            code1 = codes.get(0);
        }
        if (codes.size() >= 2) {
            code2 = codes.get(1);
        }
        if (codes.size() >= 3) {
            code3 = codes.get(2);
        }
        if (codes.size() >= 4) {
            code4 = codes.get(3);
        }
        digitView1.setText(code1);
        digitView2.setText(code2);
        digitView3.setText(code3);
        digitView4.setText(code4);

        updateIndicators();
        notifyInputListener();
    }

    public final void updateIndicators() {
        // The two colors used for indicators: grayColor for every slot, then greenColor for one
        // slot.
        int grayColor = Color.parseColor("#CACACC");
        int greenColor = Color.parseColor("#50B9C0");

        indicator1.setBackgroundColor(grayColor);
        indicator2.setBackgroundColor(grayColor);
        indicator3.setBackgroundColor(grayColor);
        indicator4.setBackgroundColor(grayColor);

        // The highlighted line marks the next slot to fill. Sizes 0, 1 and 2 light indicators 1 to
        // 3, and sizes 3 and 4 both light indicator 4.
        if (codes.size() == 0) {
            indicator1.setBackgroundColor(greenColor);
        }
        if (codes.size() == 1) {
            indicator2.setBackgroundColor(greenColor);
        }
        if (codes.size() == 2) {
            indicator3.setBackgroundColor(greenColor);
        }
        if (codes.size() >= 3) {
            indicator4.setBackgroundColor(greenColor);
        }
    }

    public final void notifyInputListener() {
        if (inputListener == null) {
            return;
        }
        // Each refresh calls exactly one callback, so deleting a digit after completion reports
        // onCodeIncomplete.
        if (codes.size() == 4) {
            inputListener.onCodeComplete(getPhoneCode());
        } else {
            inputListener.onCodeIncomplete();
        }
    }

    public String getPhoneCode() {
        // Joins the digits in entry order. Returns an empty string when nothing is entered.
        StringBuilder codeBuilder = new StringBuilder();
        for (String code : codes) {
            codeBuilder.append(code);
        }
        return codeBuilder.toString();
    }

    public void showKeyboard() {
        if(inputMethodManager != null && codeInput != null) {
            // The keyboard is requested 200 ms later, once the field holds focus (the input
            // method ignores a request for a field without it).
            codeInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Focusability is set first because requestFocus has no effect on a view that
                    // is not focusable.
                    codeInput.setFocusable(true);
                    codeInput.setFocusableInTouchMode(true);
                    codeInput.requestFocus();
                    inputMethodManager.showSoftInput(codeInput, 0);
                }
            }, 200);
        }
    }

    public void setOnInputListener(OnCodeInputListener listener) {
        this.inputListener = listener;
    }

    public interface OnCodeInputListener {
        void onCodeComplete(String code);

        void onCodeIncomplete();
    }
}
