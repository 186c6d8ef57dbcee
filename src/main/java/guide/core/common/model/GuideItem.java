package guide.core.common.model;

import android.graphics.Bitmap;

/** One page of a category: its title and its asset path, category/<name>/<file>. */
public class GuideItem {

    public final String category;
    public final String title;
    public final String path;
    public final Bitmap thumb;

    public GuideItem(String category, String title, String path, Bitmap thumb) {
        this.category = category;
        this.title = title;
        this.path = path;
        this.thumb = thumb;
    }
}
