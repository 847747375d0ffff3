/*
 * Inflates or wraps the video options bottom sheet, whose root is a CardView holding four option
 * rows. bind finds each row by id and wraps it in a ShareOptionBinding, so the fields expose each
 * row through its own binding rather than as plain Views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.jarvis.index.R;

public final class VideoOptionsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShareOptionBinding deleteVideo;

  @NonNull
  public final ShareOptionBinding downloadVideo;

  @NonNull
  public final ShareOptionBinding shareVideo;

  @NonNull
  public final ShareOptionBinding whatsappShare;

  public VideoOptionsBinding(@NonNull CardView rootView, @NonNull ShareOptionBinding deleteVideo,
      @NonNull ShareOptionBinding downloadVideo, @NonNull ShareOptionBinding shareVideo,
      @NonNull ShareOptionBinding whatsappShare) {
    this.rootView = rootView;
    this.deleteVideo = deleteVideo;
    this.downloadVideo = downloadVideo;
    this.shareVideo = shareVideo;
    this.whatsappShare = whatsappShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. Attaching happens below only when asked
    // for, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_video_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_video;
      View deleteVideo = rootView.findViewById(id);
      if (deleteVideo == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found, so ShareOptionBinding.bind runs for
      // delete_video before download_video is even looked up.
      ShareOptionBinding binding_deleteVideo = ShareOptionBinding.bind(deleteVideo);

      id = R.id.download_video;
      View downloadVideo = rootView.findViewById(id);
      if (downloadVideo == null) {
        break missingId;
      }
      ShareOptionBinding binding_downloadVideo = ShareOptionBinding.bind(downloadVideo);

      id = R.id.share_video;
      View shareVideo = rootView.findViewById(id);
      if (shareVideo == null) {
        break missingId;
      }
      ShareOptionBinding binding_shareVideo = ShareOptionBinding.bind(shareVideo);

      id = R.id.whatsapp_share;
      View whatsappShare = rootView.findViewById(id);
      if (whatsappShare == null) {
        break missingId;
      }
      // This is the fourth and last row; reaching it means the three earlier rows were found and
      // wrapped.
      ShareOptionBinding binding_whatsappShare = ShareOptionBinding.bind(whatsappShare);

      // The root is cast to CardView, so a layout with another root type throws ClassCastException
      // once all four rows are found.
      return new VideoOptionsBinding((CardView) rootView, binding_deleteVideo, binding_downloadVideo,
          binding_shareVideo, binding_whatsappShare);
    }
    // id holds the id of the first row not found, which getResourceName turns into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
