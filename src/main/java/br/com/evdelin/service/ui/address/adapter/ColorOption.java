/*
 * Holds one color choice: a title string resource, background and text color resources that
 * ColorAdapter resolves with ContextCompat.getColor, and a selected flag that ColorAdapter sets on
 * taps and reads when binding.
 */
package br.com.evdelin.service.ui.address.adapter;

public class ColorOption {
    private boolean selected;
    private int backgroundColor;
    private int textColor;
    private int titleRes;

    public ColorOption(int titleRes, int backgroundColor, int textColor) {
        this.titleRes = titleRes;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
