/*
 * Collects up to six characters in a hidden EditText and mirrors them into six equal-width
 * TextView cells. Each text change refreshes the cells, then reports the full text to the
 * listener, and also reports completion when the text reaches six characters. Clicking the view
 * focuses the hidden field and asks for the soft keyboard. The password type sets the field's
 * input type, and TEXTVISIBLE shows the real characters; the visible flag shows them for any type.
 */
package com.lc.working.view.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 格子密码输入框：一排 6 个格子显示输入的位数（默认显示为圆点），输入由一个不可见的输入框接收；
 * 输满 6 位时回调 onInputFinish
 */
public class GridPasswordView extends LinearLayout implements PasswordView {

    public interface OnPasswordChangedListener {
        /**
         * 输入变化（含删除）
         */
        void onTextChanged(String psw);

        /**
         * 输满全部格子
         */
        void onInputFinish(String psw);
    }

    /**
     * Sets both the input length limit and the number of cells, and therefore the length at which
     * onInputFinish fires.
     */
    private static final int LENGTH = 6;

    private final EditText inputView;
    private final TextView[] cells = new TextView[LENGTH];
    private OnPasswordChangedListener onPasswordChangedListener;
    private PasswordType passwordType = PasswordType.NUMBER;
    private boolean visible;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inputView = new EditText(context);
        // The length filter also applies to setText, so the text never holds more characters than
        // there are cells.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        inputView.setCursorVisible(false);
        inputView.setBackground(null);
        // A text size of 0 and a 1 px width keep the field itself from showing; only the cells
        // display the content.
        inputView.setTextSize(0);
        addView(inputView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < LENGTH; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextSize(20);
            // Zero width with weight 1 splits the remaining width equally among the cells.
            addView(cells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Runs after the cells exist because setPasswordType calls showCells, which reads them.
        setPasswordType(PasswordType.NUMBER);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cells are refreshed before the listener check, so the display updates even
                // when no listener is set.
                showCells();
                if (onPasswordChangedListener == null) return;
                String psw = s.toString();
                onPasswordChangedListener.onTextChanged(psw);
                // Fires on every change that leaves exactly six characters. This includes
                // setPassword with six characters, and deleting and retyping the sixth character.
                if (psw.length() == LENGTH) onPasswordChangedListener.onInputFinish(psw);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forceInputViewGetFocus();
            }
        });
    }

    private void showCells() {
        String psw = inputView.getText().toString();
        for (int i = 0; i < LENGTH; i++) {
            // Positions past the text are blank. Example: with the text "123", cells 0 to 2 are
            // filled and cells 3 to 5 are cleared.
            if (i >= psw.length()) {
                cells[i].setText("");
            } else {
                // Either flag shows the real character; otherwise each filled cell shows a dot.
                cells[i].setText(visible || passwordType == PasswordType.TEXTVISIBLE ? String.valueOf(psw.charAt(i)) : "●");
            }
        }
    }

    /**
     * 让输入框取得焦点并弹出键盘
     */
    public void forceInputViewGetFocus() {
        // The field is made focusable first, because requestFocus has no effect on a view that
        // cannot take focus.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard request is skipped if no input method service is returned.
        if (imm != null) imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
        this.onPasswordChangedListener = onPasswordChangedListener;
    }

    @Override
    public void setPassword(String password) {
        // Runs through the text watcher, so listeners are notified, and longer input is cut to six
        // characters by the filter.
        inputView.setText(password);
    }

    @Override
    public String getPassWord() {
        return inputView.getText().toString();
    }

    @Override
    public void setPasswordVisibility(boolean visibility) {
        // Changes only what the cells show, not the field's input type.
        visible = visibility;
        showCells();
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!visible);
    }

    @Override
    public void setPasswordType(PasswordType passwordType) {
        this.passwordType = passwordType;
        switch (passwordType) {
            case NUMBER:
                inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case TEXTVISIBLE:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case TEXTWEB:
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                break;
            default:
                // Covers any PasswordType value not matched above.
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
        showCells();
    }

    @Override
    public void clearPassword() {
        // The empty text still reaches the watcher, so onTextChanged receives an empty string.
        inputView.setText("");
    }
}
