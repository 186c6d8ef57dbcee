package guide.core.common.style;

import android.graphics.drawable.ColorDrawable;

/** How a TemplateView draws its native ad. */
public class TemplateStyle {

    public ColorDrawable backgroundColor;
}
