package co.classplus.app.ui.common.bottomSheet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/** One row of an options or filter sheet: its text, an optional icon and the id the caller acts on. */
public class MyBottomSheetDTO {

    private final String text;
    @Nullable
    @DrawableRes
    private final Integer icon;
    private final int type;

    public MyBottomSheetDTO(String text, @Nullable @DrawableRes Integer icon, int type) {
        this.text = text;
        this.icon = icon;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    @Nullable
    public Integer getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
