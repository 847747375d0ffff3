package app.shared.core.utils

import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView

object ImageUtils {
    /** Shows a local file, content or resource image; a network url, a missing image or none keeps the placeholder. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        view.setImageDrawable(null)
        if (!url.isNullOrEmpty() && !URLUtil.isNetworkUrl(url)) view.setImageURI(Uri.parse(url))
        if (view.drawable == null) view.setImageDrawable(placeholder)
    }
}
