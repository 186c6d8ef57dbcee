package guide.core.common.model;

import android.graphics.drawable.Drawable;

/** One menu entry: a folder under assets/category and its thumbnail from assets/thumb. */
public class Category {

    public final String name;
    public final Drawable thumb;

    public Category(String name, Drawable thumb) {
        this.name = name;
        this.thumb = thumb;
    }
}
