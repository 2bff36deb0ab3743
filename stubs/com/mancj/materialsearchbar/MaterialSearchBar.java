/* Stand-in for MaterialSearchBar (com.mancj, not served): a raised search bar: a search button and a text
 * field that offers the last searches as suggestions. Tapping the button or focusing the field turns
 * search on (onSearchStateChanged(true)); the keyboard's search/enter key confirms the text
 * (onSearchConfirmed); the clear button empties the field and turns search off. */
package com.mancj.materialsearchbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSearchBar extends LinearLayout {

    public static final int BUTTON_SPEECH = 1;
    public static final int BUTTON_NAVIGATION = 2;
    public static final int BUTTON_BACK = 3;

    private final AutoCompleteTextView searchEdit;
    private final TextView clearButton;
    private OnSearchActionListener onSearchActionListener;
    private boolean searchEnabled;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(2 * density);
        setBackground(card);
        int pad = (int) (8 * density);
        setPadding(pad, 0, pad, 0);

        searchEdit = new AutoCompleteTextView(context);
        // The bar has only this search button and the clear button, with no speech or navigation
        // icon like the library's, so onButtonClicked is only ever called with BUTTON_NAVIGATION,
        // never BUTTON_SPEECH or BUTTON_BACK.
        TextView searchButton = new TextView(context);
        searchButton.setText("\uD83D\uDD0D");
        searchButton.setPadding(pad, pad, pad, pad);
        searchButton.setOnClickListener(v -> {
            searchEdit.requestFocus();
            enableSearch();
            if (onSearchActionListener != null) {
                onSearchActionListener.onButtonClicked(BUTTON_NAVIGATION);
            }
        });
        addView(searchButton);

        searchEdit.setSingleLine(true);
        searchEdit.setThreshold(1);
        searchEdit.setBackground(null);
        // The hint, text size and look are fixed here: attrs go only to LinearLayout, so the
        // library's XML attributes, such as its hint, have no effect.
        searchEdit.setHint("搜索");
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                enableSearch();
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                if (onSearchActionListener != null) {
                    onSearchActionListener.onSearchConfirmed(searchEdit.getText());
                }
                return true;
            }
            return false;
        });
        addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        clearButton = new TextView(context);
        clearButton.setText("✕");
        clearButton.setPadding(pad, pad, pad, pad);
        clearButton.setOnClickListener(v -> {
            searchEdit.setText("");
            disableSearch();
        });
        addView(clearButton);
    }

    private void enableSearch() {
        if (!searchEnabled) {
            searchEnabled = true;
            if (onSearchActionListener != null) {
                onSearchActionListener.onSearchStateChanged(true);
            }
        }
    }

    private void disableSearch() {
        if (searchEnabled) {
            searchEnabled = false;
            searchEdit.clearFocus();
            if (onSearchActionListener != null) {
                onSearchActionListener.onSearchStateChanged(false);
            }
        }
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.onSearchActionListener = listener;
    }

    /** The last searches, newest last, offered as the text is typed (repeats shown once). */
    public void setLastSuggestions(List suggestions) {
        List<String> items = new ArrayList<>();
        if (suggestions != null) {
            for (int i = suggestions.size() - 1; i >= 0; i--) {
                Object item = suggestions.get(i);
                if (item != null && !TextUtils.isEmpty(item.toString()) && !items.contains(item.toString())) {
                    items.add(item.toString());
                }
            }
        }
        searchEdit.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, items));
    }

    public void setCardViewElevation(int elevation) {
        setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elevation, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        searchEdit.setText(text);
        if (text != null) {
            searchEdit.setSelection(text.length());
        }
    }

    public interface OnSearchActionListener {

        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }
}
