/*
 * Reformats an EditText's content in place after every change: all spaces are stripped, then
 * spaces are reinserted at group boundaries, and the caret is kept after the same number of
 * non-space characters. The constructor installs a length filter and registers this watcher. Both
 * afterTextChanged and setSpaceType call format. The mFormatting flag stops the replace call
 * inside format from running format again through this same watcher. The length limit applies to
 * the displayed text, so the inserted spaces count toward maxLength.
 */
package com.lordemex.zzw.commnon.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时自动分组加空格：银行卡号每 4 位一组，身份证号按 6-4-4-4 分组
 */
public class AddSpaceTextWatcher implements TextWatcher {

    public enum SpaceType {
        bankCardNumberType,
        IDCardNumberType
    }

    private final EditText mEditText;
    private SpaceType mSpaceType = SpaceType.bankCardNumberType;
    private boolean mFormatting;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        mEditText = editText;
        // setFilters replaces every earlier filter on the EditText, including a maxLength set in
        // XML.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public void setSpaceType(SpaceType spaceType) {
        mSpaceType = spaceType;
        format();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        format();
    }

    /**
     * The index is a position in the formatted output. For bank cards, spaces go at 4, 9, 14 and
     * so on, giving "1234 5678 9012". For ID cards, a space goes at 6 and then at every fifth
     * index after it (11, 16), giving groups of 6-4-4-4.
     */
    private boolean isSpaceAt(int index) {
        if (mSpaceType == SpaceType.IDCardNumberType) {
            return index == 6 || (index > 6 && (index - 6) % 5 == 0);
        }
        return index % 5 == 4;
    }

    private void format() {
        if (mFormatting) {
            return;
        }
        Editable text = mEditText.getText();
        int cursor = mEditText.getSelectionEnd();
        int charsBeforeCursor = 0;
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ') {
                raw.append(c);
                // Counts only the non-space characters left of the caret, because that count stays
                // the same when the spaces move.
                if (i < cursor) {
                    charsBeforeCursor++;
                }
            }
        }
        StringBuilder out = new StringBuilder();
        int newCursor = -1;
        for (int i = 0; i < raw.length(); i++) {
            // If the caret was after every character, this never matches and newCursor falls back
            // to the end. For example, "12345" with the caret at 5 becomes "1234 5" with the caret
            // at 6.
            if (i == charsBeforeCursor) {
                newCursor = out.length();
            }
            // The space is added before a character, never after the last one, so "1234" stays
            // without a trailing space.
            if (isSpaceAt(out.length())) {
                out.append(' ');
            }
            out.append(raw.charAt(i));
        }
        if (newCursor < 0) {
            newCursor = out.length();
        }
        // Replacing only when the text differs avoids an extra change event and a caret jump on
        // every keystroke.
        if (!out.toString().equals(text.toString())) {
            mFormatting = true;
            text.replace(0, text.length(), out);
            // The min keeps the selection inside the text if the replaced content ends up shorter
            // than the computed caret position.
            mEditText.setSelection(Math.min(newCursor, mEditText.getText().length()));
            mFormatting = false;
        }
    }
}
