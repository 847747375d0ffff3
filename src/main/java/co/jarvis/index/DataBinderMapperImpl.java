/*
 * Maps this app's data-binding layouts to their binding classes for the androidx data-binding
 * runtime. getDataBinder chooses the binding by layout resource id. getLayoutId turns a root
 * view's tag back into a layout id through the parallel LAYOUTS and NAMES arrays.
 * convertBrIdToString looks up variable names in BR_NAMES, indexed by the ids in BR. LAYOUTS and
 * NAMES must keep the same length and order, since a position in one names the entry at the same
 * position in the other.
 */
package co.jarvis.index;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ChatFragmentBinding;
import app.databinding.CourseCardBinding;
import app.databinding.GotItLayoutBinding;
import app.databinding.InlineVideoItemBindingImpl;
import app.databinding.LiveSessionBindingImpl;
import app.databinding.MessageBlockedPanelBinding;
import app.databinding.MessagePanelBinding;
import app.databinding.MyVideosFragmentBinding;
import app.databinding.SessionSettingsBinding;
import app.databinding.SignUpFormBinding;

/**
 * The app's data-binding mapper: the binding class of each data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Position i pairs with NAMES[i]; adding a layout means adding to both arrays at the same place.
   */
  private static final int[] LAYOUTS = {R.layout.fragment_live_chat, R.layout.item_course_card,
      R.layout.fragment_my_videos, R.layout.layout_session_settings, R.layout.fragment_sign_up_form,
      R.layout.activity_live_session, R.layout.message_panel, R.layout.message_blocked_panel,
      R.layout.include_got_it_layout, R.layout.item_inline_video};
  private static final String[] NAMES = {"fragment_live_chat", "item_course_card",
      "fragment_my_videos", "layout_session_settings", "fragment_sign_up_form",
      "activity_live_session", "message_panel", "message_blocked_panel", "include_got_it_layout",
      "item_inline_video"};
  /**
   * The length is the largest BR id plus one, 20 + 1 = 21, so every id can index it; ids with no
   * name, such as 1 or 3, stay null.
   */
  private static final String[] BR_NAMES = new String[BR.viewModel + 1];
  static {
    BR_NAMES[BR._all] = "_all";
    BR_NAMES[BR.key] = "key";
    BR_NAMES[BR.title] = "title";
    BR_NAMES[BR.subtitle] = "subtitle";
    BR_NAMES[BR.viewModel] = "viewModel";
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not listed here gets null.
    switch (layoutId) {
      case R.layout.fragment_live_chat: return new ChatFragmentBinding(component, view);
      case R.layout.item_course_card: return new CourseCardBinding(component, view);
      case R.layout.fragment_my_videos: return new MyVideosFragmentBinding(component, view);
      case R.layout.layout_session_settings: return new SessionSettingsBinding(component, view);
      case R.layout.fragment_sign_up_form: return new SignUpFormBinding(component, view);
      case R.layout.activity_live_session: return new LiveSessionBindingImpl(component, view);
      case R.layout.message_panel: return new MessagePanelBinding(component, view);
      case R.layout.message_blocked_panel: return new MessageBlockedPanelBinding(component, view);
      case R.layout.include_got_it_layout: return new GotItLayoutBinding(component, view);
      case R.layout.item_inline_video: return new InlineVideoItemBindingImpl(component, view);
      default: return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Binding from several root views is not handled for any layout, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      // Tags have the form "layout/<name>_0", so "layout/message_panel_0" gives
      // R.layout.message_panel; the search is a linear scan of ten entries.
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // An unknown tag gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 20 give null, and so do unnamed ids inside that range.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
