/*
 * Holds a final reference per view of the chat layout, a binding for each of its three included
 * sub-layouts, and three nullable variables: the chat view model, a title and a subtitle.
 * setVariable checks the id against BR.viewModel, BR.title and BR.subtitle in that order, forwards
 * the value to the matching abstract setter and returns true. Any other id returns false.
 * onFieldChange returns false for every field, so no observed change requests a rebind through
 * this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jarvis.index.BR;

/**
 * Base of ChatFragmentBinding: the views of the live-class chat layout (fragment_live_chat) and its variables.
 */
public abstract class ChatFragmentBindingBase extends ViewDataBinding {
  /**
   * An included layout is exposed as its own binding, so its views are reached through this field
   * rather than as fields of this class.
   */
  @NonNull public final MessageBlockedPanelBinding messageBlockedPanel;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout containerPinnedChats;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout containerPrivateChatLabel;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout containerTutorChatLabel;
  @NonNull public final android.widget.FrameLayout flFabNCount;
  @NonNull public final androidx.appcompat.widget.AppCompatImageButton ibScrollDown;
  @NonNull public final android.widget.ImageView icClosePinnedMessage;
  @NonNull public final android.widget.ImageView icLiveClassEmptyChat;
  @NonNull public final android.widget.ImageView icLiveClassFirstEmptyChat;
  @NonNull public final android.widget.ImageView icPinnedMessage;
  @NonNull public final android.widget.ImageView ivOptionMenu;
  /**
   * gotItLayout is another included layout's binding, reached the same way as messageBlockedPanel.
   */
  @NonNull public final GotItLayoutBinding gotItLayout;
  @NonNull public final android.widget.LinearLayout llLiveClassEmpty;
  @NonNull public final android.widget.LinearLayout llLiveClassFirstEmptyCase;
  @NonNull public final android.widget.LinearLayout llRoot;
  /**
   * messagePanel is the third include binding. Like the other two, it is passed in by the subclass
   * rather than found here.
   */
  @NonNull public final MessagePanelBinding messagePanel;
  /**
   * rvChat displays nothing until a LayoutManager and an adapter are set on it.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvChat;
  @NonNull public final android.widget.TextView tvLiveClassEmptyChat;
  @NonNull public final android.widget.TextView tvLiveClassFirstEmptyChat;
  @NonNull public final android.widget.TextView tvLiveClassFirstPointEmptyChat;
  @NonNull public final android.widget.TextView tvLiveClassForthPointEmptyChat;
  @NonNull public final android.widget.TextView tvLiveClassSecondPointEmptyChat;
  @NonNull public final android.widget.TextView tvLiveClassThirdPointEmptyChat;
  @NonNull public final android.widget.TextView tvTitle;
  @NonNull public final android.widget.TextView tvNewMessageCount;
  @NonNull public final android.widget.TextView tvOptionMenuName;
  @NonNull public final android.widget.TextView tvPinnedMessageHeading;
  @NonNull public final android.widget.TextView tvPrivateChatLabel;
  @NonNull public final android.widget.TextView tvReadMore;
  @NonNull public final android.widget.TextView tvSubtitle;
  @NonNull public final android.widget.TextView tvTutorChatLabel;
  @NonNull public final android.view.View view3;
  @NonNull public final android.view.View viewSeparator;
  @NonNull public final android.view.View viewSeparator2;
  @NonNull public final android.view.View viewSeparator3;
  /**
   * The three variables are protected so the subclass's setters can store them and its binding
   * code can read them. Each is null until set, and null is accepted.
   */
  @Nullable protected app.ui.common.chat.live.viewmodel.ChatViewModel mViewModel;
  @Nullable protected String mTitle;
  @Nullable protected String mSubtitle;
  /**
   * The parameter order must match the subclass's. Twelve TextView parameters run from
   * tvLiveClassEmptyChat to tvTutorChatLabel, and the three include bindings sit among the views,
   * so a misplaced argument of the same type still compiles but binds the wrong view.
   */
  protected ChatFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MessageBlockedPanelBinding messageBlockedPanel,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      androidx.constraintlayout.widget.ConstraintLayout containerPinnedChats,
      androidx.constraintlayout.widget.ConstraintLayout containerPrivateChatLabel,
      androidx.constraintlayout.widget.ConstraintLayout containerTutorChatLabel,
      android.widget.FrameLayout flFabNCount,
      androidx.appcompat.widget.AppCompatImageButton ibScrollDown,
      android.widget.ImageView icClosePinnedMessage,
      android.widget.ImageView icLiveClassEmptyChat,
      android.widget.ImageView icLiveClassFirstEmptyChat,
      android.widget.ImageView icPinnedMessage,
      android.widget.ImageView ivOptionMenu,
      GotItLayoutBinding gotItLayout,
      android.widget.LinearLayout llLiveClassEmpty,
      android.widget.LinearLayout llLiveClassFirstEmptyCase,
      android.widget.LinearLayout llRoot,
      MessagePanelBinding messagePanel,
      androidx.recyclerview.widget.RecyclerView rvChat,
      android.widget.TextView tvLiveClassEmptyChat,
      android.widget.TextView tvLiveClassFirstEmptyChat,
      android.widget.TextView tvLiveClassFirstPointEmptyChat,
      android.widget.TextView tvLiveClassForthPointEmptyChat,
      android.widget.TextView tvLiveClassSecondPointEmptyChat,
      android.widget.TextView tvLiveClassThirdPointEmptyChat,
      android.widget.TextView tvTitle,
      android.widget.TextView tvNewMessageCount,
      android.widget.TextView tvOptionMenuName,
      android.widget.TextView tvPinnedMessageHeading,
      android.widget.TextView tvPrivateChatLabel,
      android.widget.TextView tvReadMore,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTutorChatLabel,
      android.view.View view3,
      android.view.View viewSeparator,
      android.view.View viewSeparator2,
      android.view.View viewSeparator3) {
    // _localFieldCount sizes the set of observable slots ViewDataBinding tracks for this binding's
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment runs once, and the final fields then keep these references for the binding's
    // lifetime.
    this.messageBlockedPanel = messageBlockedPanel;
    this.clHeader = clHeader;
    this.containerPinnedChats = containerPinnedChats;
    this.containerPrivateChatLabel = containerPrivateChatLabel;
    this.containerTutorChatLabel = containerTutorChatLabel;
    this.flFabNCount = flFabNCount;
    this.ibScrollDown = ibScrollDown;
    this.icClosePinnedMessage = icClosePinnedMessage;
    this.icLiveClassEmptyChat = icLiveClassEmptyChat;
    this.icLiveClassFirstEmptyChat = icLiveClassFirstEmptyChat;
    this.icPinnedMessage = icPinnedMessage;
    this.ivOptionMenu = ivOptionMenu;
    this.gotItLayout = gotItLayout;
    this.llLiveClassEmpty = llLiveClassEmpty;
    this.llLiveClassFirstEmptyCase = llLiveClassFirstEmptyCase;
    this.llRoot = llRoot;
    this.messagePanel = messagePanel;
    this.rvChat = rvChat;
    this.tvLiveClassEmptyChat = tvLiveClassEmptyChat;
    this.tvLiveClassFirstEmptyChat = tvLiveClassFirstEmptyChat;
    this.tvLiveClassFirstPointEmptyChat = tvLiveClassFirstPointEmptyChat;
    this.tvLiveClassForthPointEmptyChat = tvLiveClassForthPointEmptyChat;
    this.tvLiveClassSecondPointEmptyChat = tvLiveClassSecondPointEmptyChat;
    this.tvLiveClassThirdPointEmptyChat = tvLiveClassThirdPointEmptyChat;
    this.tvTitle = tvTitle;
    this.tvNewMessageCount = tvNewMessageCount;
    this.tvOptionMenuName = tvOptionMenuName;
    this.tvPinnedMessageHeading = tvPinnedMessageHeading;
    this.tvPrivateChatLabel = tvPrivateChatLabel;
    this.tvReadMore = tvReadMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTutorChatLabel = tvTutorChatLabel;
    this.view3 = view3;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
  }

  /**
   * setVariable forwards here when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable app.ui.common.chat.live.viewmodel.ChatViewModel viewModel);

  /**
   * setVariable forwards here when the id is BR.title.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * setVariable forwards here when the id is BR.subtitle.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The first matching id wins. For example, setVariable(BR.title, "Physics") fails the
    // viewModel test, calls setTitle("Physics") and returns true.
    if (BR.viewModel == variableId) {
      // A value under BR.viewModel that is not a ChatViewModel throws ClassCastException; null
      // passes the cast.
      setViewModel((app.ui.common.chat.live.viewmodel.ChatViewModel) variable);
    } else if (BR.title == variableId) {
      // A non-String value for title or subtitle throws ClassCastException at this cast.
      setTitle((String) variable);
    } else if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    } else {
      // False tells the caller this layout has no such variable; none of the three setters runs.
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means a change to any observed field never marks this binding as needing a rebind.
    return false;
  }
}
