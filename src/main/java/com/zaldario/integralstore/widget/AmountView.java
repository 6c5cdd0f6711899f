/*
 * A quantity stepper in which the EditText text is the single source of truth. The buttons and
 * setGoods_storage only write text through setAmountText. The TextWatcher parses that text, clamps
 * it to 1..max(stock, 1), stores it in amount and notifies the listener. When the watcher clamps a
 * value it rewrites the text, which runs the watcher again with the corrected number, so the
 * listener sees only values in range.
 */
package com.zaldario.integralstore.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaldario.integralstore.databinding.ViewAmountBinding;

/**
 * 购买数量：减号、数量输入框、加号。数量限定在 1 到库存之间，每次变化都回调 OnAmountChangeListener。
 */
public class AmountView extends LinearLayout {

    private ViewAmountBinding binding;
    private OnAmountChangeListener mListener;
    /** 当前数量 */
    private int amount = 1;
    /** 库存 */
    private int goods_storage = 1;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        // The text is set before the watcher is attached, so building the view never calls the
        // listener.
        binding.etAmount.setText(String.valueOf(amount));
        binding.btnDecrease.setOnClickListener(v -> {
            if (amount > 1) {
                setAmountText(amount - 1);
            }
        });
        binding.btnIncrease.setOnClickListener(v -> {
            // Compared with the raw stock, so a stock of 0 or less blocks the increase button.
            if (amount < goods_storage) {
                setAmountText(amount + 1);
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left alone while the user is typing; the last amount stays.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int value;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    // Text that fails to parse, such as digits beyond the int range, becomes
                    // MAX_VALUE and is then clamped to the stock: typing 99999999999 with a stock
                    // of 50 shows 50.
                    value = Integer.MAX_VALUE;
                }
                // Out-of-range input is replaced by the nearest bound; setting the text runs this
                // watcher again with the corrected value.
                int max = Math.max(goods_storage, 1);
                // A typed 0 is rewritten to 1.
                if (value < 1) {
                    setAmountText(1);
                    return;
                }
                // With a stock of 5, typing 8 rewrites the text to 5, and the second watcher pass
                // stores 5 and notifies.
                if (value > max) {
                    setAmountText(max);
                    return;
                }
                // Reached only for in-range values, so amount stays within 1..max(stock, 1).
                amount = value;
                if (mListener != null) {
                    mListener.onAmountChange(AmountView.this, amount);
                }
            }
        });
    }

    /**
     * Writes the text only; amount and the listener are updated when the watcher handles the
     * change.
     */
    private void setAmountText(int value) {
        String text = String.valueOf(value);
        binding.etAmount.setText(text);
        // Puts the cursor after the last digit so further typing appends.
        binding.etAmount.setSelection(text.length());
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /**
     * 设置库存；当前数量超过库存时降到库存
     */
    public void setGoods_storage(int goods_storage) {
        // The stock is stored even when it is 0 or negative; the check below treats such values as
        // 1.
        this.goods_storage = goods_storage;
        // With amount 7 and a new stock of 3, the text becomes 3, and the watcher then sets amount
        // to 3 and notifies the listener.
        if (amount > Math.max(goods_storage, 1)) {
            setAmountText(Math.max(goods_storage, 1));
        }
    }

    /**
     * 是否允许修改数量
     */
    public void setEdit(boolean edit) {
        // Only user input is disabled; setGoods_storage can still change the amount.
        binding.etAmount.setEnabled(edit);
        binding.btnDecrease.setEnabled(edit);
        binding.btnIncrease.setEnabled(edit);
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
