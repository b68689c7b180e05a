/*
 * Builds TextWatchers that reformat an EditText as the user types, and static formatters for phone
 * numbers, CPF and CNPJ. In a mask string each '#' takes one input character and every other
 * character is copied literally. Each watcher rewrites the field with setText, which calls
 * onTextChanged again synchronously. The watchers keep that nested call from reformatting again by
 * removing themselves, clearing an isRunning flag, or checking an isDeleting flag. stripMask
 * removes the punctuation the masks add, so the formatters can be given already-formatted text.
 */
package br.com.evdelin.service.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import br.com.evdelin.service.component.CreditCardEditText;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextMasks {

    public static String cepMask = "#####-###";
    public static String phoneMask = "(##) ####-####";
    public static String cnpjMask = "##.###.###/####-##";
    public static String cellPhoneMask = "(##) #####-####";
    public static String dateMask = "##/##/####";
    public static String fiveFourMask = "#####-####";
    public static String fourFourMask = "####-####";
    public static String cpfMask = "###.###.###-##";

    public static TextWatcher cpfCnpjWatcher(final EditText editText ) {

        return new TextWatcher() {

            private String current = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // current holds the last text this watcher produced, so the formatting is skipped
                // when the field already shows it.
                if (!s.toString().equals(current)) {

                    // The watcher is detached during setText so the nested onTextChanged never
                    // reaches this code, and it is attached again at the end.
                    editText.removeTextChangedListener(this);
                    String cleanString = stripMask(s.toString());

                    StringBuilder builder;
                    // Up to 11 stripped characters are treated as a CPF and 12 or more as a CNPJ.
                    // "12345678901" becomes "123.456.789-01" and "123456789012" becomes
                    // "12.345.678/9012".
                    if (cleanString.length()<12) {
                        builder = formatCpf(cleanString);
                    } else {
                        builder = formatCnpj(cleanString);
                    }

                    current = builder.toString();
                    editText.setText(builder);

                    int cursor = builder.length();
                    // The caret goes to the end of the formatted text, so empty text puts it at 0.
                    editText.setSelection(cursor);
                    editText.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public static TextWatcher currencyWatcher(final EditText editText) {
        return new TextWatcher() {

            private String current = "";
            private final Locale defaultLocale = new Locale("pt", "BR");

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {

                    editText.removeTextChangedListener(this);
                    // Strips the currency symbol, grouping points, the decimal comma and the
                    // non-breaking space that NumberFormat can emit, leaving only digits typed so
                    // far.
                    String cleanString = s.toString().replaceAll("[R$.,]", "").replace("\u00A0", "");
                    double parsed;
                    try {
                        parsed = Double.parseDouble(cleanString);
                    }  catch (Exception e) {
                        parsed = 0d;
                    }
                    // The digits are read as cents: typing 1, 2, 3, 4 gives 1234, which is shown
                    // as 12,34, and a further 5 gives 123,45.
                    String formatted = NumberFormat.getCurrencyInstance(defaultLocale).format((parsed / 100));
                    NumberFormat nf = NumberFormat.getCurrencyInstance(defaultLocale);
                    nf.setMaximumFractionDigits(2);
                    current = nf.format((parsed / 100));
                    formatted = formatted.replaceAll("[R$]", "").replace("\u00A0", "").trim();
                    // A zero or unparsable value clears the field, so deleting every digit leaves
                    // it empty rather than showing 0,00.
                    if(parsed == 0d){
                        editText.setText(null);
                    } else {
                        editText.setText(formatted);

                        int selection = formatted.length();
                        try {
                            editText.setSelection(selection);
                        } catch (Exception e) {
                        }
                    }
                    editText.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public static TextWatcher creditCardWatcher(final CreditCardEditText editText, final String cardBrand) {
        return new TextWatcher() {

            private String current = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.toString().equals(current)) {

                    editText.removeTextChangedListener(this);
                    // Spaces are removed and inserted again before every fourth character after
                    // the first, so "1234567890123456" becomes "1234 5678 9012 3456" however the
                    // spaces were edited.
                    String cleanString = s.toString().replaceAll("[ ]", "");
                    StringBuilder builder = new StringBuilder();

                    for (int i=0; i < cleanString.length(); i++) {

                        if (i%4 == 0 && i != 0) {
                            builder.append(" ");
                        }
                        char character = cleanString.charAt(i);
                        builder.append(character);
                    }
                    current = builder.toString();
                    editText.setText(builder);
                    editText.setCardNumber(cardBrand);

                    int cursor = builder.length();
                    editText.setSelection(cursor);
                    editText.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public static TextWatcher maskWatcher(final EditText editText, final String mask) {
        return new TextWatcher() {

            // isRunning is false while this watcher runs its own setText, so the synchronous
            // nested call returns at once without doing anything.
            boolean isRunning = true;
            boolean isDeleting;
            int user_cursor_pos  = 0;
            String text_wo_mask_old = "";
            final List<String> valid_cursor_positions = new ArrayList<String>();

            @Override
            public void onTextChanged(CharSequence user_edit_s, int cursor_pos, int remove_count, int add_count) {
                if (isRunning) {

                    isRunning          = false;
                    String text_wo_mask = stripMask(user_edit_s.toString());
                    valid_cursor_positions.clear();

                    /**
                     * in this situation user_edit_s is the same as that one user edited as it came from the editText input
                     * so let's trick it back to it's former state
                     */
                    if (isDeleting) {

                        text_wo_mask_old  = text_wo_mask;
                        isDeleting   = false;
                        isRunning    = true;
                        return;
                    }
                    String current_text;
                    /**
                     * here we check if user pressed del key and we need to purposely delete char and retouch text at the same time
                     * trick here is not to fall in loop check
                     */
                    if (text_wo_mask.length() > text_wo_mask_old.length()) {

                        int loop_index = 0;
                        current_text = "";

                        loop:
                        for (char c : mask.toCharArray()) {
                            if (c != '#') {

                                current_text += c;
                                // For each literal, the position just after it is stored as a
                                // string, computed as the literals so far plus the characters
                                // placed so far plus one. For "#####-###" the '-' is reached with
                                // five characters placed and stores "6".
                                valid_cursor_positions.add(String.valueOf(valid_cursor_positions.size() + loop_index + 1));
                                continue;
                            }

                            try {

                                // When the input runs out, charAt throws and the loop stops. By
                                // then any literal that comes straight after the last filled '#'
                                // has already been appended, so five digits in "#####-###" give
                                // "12345-".
                                current_text += text_wo_mask.charAt(loop_index++);
                                continue;

                            } catch (Exception e) {
                                break loop;
                            }
                        }
                        // If the position two past the edit is just after a literal, the cursor
                        // jumps there. Typing the fifth digit at position 4 into "#####-###" gives
                        // 6, after the '-' in "12345-".
                        if (valid_cursor_positions.contains(String.valueOf(cursor_pos + 2))) {

                            user_cursor_pos = cursor_pos + 2;

                        } else if (((current_text.length()-text_wo_mask.length()) > 0) && valid_cursor_positions.contains(String.valueOf(cursor_pos + 1))) {

                            user_cursor_pos = cursor_pos + 2;

                        } else {
                            user_cursor_pos = cursor_pos + 1;
                        }
                    } else {

                        current_text= user_edit_s.toString();
                        user_cursor_pos = cursor_pos;
                    }

                    isDeleting  = true;
                    editText.setText(current_text);

                    /**
                     * since we need to reformat text after every char inserted like a ticker, calculating cursor position also proves to be a painful thing
                     * this is a simple proof of cursor position that only works when you keep adding digits to the tail of a string
                     */
                    if (user_cursor_pos > current_text.length()) {
                        user_cursor_pos = current_text.length();
                    } else if (user_cursor_pos < 0){
                        user_cursor_pos = 0;
                    }

                    editText.setSelection(user_cursor_pos);

                    isRunning = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }


    public static TextWatcher phoneWatcher(final EditText editText) {
        return new TextWatcher() {

            boolean isDeleting = false;
            int user_cursor_pos  = 0;
            String text_wo_mask_old = "";

            @Override
            public void onTextChanged(CharSequence user_edit_s, int cursor_pos, int remove_count, int add_count) {

                {
                    // This watcher has no isRunning guard, so the nested call from its own setText
                    // arrives here with isDeleting true. It records that stripped text as the
                    // baseline and returns, which stops the reformatting from looping.
                    String text_wo_mask = stripMask(user_edit_s.toString());

                    /**
                     * in this situation user_edit_s is the same as that one user edited as it came from the editText input
                     * so let's trick it back to it's former state
                     */
                    if (isDeleting) {

                        text_wo_mask_old  = text_wo_mask;
                        isDeleting   = false;
                        return;
                    }
                    String current_text;
                    /**
                     * here we check if user pressed del key and we need to purposely delete char and retouch text at the same time
                     * trick here is not to fall in loop check
                     */
                    if (text_wo_mask.length() > text_wo_mask_old.length()) {

                        int loop_index = 0;
                        String realMask = fourFourMask;
                        // Up to 8 stripped digits use "####-####" and 9 or more use "#####-####":
                        // "12345678" gives "1234-5678" and "912345678" gives "91234-5678".
                        if (text_wo_mask.length() >= 9) {
                            realMask = fiveFourMask;
                        }
                        current_text = "";

                        loop:
                        for (char c : realMask.toCharArray()) {

                            if (c != '#') {

                                current_text += c;
                                continue;
                            }

                            try {

                                current_text += text_wo_mask.charAt(loop_index++);
                                continue;

                            } catch (Exception e) {
                                break loop;
                            }
                        }

                        if (current_text.contains("-")) {

                            // An edit landing at the dash or just before it moves the cursor two
                            // places, past the dash; other growing edits move it one place.
                            if (cursor_pos == current_text.indexOf("-") || cursor_pos + 1 == current_text.indexOf("-")) {

                                if (current_text.indexOf("-")+1 <= current_text.length()) {
                                    user_cursor_pos = cursor_pos + 2;
                                }

                            } else {
                                user_cursor_pos = cursor_pos + 1;
                            }

                        } else {
                            user_cursor_pos = cursor_pos + 1;
                        }

                    } else {

                        current_text= user_edit_s.toString();
                        user_cursor_pos = cursor_pos;
                    }

                    isDeleting  = true;
                    editText.setText(current_text);

                    // 10 is the length of "#####-####", the longest text this mask produces; the
                    // next check also caps the cursor at the actual text length.
                    if (user_cursor_pos > 10) {
                        user_cursor_pos = 10;

                    } else if (user_cursor_pos < 0) {
                        user_cursor_pos = 0;
                    }
                    if (user_cursor_pos > current_text.length()) {
                        user_cursor_pos = current_text.length();
                    }

                    editText.setSelection(user_cursor_pos);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Eleven or more stripped characters use the cell mask. Example: "11987654321" gives "(11)
     * 98765-4321". Partial input stops at the first '#' that has no character left.
     */
    public static String formatPhone(final String telefone) {
        // Stripping first means text that is already formatted is reformatted from its bare
        // characters. Ten of them fill the landline mask, so "1134567890" gives "(11) 3456-7890".
        String cleanString = stripMask(telefone);
        StringBuilder retorno = new StringBuilder();

        String phoneMaskTmp = phoneMask;
        if (cleanString.length() >= 11) {
            phoneMaskTmp = cellPhoneMask;
        }

        int c = 0;
        loop:
        for (char i : phoneMaskTmp.toCharArray()) {
            if (i == '#') {

                try {
                    retorno.append(cleanString.charAt(c++));
                } catch (Exception e) {
                    break loop;
                }
            } else {
                retorno.append(i);
            }
        }
        return retorno.toString();
    }

    public static StringBuilder formatCnpj(String cleanString) {

        // Separators go before stripped indexes 2, 5, 8 and 12, so partial input gets only the
        // separators it has reached. Characters beyond the fourteenth are appended with no further
        // separators.
        StringBuilder builder = new StringBuilder();

        for (int i=0; i < cleanString.length(); i++) {

            if (i == 2 || i == 5) {
                builder.append('.');
            } else if (i == 8) {
                builder.append('/');
            } else if (i == 12) {
                builder.append('-');
            }
            char character = cleanString.charAt(i);
            builder.append(character);
        }
        return builder;
    }

    public static StringBuilder formatCpf(String cleanString) {

        // Separators go before stripped indexes 3, 6 and 9, so "12345678901" gives
        // "123.456.789-01" and "1234" gives "123.4".
        StringBuilder builder = new StringBuilder();

        for (int i=0; i < cleanString.length(); i++) {

            if (i == 3 || i == 6) {
                builder.append('.');
            } else if (i == 9) {
                builder.append('-');
            }
            char character = cleanString.charAt(i);
            builder.append(character);
        }
        return builder;
    }

    public static String stripMask(String text) {
        if (text == null) {
            return "";
        }
        // Each pattern is a one-character class, so '.', '(' and ')' match literally. Only those
        // characters, '-', '/' and spaces are removed; letters, commas and other symbols are kept.
        return text.replaceAll("[.]", "")
                .replaceAll("[-]", "")
                .replaceAll("[/]", "")
                .replaceAll("[(]", "")
                .replaceAll("[)]", "")
                .replaceAll("[ ]", "");
    }
}
